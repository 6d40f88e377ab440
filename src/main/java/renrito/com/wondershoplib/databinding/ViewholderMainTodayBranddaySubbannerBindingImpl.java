/*
 * Binds one brand-day sub banner row from three variables: dto supplies the image URL, start date
 * and title; showMore decides whether the arrow is shown; and vm receives the clicks. Each setter
 * records its variable in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those flags under the lock and refreshes only the views whose bits are set. Clicks come back
 * through _internalCallbackOnClick with the id given to each ViewClickListener, and they read mDto
 * and mVm at that moment, so the order of the setters does not matter for clicks.
 */
package renrito.com.wondershoplib.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.binding.TextViewBindings;
import com.renrito.wondershop.fragment.main.view.banner.BrandDaySubBannerViewHolder;
import com.renrito.wondershop.model.TodayBrandDaySubBanner;
import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.DrawableIds;
import renrito.com.wondershoplib.ViewIds;
import app.imageadapter.ImageBindingAdapters;
import renrito.com.wondershoplib.view.listener.ViewClickListener;

/**
 * Binds a brand-day sub banner: brand image, start-date badge and title. An arrow is shown per
 * showMore. The whole card and the arrow are separate click targets.
 */
public class ViewholderMainTodayBranddaySubbannerBindingImpl extends ViewholderMainTodayBranddaySubbannerBinding implements ViewClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // v_mask has no binding expression and takes slot 6 of the 7-slot array.
        viewIndexMap.put(ViewIds.v_mask, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener arrowClickListener;

    public ViewholderMainTodayBranddaySubbannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots cover the six views cast in the private constructor plus the inner
        // ConstraintLayout at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, viewIndexMap));
    }

    private ViewholderMainTodayBranddaySubbannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Slot 0, the layout root, is the LinearLayout vgTodayBranddaySubbanner. rootLayout is the
        // inner ConstraintLayout at slot 1 and is the view that receives the banner click.
        super(bindingComponent, root, 0,  (ImageView) bindings[5],  (ImageView) bindings[2],  (TextView) bindings[4],  (TextView) bindings[3],  (View) bindings[6],  (LinearLayout) bindings[0] );
        // Clears the tags data binding uses to locate views during mapBindings, now that the views
        // are held in fields.
        this.ivArrow.setTag(null);
        this.ivBrand.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvBadge.setTag(null);
        this.tvTitle.setTag(null);
        this.vgTodayBranddaySubbanner.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        rootClickListener = new ViewClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick.
        arrowClickListener = new ViewClickListener(this, 2);
        // invalidate all for init
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Case 1 is a click on rootLayout and case 2 a click on the arrow. Other ids are ignored,
        // and with no vm both clicks are dropped.
        switch(sourceId) {
            case 1: {
            // dto is read when the click happens and may be passed to the vm as null.
            TodayBrandDaySubBanner dto = mDto;
            BrandDaySubBannerViewHolder vm = mVm;
            boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {

                    vm.onClickedBanner(dto);
                }
                break;
            }
            case 2: {
            TodayBrandDaySubBanner dto = mDto;
            BrandDaySubBannerViewHolder vm = mVm;
            boolean vmNotNull = (vm) != (null);
                if (vmNotNull) {

                    vm.onClickedMore(dto);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them inside one lock, so a setter that runs during binding
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep one consistent snapshot of the variables for the whole pass.
        TodayBrandDaySubBanner mDto = this.mDto;
        java.lang.Boolean mShowMore = this.mShowMore;

        java.lang.String dtoStartDate = null;
        java.lang.String dtoImgUrl = null;
        java.lang.String dtoMainTitle = null;
        boolean hideArrow = false;
        boolean dtoStartDateJavaLangStringEmptyDtoStartDate = false;


        // 0x9 is dto or invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null dto, all three strings stay null, so the title is cleared and the image
            // gets a null URL.
            if (mDto != null) {
                dtoMainTitle = mDto.getMainTitle();
                dtoStartDate = mDto.getStartDate();
                dtoImgUrl = mDto.getImgUrl();
            }

            // A null dto or an empty start date hides the badge.
            dtoStartDateJavaLangStringEmptyDtoStartDate = TextUtils.isEmpty(dtoStartDate);
        }
        // 0xc is showMore or invalidate-all. A null showMore counts as false, which hides the
        // arrow.
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setShowMore(null) sets 0x4, safeUnbox gives false, hideArrow becomes true,
            // and the arrow is gone.
            hideArrow = !ViewDataBinding.safeUnbox(mShowMore);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.setGoneIf(this.ivArrow, hideArrow);
        }
        // 0x8 is set only by invalidateAll, so the listeners and the arrow tint are applied once
        // per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtils.setGlobalSingleClickListener(this.ivArrow, this.arrowClickListener);
            // Tints the arrow with a fixed packed colour integer.
            ImageBindingAdapters.changeImageColor(this.ivArrow, -5592406);
            ViewUtils.setGlobalSingleClickListener(this.rootLayout, this.rootClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageView ivBrand = this.ivBrand;
            // The default brand drawable is passed as the fallback image for a null or failing
            // URL.
            ImageBindingAdapters.profileImage(ivBrand, dtoImgUrl,
                    AppCompatResources.getDrawable(ivBrand.getContext(), DrawableIds.ws_default_brand));
            // The badge uses setInVisibleIf, unlike the setGoneIf used for the arrow.
            ViewUtils.setInVisibleIf(this.tvBadge, dtoStartDateJavaLangStringEmptyDtoStartDate);
            // The raw start date, possibly null or empty, is handed to the shared formatter, which
            // decides the badge text.
            TextViewBindings.printTodayBrandDaySubDate(this.tvBadge, dtoStartDate);
            // Runs on every dto change, so an older title never stays visible after a null dto.
            TextViewBindingAdapter.setText(this.tvTitle, dtoMainTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the vm bit that no block tests, reports pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // vm (0x2) is never tested in executeBindings. It is read only at click time.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setDto(@Nullable final TodayBrandDaySubBanner Dto) {
        // The field is written before its bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mDto = Dto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the dto property changed.
        notifyPropertyChanged(BR.dto);
        super.requestRebind();
    }

    @Override
    public void setShowMore(@Nullable final java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast.
        if (BR.dto == variableId) {
            setDto((TodayBrandDaySubBanner) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BrandDaySubBannerViewHolder) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable final BrandDaySubBannerViewHolder Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dto
        0x2L: vm
        0x4L: showMore
        0x8L: invalidate all
    */
}
