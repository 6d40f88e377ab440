/*
 * Gives typed access to the views of the viewholder_counsel layout and holds six bindable
 * variables: a view model, a reply, a view holder, an item, a click handler and an event handler.
 * An instance comes from one of the inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal with viewholder_counsel, or from bind for a view that is already
 * inflated. Each variable is read through a plain getter from its protected field, but its setter
 * is abstract. Storing a value and refreshing the views is therefore left to a concrete subclass.
 */
package com.renrito.wondershop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.R;

public abstract class CounselDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCounselDetail;
    @NonNull
    public final ImageView ivCounselDetailQuestion;
    @NonNull
    public final ImageView ivCounselProductDetail;
    @NonNull
    public final ImageView ivCounselProductImage;
    @NonNull
    public final ImageView ivCounselStatus;
    @NonNull
    public final LinearLayout llCounselReplyGroup;
    @NonNull
    public final RelativeLayout rlCounselAnswerGroup;
    @NonNull
    public final RelativeLayout rlCounselChild;
    @NonNull
    public final RelativeLayout rlCounselParent;
    @NonNull
    public final RelativeLayout rlCounselQuestionGroup;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvCounselAnswer;
    @NonNull
    public final TextView tvCounselAnswerDate;
    @NonNull
    public final TextView tvCounselCsStatus;
    @NonNull
    public final TextView tvCounselCsTitle;
    @NonNull
    public final TextView tvCounselDate;
    @NonNull
    public final TextView tvCounselDelete;
    @NonNull
    public final TextView tvCounselQuestion;
    @NonNull
    public final TextView tvCounselQuestionMark;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final View vSeparateLine;
    /**
     * These fields are protected so that a subclass's setter can write them; Java starts each one
     * as null, so every getter returns null until a value has been stored.
     */
    @Bindable
    protected com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM mContractSvrVM;
    @Bindable
    protected com.renrito.wondershop.mypage.counsel.model.CounselReply mReply;
    @Bindable
    protected com.renrito.wondershop.mypage.counsel.viewholder.CounselItemHolder mVh;
    @Bindable
    protected com.renrito.wondershop.mypage.counsel.model.CounselItem mDto;
    @Bindable
    protected com.renrito.wondershop.mypage.counsel.CounselFragment.ClickHandler mClickHandler;
    @Bindable
    protected com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM.CounselClickHandler mOnEvent;

    /**
     * The parameters are positional: five ImageViews, one LinearLayout, four RelativeLayouts, ten
     * TextViews and one View, twenty-one in all, each copied into the field of the same name. If
     * two arguments of the same type were swapped in a call, they would land in each other's
     * fields without any error.
     */
    protected CounselDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCounselDetail
        , ImageView ivCounselDetailQuestion
        , ImageView ivCounselProductDetail
        , ImageView ivCounselProductImage
        , ImageView ivCounselStatus
        , LinearLayout llCounselReplyGroup
        , RelativeLayout rlCounselAnswerGroup
        , RelativeLayout rlCounselChild
        , RelativeLayout rlCounselParent
        , RelativeLayout rlCounselQuestionGroup
        , TextView tvAnswer
        , TextView tvCounselAnswer
        , TextView tvCounselAnswerDate
        , TextView tvCounselCsStatus
        , TextView tvCounselCsTitle
        , TextView tvCounselDate
        , TextView tvCounselDelete
        , TextView tvCounselQuestion
        , TextView tvCounselQuestionMark
        , TextView tvProductName
        , View vSeparateLine
    ) {
        // The root and local field count go unchanged to ViewDataBinding before any view field is
        // set, because Java runs the superclass constructor first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCounselDetail = ivCounselDetail;
        this.ivCounselDetailQuestion = ivCounselDetailQuestion;
        this.ivCounselProductDetail = ivCounselProductDetail;
        this.ivCounselProductImage = ivCounselProductImage;
        this.ivCounselStatus = ivCounselStatus;
        this.llCounselReplyGroup = llCounselReplyGroup;
        this.rlCounselAnswerGroup = rlCounselAnswerGroup;
        this.rlCounselChild = rlCounselChild;
        this.rlCounselParent = rlCounselParent;
        this.rlCounselQuestionGroup = rlCounselQuestionGroup;
        this.tvAnswer = tvAnswer;
        this.tvCounselAnswer = tvCounselAnswer;
        this.tvCounselAnswerDate = tvCounselAnswerDate;
        this.tvCounselCsStatus = tvCounselCsStatus;
        this.tvCounselCsTitle = tvCounselCsTitle;
        this.tvCounselDate = tvCounselDate;
        this.tvCounselDelete = tvCounselDelete;
        this.tvCounselQuestion = tvCounselQuestion;
        this.tvCounselQuestionMark = tvCounselQuestionMark;
        this.tvProductName = tvProductName;
        this.vSeparateLine = vSeparateLine;
    }
    /**
     * getVm returns mContractSvrVM, so it only sees a value that a subclass's setVm has placed in
     * that field.
     */
    public abstract void setVm(@Nullable com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM vm);
    @Nullable
    public com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM getVm() {
        return mContractSvrVM;
    }
    public abstract void setReply(@Nullable com.renrito.wondershop.mypage.counsel.model.CounselReply reply);
    @Nullable
    public com.renrito.wondershop.mypage.counsel.model.CounselReply getReply() {
        return mReply;
    }
    public abstract void setVh(@Nullable com.renrito.wondershop.mypage.counsel.viewholder.CounselItemHolder vh);
    @Nullable
    public com.renrito.wondershop.mypage.counsel.viewholder.CounselItemHolder getVh() {
        return mVh;
    }
    /**
     * CounselItem and CounselReply are kept in separate fields, so setting one neither clears nor
     * replaces the other.
     */
    public abstract void setDto(@Nullable com.renrito.wondershop.mypage.counsel.model.CounselItem dto);
    @Nullable
    public com.renrito.wondershop.mypage.counsel.model.CounselItem getDto() {
        return mDto;
    }
    public abstract void setClickHandler(@Nullable com.renrito.wondershop.mypage.counsel.CounselFragment.ClickHandler clickHandler);
    @Nullable
    public com.renrito.wondershop.mypage.counsel.CounselFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Two distinct handler types are held side by side, CounselFragment.ClickHandler and
     * CounselFragmentVM.CounselClickHandler, each with its own field and getter.
     */
    public abstract void setOnEvent(@Nullable com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM.CounselClickHandler onEvent);
    @Nullable
    public com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM.CounselClickHandler getOnEvent() {
        return mOnEvent;
    }
    @NonNull
    public static CounselDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, this goes through the two-argument overload with a null root and false for
     * attaching, using the default component from DataBindingUtil.
     */
    @NonNull
    public static CounselDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CounselDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CounselDetailBinding>inflateInternal(inflater, R.layout.viewholder_counsel, null, false, bindingComponent);
    }
    /**
     * The three-argument inflate ends here; when attachToRoot is true and root is not null, the
     * inflated tree is added to root.
     */
    @NonNull
    @Deprecated
    public static CounselDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CounselDetailBinding>inflateInternal(inflater, R.layout.viewholder_counsel, root, attachToRoot, bindingComponent);
    }
    public static CounselDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CounselDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view tree was inflated from viewholder_counsel, whose id is passed
        // so that ViewDataBinding can match the binding to it.
        return (CounselDetailBinding)bind(bindingComponent, view, R.layout.viewholder_counsel);
    }
}
