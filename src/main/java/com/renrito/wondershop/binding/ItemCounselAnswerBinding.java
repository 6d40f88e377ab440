/*
 * Binds one row of the question-and-answer list: the question views read item, the answer section
 * reads answer, and the date, status and popup captions come from vh. Each setter stores its
 * value, sets a dirty bit under the lock and requests a rebind. executeBindings copies and clears
 * the bits, computes only the values whose inputs changed, and writes only the groups of views
 * whose masks match, so the 0x20 bit that invalidateAll sets redraws everything. The question row
 * and the delete view share fixed CallbackClickListener instances that call back into
 * _internalCallbackOnClick with source ids 1 and 2, which pass the current item to onEvent.
 * position is stored but never marks anything dirty.
 */
package com.renrito.wondershop.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.network.api.data.qna.BlockInfo;
import com.renrito.network.api.data.qna.NpQnaList;
import com.renrito.network.api.data.qna.NpQnaReplyList;
import com.renrito.wondershop.R;
import com.renrito.wondershop.mypage.menu.QnaViewHolder;
import com.renrito.wondershop.mypage.vm.QnaListViewModel;
import com.renrito.wondershop.generated.callback.CallbackClickListener;
import com.renrito.wondershop.counsel.model.CounselAnswerItem;
import com.renrito.utils.image.ViewUtils;
import app.imageadapter.ImageBindingAdapters;

public class ItemCounselAnswerBinding extends MyPageQnaListVhBinding implements CallbackClickListener.OnClickCallback {

