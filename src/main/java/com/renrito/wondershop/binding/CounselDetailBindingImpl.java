/*
 * Fills one counsel row from a CounselItem, an optional CounselReply, the CounselFragmentVM and a
 * CounselItemHolder that formats times, and sends three kinds of tap to a
 * CounselFragment.ClickHandler. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. The row counts as expanded when its item is the
 * very object the view model returns from getCounsel; that flips the arrow drawable and shows or
 * hides the child group. Click listeners are attached once, on the full pass that the constructor
 * starts through invalidateAll.
 */
package com.renrito.wondershop.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.R;
import com.renrito.wondershop.generated.callback.CallbackClickListener;
import com.renrito.wondershop.mypage.counsel.CounselFragment;
import com.renrito.wondershop.mypage.counsel.model.CounselItem;
import com.renrito.wondershop.mypage.counsel.model.CounselReply;
import com.renrito.wondershop.mypage.counsel.viewholder.CounselItemHolder;
import com.renrito.wondershop.mypage.counsel.vm.CounselFragmentVM;

public class CounselDetailBindingImpl extends CounselDetailBinding implements CallbackClickListener.OnClickCallback {

    /**
     * Views with no binding expression are found by id and put in slots 14 to 22 of the 23-slot
     * array that mapBindings fills, while slots 0 to 13 hold the views that carry bindings. The
     * constructor casts by these slot numbers, so a slot here must match the cast there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_counsel_product_image, 14);
        sViewsWithIds.put(R.id.iv_counsel_status, 15);
        sViewsWithIds.put(R.id.ll_counsel_reply_group, 16);
        sViewsWithIds.put(R.id.rl_counsel_question_group, 17);
        sViewsWithIds.put(R.id.tv_counsel_question_mark, 18);
        sViewsWithIds.put(R.id.iv_counsel_detail_question, 19);
        sViewsWithIds.put(R.id.iv_counsel_product_detail, 20);
        sViewsWithIds.put(R.id.v_separate_line, 21);
        sViewsWithIds.put(R.id.tv_answer, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Frame in slot 9. It is shown only when the item has a cs file, and a tap on it goes to
     * callback 2.
     */
    @NonNull
    private final FrameLayout mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Each callback carries its id (1, 2 or 3) back to _internalCallbackOnClick, which picks the
     * handler method by that id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Maps the inflated tree into 23 slots and hands them to the private constructor.
     */
    public CounselDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    /**
     * Passes the slot views to the parent in its parameter order, with 0 observed fields. It then
     * clears the tags mapBindings used to find the views, tags the root with this binding, builds
     * the three click callbacks and queues a full first pass.
     */
    private CounselDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (View) bindings[21]
            );
        this.ivCounselDetail.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCounselAnswerGroup.setTag(null);
        this.rlCounselChild.setTag(null);
        this.rlCounselParent.setTag(null);
        this.tvCounselAnswer.setTag(null);
        this.tvCounselAnswerDate.setTag(null);
        this.tvCounselCsStatus.setTag(null);
        this.tvCounselCsTitle.setTag(null);
        this.tvCounselDate.setTag(null);
        this.tvCounselDelete.setTag(null);
        this.tvCounselQuestion.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        // Must come after the callbacks are built, because the full pass it queues attaches them
        // to the views.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40 instead of adding to them. Every branch test in executeBindings
     * includes 0x40, so the next pass refreshes each view and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings to clear it, which includes the time
     * right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter; the ids match the ones each setter
     * passes to notifyPropertyChanged. It returns false for any other id, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setVm((CounselFragmentVM) variable);
        }
        else if (34 == variableId) {
            setOnEvent((CounselFragmentVM.CounselClickHandler) variable);
        }
        else if (14 == variableId) {
            setDto((CounselItem) variable);
        }
        else if (11 == variableId) {
            setClickHandler((CounselFragment.ClickHandler) variable);
        }
        else if (37 == variableId) {
            setReply((CounselReply) variable);
        }
        else if (54 == variableId) {
            setVh((CounselItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CounselFragmentVM ContractSvrVM) {
        this.mContractSvrVM = ContractSvrVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setOnEvent(@Nullable CounselFragmentVM.CounselClickHandler OnEvent) {
        this.mOnEvent = OnEvent;
    }
    /**
     * Bit 0x4 makes the next pass re-read every dto field, re-format the question date and redo
     * the expand check.
     */
    @Override
    public void setDto(@Nullable CounselItem Dto) {
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The click callbacks read mClickHandler when a tap happens, so a new handler takes effect on
     * the next tap without any view update.
     */
    @Override
    public void setClickHandler(@Nullable CounselFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes the answer group's visibility, its text and its date.
     */
    @Override
    public void setReply(@Nullable CounselReply Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only re-formats the question and answer dates, because vh is used only for
     * convertTime.
     */
    @Override
    public void setVh(@Nullable CounselItemHolder Vh) {
        this.mVh = Vh;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no observable fields (count 0 in the
     * constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter that runs during this pass
     * leaves its bit for the next one. Each value is computed, and each view written, only under a
     * mask of the bits it depends on. Example: after setVh alone (0x20) the outer 0x65 block runs
     * but skips the dto fields and the expand check. Both date strings are then rebuilt, and of
     * the view writes only the two date writes (0x70, 0x64) run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 vm, 0x4 dto, 0x8 clickHandler, 0x10 reply, 0x20 vh, 0x40 all
        CounselFragmentVM contractSvrVM = mContractSvrVM;
        CounselItem dto = mDto;
        CounselReply reply = mReply;
        CounselItemHolder vh = mVh;
        // the counsel currently expanded in the view model
        CounselItem contractSvrVMCounsel = (dirtyFlags & 0x45L) != 0 && contractSvrVM != null ? contractSvrVM.getCounsel() : null;
        String dtoCsStatusString;
        String dtoCsContents;
        boolean hasCsFile;
        int dtoCsStatusStringColor;
        Long dtoCsTime;
        boolean counselDetailCollapsed;
        Drawable arrowDrawable;
        String dtoDealName;
        String dtoCsTitle;

        if ((dirtyFlags & 0x65L) != 0) {
                // Dto fields and the status color change only with the dto or on a full pass (mask
                // 0x44).
                if ((dirtyFlags & 0x44L) != 0) {
                        String dtoCsFile;
                        if (dto != null) {
                            dtoCsFile = dto.getCsFile();
                            dtoCsStatusString = dto.getCsStatusString();
                            dtoCsContents = dto.getCsContents();
                            dtoDealName = dto.getDealName();
                            dtoCsTitle = dto.getCsTitle();
                        } else {
                            dtoCsFile = null;
                            dtoCsStatusString = null;
                            dtoCsContents = null;
                            dtoDealName = null;
                            dtoCsTitle = null;
                        }

                        // A null or empty file name hides the frame in slot 9.
                        boolean isEmpty = TextUtils.isEmpty(dtoCsFile);
                        boolean dtoCsStatusStringEm = false;
                        if (dtoCsStatusString != null) {
                            // Only an exact match with this status string turns the status text
                            // red; any other status, or a null one, keeps it black.
                            dtoCsStatusStringEm = dtoCsStatusString.equals("답변완료");
                        }
                        if(dtoCsStatusStringEm) {
                                dirtyFlags |= 0x400L;
                            }
                            else {
                                dirtyFlags |= 0x200L;
                            }

                        hasCsFile = !(isEmpty);
                        dtoCsStatusStringColor = ViewDataBinding.getColorFromResource(this.tvCounselCsStatus,
                                (dtoCsStatusStringEm) ? (R.color.red) : (R.color.black));
                } else {
                        dtoCsStatusStringColor = 0;
                        hasCsFile = false;
                        dtoCsStatusString = null;
                        dtoCsContents = null;
                        dtoDealName = null;
                        dtoCsTitle = null;
                }
                // The question time also depends on vh (mask 0x64), because a new formatter must
                // re-format the same time.
                dtoCsTime = (dirtyFlags & 0x64L) != 0 && dto != null ? dto.getCsTime() : null;
                if ((dirtyFlags & 0x45L) != 0) {
                    // Compares references, not contents, so an equal-looking copy of the view
                    // model's counsel still counts as collapsed. With no view model the counsel is
                    // null, so a null dto counts as expanded and any non-null dto as collapsed.
                    counselDetailCollapsed = (dto != contractSvrVMCounsel);
                    if(counselDetailCollapsed) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }

                    // A collapsed row gets the down arrow and an expanded one the up arrow.
                    arrowDrawable = AppCompatResources.getDrawable(this.ivCounselDetail.getContext(), (counselDetailCollapsed) ? R.drawable.counsel_arrow_down : R.drawable.counsel_arrow_up);
                } else {
                    counselDetailCollapsed = false;
                    arrowDrawable = null;
                }
        } else {
            counselDetailCollapsed = false;
            arrowDrawable = null;
            dtoCsStatusStringColor = 0;
            hasCsFile = false;
            dtoCsTime = null;
            dtoDealName = null;
            dtoCsStatusString = null;
            dtoCsContents = null;
            dtoCsTitle = null;
        }
        boolean hasReply;
        Long replyReplyTime;
        String replyReplyText;
        // The reply time depends on reply or vh (mask 0x70); the text and presence depend only on
        // reply (mask 0x50).
        if ((dirtyFlags & 0x70L) != 0) {
                if (reply != null) {
                    replyReplyTime = reply.getReplyTime();
                } else {
                    replyReplyTime = null;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    replyReplyText = reply != null ? reply.getReplyText() : null;
                    // A reply object counts as present even when its text is null or empty.
                    hasReply = (reply != null);
                } else {
                    hasReply = false;
                    replyReplyText = null;
                }
        } else {
            hasReply = false;
            replyReplyTime = null;
            replyReplyText = null;
        }
        String vhConvertTimeReplyTimeFalse;
        String vhConvertTimeDtoCsTimeTrue;
        if ((dirtyFlags & 0x74L) != 0) {
                    // The answer time is formatted with false and the question time with true. A
                    // null time is passed to convertTime as it is.
                    vhConvertTimeReplyTimeFalse = (dirtyFlags & 0x70L) != 0 && vh != null ? vh.convertTime(replyReplyTime, false) : null;
                    if ((dirtyFlags & 0x64L) != 0 && vh != null) {
                        vhConvertTimeDtoCsTimeTrue = vh.convertTime(dtoCsTime, true);
                    } else {
                        vhConvertTimeDtoCsTimeTrue = null;
                    }
        } else {
            vhConvertTimeReplyTimeFalse = null;
            vhConvertTimeDtoCsTimeTrue = null;
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ViewBindingAdapter.setBackground(this.ivCounselDetail, arrowDrawable);
            // setGoneIf hides the child group while the row is collapsed.
            ViewUtils.setGoneIf(this.rlCounselChild, counselDetailCollapsed);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewUtils.setVisibleIf(this.mboundView9, hasCsFile);
            TextViewBindingAdapter.setText(this.tvCounselCsStatus, dtoCsStatusString);
            this.tvCounselCsStatus.setTextColor(dtoCsStatusStringColor);
            TextViewBindingAdapter.setText(this.tvCounselCsTitle, dtoCsTitle);
            TextViewBindingAdapter.setText(this.tvCounselQuestion, dtoCsContents);
            TextViewBindingAdapter.setText(this.tvProductName, dtoDealName);
        }
        // Listeners are attached only on a full pass. The callbacks read mDto and mClickHandler at
        // tap time, so later setter calls need no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.mboundView9, mCallback2);
            ViewUtils.setGlobalSingleClickListener(this.rlCounselParent, mCallback1);
            ViewUtils.setGlobalSingleClickListener(this.tvCounselDelete, mCallback3);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewUtils.setVisibleIf(this.rlCounselAnswerGroup, hasReply);
            TextViewBindingAdapter.setText(this.tvCounselAnswer, replyReplyText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvCounselAnswerDate, vhConvertTimeReplyTimeFalse);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvCounselDate, vhConvertTimeDtoCsTimeTrue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mDto and mClickHandler when the tap happens. Source 1 (parent row) calls scrollTo,
        // 2 (file frame) calls moveProductDetailImage and 3 (delete text) calls removeCounsel,
        // each with the current dto. With no handler set, a tap does nothing.
        CounselItem dto = mDto;
        CounselFragment.ClickHandler clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.scrollTo(dto);
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.moveProductDetailImage(dto);
                }
                break;
            }
            case 3: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.removeCounsel(dto);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
