package gnb;

/**
 * Order matters: the constant before None counts as a valid view type, and parsing compares
 * ordinals against None.
 */
public enum ShopType {
	Popular,  // 인기 매장
	Region,   // 지역 매장
	Shop,	  // 매장
	None
}
