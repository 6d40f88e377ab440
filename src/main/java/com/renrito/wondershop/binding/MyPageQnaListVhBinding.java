/*
 * Holds the views of the my_page_qna_list_vh layout for one Q&A list row, plus the bindable row
 * data. That data is the answer, the list item, a click handler, the position and the view holder.
 * A concrete subclass implements the abstract setters that push these values into the views. The
 * static inflate and bind overloads create an instance through ViewDataBinding for this layout.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.renrito.wondershop.binding;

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

import com.renrito.network.api.data.qna.NpQnaList;
import com.renrito.wondershop.R;
import com.renrito.wondershop.counsel.model.CounselAnswerItem;
import com.renrito.wondershop.mypage.menu.QnaViewHolder;
import com.renrito.wondershop.mypage.vm.QnaListViewModel.QnaItemClickHandler;

public abstract class MyPageQnaListVhBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, and the constructor sets each one once, so the
   * layout must provide every one of these views.
   */
  @NonNull
  public final ImageView ivCounselDetail;

  @NonNull
  public final ImageView ivCounselProductImage;

  @NonNull
  public final ImageView ivCounselReview;

  /**
   * The text views split between the answer part (tvAnswer*) and the counsel header (tvCounsel*),
   * which shows the status, title, date, delete action and name.
   */
  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerComment;

  @NonNull
  public final TextView tvAnswerQ;

  @NonNull
  public final TextView tvAnswerQuestion;

  @NonNull
  public final TextView tvCounselCsStatus;

  @NonNull
  public final TextView tvCounselCsTitle;

  @NonNull
  public final TextView tvCounselDate;

  @NonNull
  public final TextView tvCounselDelete;

  @NonNull
  public final TextView tvCounselName;

  /**
   * The tw-prefixed views and vwBlindIcon hold the blind notice: title, description and a popup
   * trigger.
   */
  @NonNull
  public final TextView twBlindDescription;

  @NonNull
  public final TextView twBlindPopup;

  @NonNull
  public final TextView twBlindTitle;

  @NonNull
  public final View vwAnswerLine;

  @NonNull
  public final View vwBlindIcon;

  /**
   * The bindable values are protected and nullable. The getters only read them, and only the
   * subclass setters change them.
   */
  @Bindable
  protected CounselAnswerItem answer;

  @Bindable
  protected NpQnaList item;

  @Bindable
  protected QnaItemClickHandler onEvent;

  /**
   * Position is a boxed Integer, so it can be null before a row is bound.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected QnaViewHolder vh;

  /**
   * The constructor only stores view references and passes the local field count to
   * ViewDataBinding. No bindable value is set here.
   */
  protected MyPageQnaListVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCounselDetail, ImageView ivCounselProductImage, ImageView ivCounselReview,
      TextView tvAnswerA, TextView tvAnswerComment, TextView tvAnswerQ, TextView tvAnswerQuestion,
      TextView tvCounselCsStatus, TextView tvCounselCsTitle, TextView tvCounselDate,
      TextView tvCounselDelete, TextView tvCounselName, TextView twBlindDescription,
      TextView twBlindPopup, TextView twBlindTitle, View vwAnswerLine, View vwBlindIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCounselDetail = ivCounselDetail;
    this.ivCounselProductImage = ivCounselProductImage;
    this.ivCounselReview = ivCounselReview;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerComment = tvAnswerComment;
    this.tvAnswerQ = tvAnswerQ;
    this.tvAnswerQuestion = tvAnswerQuestion;
    this.tvCounselCsStatus = tvCounselCsStatus;
    this.tvCounselCsTitle = tvCounselCsTitle;
    this.tvCounselDate = tvCounselDate;
    this.tvCounselDelete = tvCounselDelete;
    this.tvCounselName = tvCounselName;
    this.twBlindDescription = twBlindDescription;
    this.twBlindPopup = twBlindPopup;
    this.twBlindTitle = twBlindTitle;
    this.vwAnswerLine = vwAnswerLine;
    this.vwBlindIcon = vwBlindIcon;
  }

  @Nullable
  public CounselAnswerItem getAnswer() {
    return answer;
  }

  @Nullable
  public NpQnaList getItem() {
    return item;
  }

  @Nullable
  public QnaItemClickHandler getOnEvent() {
    return onEvent;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public QnaViewHolder getVh() {
    return vh;
  }

  /**
   * Each setter is abstract, so the concrete binding decides how a new value updates the row
   * views.
   */
  public abstract void setAnswer(@Nullable CounselAnswerItem answer);

  public abstract void setItem(@Nullable NpQnaList item);

  public abstract void setOnEvent(@Nullable QnaItemClickHandler onEvent);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setVh(@Nullable QnaViewHolder vh);

  @NonNull
  public static MyPageQnaListVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default binding component but otherwise inflates the same way as the
    // component version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageQnaListVhBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageQnaListVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates my_page_qna_list_vh. The cast holds because that layout is bound to
    // this class.
    return (MyPageQnaListVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_page_qna_list_vh, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyPageQnaListVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MyPageQnaListVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_page_qna_list_vh, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static MyPageQnaListVhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageQnaListVhBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The static ViewDataBinding.bind looks up the binding for the view with this layout id.
    return (MyPageQnaListVhBinding)bind(_bindingComponent, view, R.layout.my_page_qna_list_vh);
  }
}
