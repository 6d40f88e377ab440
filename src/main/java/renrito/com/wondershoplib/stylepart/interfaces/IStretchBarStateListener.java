package renrito.com.wondershoplib.stylepart.interfaces;

/**
 * Callbacks letting the stretch bar tell its host when to show or hide it and how tall its area
 * is.
 */
public interface IStretchBarStateListener {

    //stretchbar가 상단에서 보일때의 바 높이를 리턴
    int getStretchBarAreaHeight();

    //상단페이지에서 stretchbar를 show하라!
    void onShowStretchBarOnTopPage();

    //상단페이지에서 stretchbar를 hide하라!
    void onHideStretchBarOnTopPage();

    //하단페이지에서 stretchbar를 tap하면 발생...
    void onShowWhenTappedOnBottomPage();
}