    @Nullable
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        // These four views are located by id and placed in binding slots 18 to 21; slots 0 to 17
        // are filled by mapBindings from the layout's own markers.
        sViewIdIndex.put(R.id.vw_blind_icon, 18);
        sViewIdIndex.put(R.id.tv_answer_q, 19);
        sViewIdIndex.put(R.id.vw_answer_line, 20);
        sViewIdIndex.put(R.id.tv_answer_a, 21);
    }

    @NonNull
    private final LinearLayout llQuestion;

    @NonNull
    private final RelativeLayout rlAnswer;

    @NonNull
    private final RelativeLayout rlAnswerComment;

    @NonNull
    private final TextView tvAnswerDate;

    @NonNull
    private final ConstraintLayout clBlind;

    /**
     * Created once in the constructor and attached only on a full rebind; it reads onEvent and
     * item when the click happens, so a later setter needs no new listener.
     */
    @Nullable
    private final View.OnClickListener mDeleteClickListener;

    @Nullable
    private final View.OnClickListener mQuestionClickListener;

    /* flag mapping
        0x1L: item
        0x2L: answer
        0x8L: onEvent
        0x10L: vh
        0x20L: rebind all
        0x40L: !item.isBlind
        0x80L: item.isBlind
    */
    private long mDirtyFlags;

    public ItemCounselAnswerBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 22 slots in total, indexed the same way as the bindings array in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewIdIndex));
    }

    private ItemCounselAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never requests a rebind.
        // Seventeen views go to the superclass by slot, and slots 0, 8, 12, 14 and 16 are kept
        // here as private fields.
        super(bindingComponent, root, 0,
              (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[21], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[17], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (View) bindings[20], (View) bindings[18]
              );
        // -1 marks every bit dirty until invalidateAll narrows it to 0x20.
        mDirtyFlags = -1;
        this.ivCounselDetail.setTag(null);
        this.ivCounselProductImage.setTag(null);
        this.ivCounselReview.setTag(null);
        this.llQuestion = (LinearLayout) bindings[0];
        this.llQuestion.setTag(null);
        this.rlAnswer = (RelativeLayout) bindings[12];
        this.rlAnswer.setTag(null);
        this.rlAnswerComment = (RelativeLayout) bindings[14];
        this.rlAnswerComment.setTag(null);
        this.tvAnswerDate = (TextView) bindings[16];
        this.tvAnswerDate.setTag(null);
        this.clBlind = (ConstraintLayout) bindings[8];
        this.clBlind.setTag(null);
        this.tvAnswerComment.setTag(null);
        this.tvAnswerQuestion.setTag(null);
        this.tvCounselCsStatus.setTag(null);
        this.tvCounselCsTitle.setTag(null);
        this.tvCounselDate.setTag(null);
        this.tvCounselDelete.setTag(null);
        this.tvCounselName.setTag(null);
        this.twBlindDescription.setTag(null);
        this.twBlindPopup.setTag(null);
        this.twBlindTitle.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 select the branch in _internalCallbackOnClick; swapping them would
        // swap the delete and question actions.
        mDeleteClickListener = new CallbackClickListener(this, 2);
        mQuestionClickListener = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings includes 0x20, apart from 0x40 and 0x80, which
            // executeBindings sets for itself, so every view is written on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 28 item, 3 answer, 36 position, 34 onEvent, 54 vh. An unknown id returns false, and
        // a value of the wrong type fails at the cast with ClassCastException.
        if (28 == variableId) {
            setItem((NpQnaList) variable);
        }
        else if (3 == variableId) {
            setAnswer((CounselAnswerItem) variable);
        }
        else if (36 == variableId) {
            setPosition((Integer) variable);
        }
        else if (34 == variableId) {
            setOnEvent((QnaListViewModel.QnaItemClickHandler) variable);
        }
        else if (54 == variableId) {
            setVh((QnaViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NpQnaList Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAnswer(@Nullable CounselAnswerItem Answer) {
        this.answer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Stored without a dirty bit or a notification, so changing position alone schedules no
        // rebind, and no binding here reads it.
        this.position = Position;
    }
    @Override
    public void setOnEvent(@Nullable QnaListViewModel.QnaItemClickHandler OnEvent) {
        this.onEvent = OnEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setVh(@Nullable QnaViewHolder Vh) {
        this.vh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only the setters and invalidateAll lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NpQnaList item = this.item;
        CounselAnswerItem answer = this.answer;
        QnaViewHolder vh = this.vh;

        String itemChgDt = null;
        String itemProdImg = null;
        String itemProdNm = null;
        String itemComment = null;
        boolean itemIsBlind = false;
        boolean itemNotBlind = false;

        // 0x31 is item, vh or all: the question date is needed whenever either the item or the
        // caption source changes.
        if ((dirtyFlags & 0x31L) != 0) {
            if (item != null) {
                itemChgDt = item.getChgDt();
            }

            // 0x21 is item or all. When item is null, itemIsBlind stays false, so 0x40 is set and
            // itemNotBlind is true, which leaves the review icon visible.
            if ((dirtyFlags & 0x21L) != 0) {
                if (item != null) {
                    itemProdImg = item.getProdImg();
                    itemIsBlind = item.isBlind();
                    itemProdNm = item.getProdNm();
                    itemComment = item.getComment();
                }
                if (itemIsBlind) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                itemNotBlind = !itemIsBlind;
            }
        }

        String answerComment = null;
        String answerChgDt = null;
        String blindComment = null;
        String blindTitle = null;
        boolean hasAnswer = false;
        boolean hasAnswerComment = false;
        boolean answerIsBlind = false;

        // 0x32 is answer, vh or all: the answer date feeds the time caption, so a new vh also has
        // to re-read it.
        if ((dirtyFlags & 0x32L) != 0) {
            NpQnaReplyList answerItem = null;
            if (answer != null) {
                answerItem = answer.getAnswerItem();
            }

            if ((dirtyFlags & 0x22L) != 0) {
                if (answerItem != null) {
                    answerComment = answerItem.getComment();
                }
                // A null or empty answer comment hides the comment row.
                hasAnswerComment = !TextUtils.isEmpty(answerComment);
            }

            if (answerItem != null) {
                answerChgDt = answerItem.getChgDt();
            }

            if ((dirtyFlags & 0x22L) != 0) {
                // True for any non-null answer, even one whose answer item is null, so the answer
                // block and the delete view can show with empty text.
                hasAnswer = answer != null;
                BlockInfo answerBlind = null;
                if (answer != null) {
                    answerIsBlind = answer.isBlind();
                    answerBlind = answer.getBlind();
                }
                if (answerBlind != null) {
                    blindComment = answerBlind.getComment();
                    blindTitle = answerBlind.getTitle();
                }
            }
        }

        String answerCaption = null;
        String itemTimeCaption = null;
        String answerTimeCaption = null;
        String blindPopupCaption = null;
        // Each caption needs vh; when vh is null the captions stay null and the matching text
        // views are set with null.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && vh != null) {
                answerCaption = vh.getAnswerCaption(item);
                itemTimeCaption = vh.getTimeCaption(itemChgDt);
            }
            if ((dirtyFlags & 0x32L) != 0 && vh != null) {
                answerTimeCaption = vh.getTimeCaption(answerChgDt);
            }
            // The popup caption depends only on vh, so its mask 0x30 leaves out both the item bit
            // and the answer bit.
            if ((dirtyFlags & 0x30L) != 0 && vh != null) {
                blindPopupCaption = vh.getBlindPopupCaption();
            }
        }

        // a blinded question always shows the selected status, otherwise it follows item.isAnswer()
        boolean statusSelected = false;
        // Trace: setItem with isBlind false and isAnswer true gives flags 0x1, which then has 0x40
        // added, so statusSelected is true; with isBlind true, 0x80 is set instead, isAnswer is
        // never read, and the next block sets statusSelected to true.
        if ((dirtyFlags & 0x40L) != 0 && item != null) {
            statusSelected = item.isAnswer();
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if (itemIsBlind) {
                statusSelected = true;
            }
        } else {
            statusSelected = false;
        }

        // Example: with a non-null answer whose block info is set, rlAnswer, the delete view and
        // clBlind are all shown, and the blind title and description come from that block info.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewUtils.setSelectedState(this.ivCounselDetail, hasAnswer);
            ViewUtils.setVisibleIf(this.rlAnswer, hasAnswer);
            ViewUtils.setVisibleIf(this.rlAnswerComment, hasAnswerComment);
            ViewUtils.setVisibleIf(this.clBlind, answerIsBlind);
            TextViewBindingAdapter.setText(this.tvAnswerComment, answerComment);
            ViewUtils.setVisibleIf(this.tvCounselDelete, hasAnswer);
            TextViewBindingAdapter.setText(this.twBlindDescription, blindComment);
            TextViewBindingAdapter.setText(this.twBlindTitle, blindTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The ws_default_prod_small drawable is passed alongside the image URL, which may be
            // null when item is null.
            ImageBindingAdapters.loadImage(this.ivCounselProductImage, itemProdImg,
                    AppCompatResources.getDrawable(this.ivCounselProductImage.getContext(), R.drawable.ws_default_prod_small));
            ViewUtils.setVisibleIf(this.ivCounselReview, itemNotBlind);
            TextViewBindingAdapter.setText(this.tvAnswerQuestion, itemComment);
            ViewUtils.setSelectedState(this.tvCounselCsStatus, statusSelected);
            // tvCounselCsTitle and tvAnswerQuestion both show the question comment.
            TextViewBindingAdapter.setText(this.tvCounselCsTitle, itemComment);
            TextViewBindingAdapter.setText(this.tvCounselName, itemProdNm);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because these listener objects never change and read
            // the current state at click time.
            ViewUtils.setGlobalSingleClickListener(this.llQuestion, mQuestionClickListener);
            ViewUtils.setGlobalSingleClickListener(this.tvCounselDelete, mDeleteClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerDate, answerTimeCaption);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // tvCounselCsStatus gets its selected state under 0x21 and its text under 0x31; both
            // masks include the item bit and the rebind-all bit.
            TextViewBindingAdapter.setText(this.tvCounselCsStatus, answerCaption);
            TextViewBindingAdapter.setText(this.tvCounselDate, itemTimeCaption);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.twBlindPopup, blindPopupCaption);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                QnaListViewModel.QnaItemClickHandler onEvent = this.onEvent;
                NpQnaList item = this.item;
                if (onEvent != null) {
                    onEvent.onQuestionClick(item);
                }
                break;
            }
            case 2: {
                QnaListViewModel.QnaItemClickHandler onEvent = this.onEvent;
                NpQnaList item = this.item;
                if (onEvent != null) {
                    onEvent.onDeleteClick(item);
                }
                break;
            }
        }
    }
}
