/*
 * Holds the views of one ranking product cell from viewholder_main_ranking_prod. These are a like
 * icon, a wish animation view, the brand, name, price, discount and rank texts, a banner image and
 * a mask. Three bindable variables feed the cell: the Integer index, the RankingProduct shown and
 * a RankingProductHolder. A concrete subclass implements setDto, setIndex and setVm and applies
 * them to the views. The inflate and bind overloads create or attach a binding for this layout id
 * and return it typed as this class.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.main.ranking.RankingProductHolder;
import com.renrito.wondershop.model.RankingProduct;
import com.renrito.wondershop.uicomponent.WishLottieView;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderMainRankingProdBinding extends ViewDataBinding {

  /**
   * Boxed, so getIndex returns null until setIndex is called with a value.
   */
  @Bindable protected Integer mIndex;
  @Bindable protected RankingProduct mDto;
  /**
   * The three fields are written only by the abstract setters, and the getters return the held
   * references as they are.
   */
  @Bindable protected RankingProductHolder mVm;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final WishLottieView lvWish;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView vBannerFrame;

  @NonNull
  public final View vMask;

  /**
   * Views must be passed in declaration order, with tvRank between tvProdName and vBannerFrame.
   * Mixing up the TextViews here compiles but binds the wrong text.
   */
  protected ViewholderMainRankingProdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icLike, WishLottieView lvWish, TextView tvBrandName,
      TextView tvDiscount, TextView tvPrice, TextView tvProdName, TextView tvRank,
      ImageView vBannerFrame, View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLike = icLike;
    this.lvWish = lvWish;
    this.tvBrandName = tvBrandName;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvProdName = tvProdName;
    this.tvRank = tvRank;
    this.vBannerFrame = vBannerFrame;
    this.vMask = vMask;
  }

  /**
   * Annotated to accept null, so the subclass must handle a cell with no product set.
   */
  public abstract void setDto(@Nullable RankingProduct dto);

  @Nullable
  public RankingProduct getDto() {
    return mDto;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setVm(@Nullable RankingProductHolder vm);

  @Nullable
  public RankingProductHolder getVm() {
    return mVm;
  }

  @NonNull
  public static ViewholderMainRankingProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the returned binding's root is added to root. With false, it only
   * borrows root's layout parameters.
   */
  @NonNull
  public static ViewholderMainRankingProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMainRankingProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainRankingProdBinding>inflateInternal(inflater, LayoutIds.viewholder_main_ranking_prod, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewholderMainRankingProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMainRankingProdBinding>inflateInternal(inflater, LayoutIds.viewholder_main_ranking_prod, null, false, component);
  }

  public static ViewholderMainRankingProdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from viewholder_main_ranking_prod.
   */
  @Deprecated
  public static ViewholderMainRankingProdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderMainRankingProdBinding)bind(component, view, LayoutIds.viewholder_main_ranking_prod);
  }
}
