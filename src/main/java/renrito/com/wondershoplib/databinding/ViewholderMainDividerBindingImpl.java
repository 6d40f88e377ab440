/*
 * Lays out a divider row from a DividerInfo and two optional Float paddings. The line view is
 * hidden when the divider asks for it, and the container gets top padding from topMargin and
 * bottom padding from bottomMargin plus a flag derived from hideBottomMargin. The setters and the
 * divider's own property callbacks each set one bit in dirtyFlags and request a rebind.
 * executeBindings tests masks over those bits so that it repeats only the affected calls to
 * ViewUtils, ViewBindingAdapter and LayoutBindingAdapter.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.model.DividerInfo;

import app.imageadapter.LayoutBindingAdapter;
import renrito.com.wondershoplib.BR;

/**
 * Binds the divider line's visibility and the container's top and bottom padding. divider is
 * observable, so changes to its hideBar and hideBottomMargin rebind without a new setDivider call.
 */
public class ViewholderMainDividerBindingImpl extends ViewholderMainDividerBinding {

    // dirty flags: 0x1 divider, 0x2 topMargin, 0x4 bottomMargin,
    // 0x8 divider.hideBottomMargin, 0x10 divider.hideBar, 0x20 rebind everything
    private long dirtyFlags = -1L;

    public ViewholderMainDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the ConstraintLayout container and slot 1 the line view; neither is
        // looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewholderMainDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: divider registers in slot 0, which setDivider and onFieldChange
        // both rely on.
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.vLine.setTag(null);
        this.vgLine.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction replaces the all-ones initial value
        // with the single 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask executeBindings tests (0x22, 0x2d and 0x31), so all three
            // view updates run.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so the binding reports pending work even before the first
            // pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Margins arrive as Float objects; a value of another type with these ids throws
        // ClassCastException.
        if (BR.topMargin == variableId) {
            setTopMargin((Float) variable);
        } else if (BR.bottomMargin == variableId) {
            setBottomMargin((Float) variable);
        } else if (BR.divider == variableId) {
            setDivider((DividerInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopMargin(@Nullable Float TopMargin) {
        this.topMargin = TopMargin;
        synchronized(this) {
            // 0x2 is tested only by the 0x22 mask, so a new topMargin rewrites the top padding
            // alone.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topMargin);
        super.requestRebind();
    }

    @Override
    public void setBottomMargin(@Nullable Float BottomMargin) {
        this.bottomMargin = BottomMargin;
        synchronized(this) {
            // 0x4 is in the 0x2d mask, which also re-reads hideBottomMargin, so setPadBottom
            // receives both current values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomMargin);
        super.requestRebind();
    }

    @Override
    public void setDivider(@Nullable DividerInfo Divider) {
        // Moves the observer from the old divider to the new one before the field changes. Later
        // property changes then arrive in onFieldChange as slot 0.
        updateRegistration(0, Divider);
        this.divider = Divider;
        synchronized(this) {
            // 0x1 is in both 0x2d and 0x31, so a new divider refreshes the line and the bottom
            // padding but not the top padding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.divider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other number returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((DividerInfo) object, fieldId);
        }
        return false;
    }

    /**
     * _all means the whole object changed and maps to the divider bit. Any other property returns
     * false and causes no rebind.
     */
    private boolean onChangeDivider(DividerInfo Divider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hideBottomMargin) {
            // 0x8 is included only in the 0x2d mask, so a hideBottomMargin change reruns just
            // setPadBottom.
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hideBar) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three variables are copied once so that the pass works from one consistent set of
        // values.
        Float topMargin = this.topMargin;
        Float bottomMargin = this.bottomMargin;
        DividerInfo divider = this.divider;
        boolean dividerHideBottomMargin = false;
        boolean dividerHideBar = false;
        float floatJavaLangObjectUnboxTopMargin = 0;
        float floatJavaLangObjectUnboxBottomMargin = 0;
        boolean dividerHideBottomMarginDividerHideBarBooleanFalseDividerHideBottomMargin1 = false;

        // 0x22 is topMargin | all. safeUnbox turns a null margin into 0.
        if ((dirtyFlags & 0x22L) != 0) {
            floatJavaLangObjectUnboxTopMargin = ViewDataBinding.safeUnbox(topMargin);
        }
        // 0x2d is divider | bottomMargin | hideBottomMargin | all. bottomMargin is reread even
        // when only hideBottomMargin changed, because setPadBottom takes both values.
        if ((dirtyFlags & 0x2dL) != 0) {
            floatJavaLangObjectUnboxBottomMargin = ViewDataBinding.safeUnbox(bottomMargin);
        }
        // 0x3d is the union of the 0x31 and 0x2d masks.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is divider | hideBar | all. Example: a hideBar change sets 0x10. Both 0x10 &
            // 0x22 and 0x10 & 0x2d are zero, so only the line is touched.
            if ((dirtyFlags & 0x31L) != 0 && divider != null) {
                // With a null divider, dividerHideBar stays false and the line is shown.
                dividerHideBar = divider.getHideBar();
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (divider != null) {
                    dividerHideBottomMargin = divider.getHideBottomMargin();
                }
                // The negated flag is what gets passed on. A null divider leaves hideBottomMargin
                // false, so true is passed.
                dividerHideBottomMarginDividerHideBarBooleanFalseDividerHideBottomMargin1 = !dividerHideBottomMargin;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtils.setGoneIf(this.vLine, dividerHideBar);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.vgLine, floatJavaLangObjectUnboxTopMargin);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // Example: bottomMargin 12f with hideBottomMargin true passes 12 and false; with a
            // null bottomMargin and a null divider it passes 0 and true.
            LayoutBindingAdapter.setPadBottom(this.vgLine, floatJavaLangObjectUnboxBottomMargin, dividerHideBottomMarginDividerHideBarBooleanFalseDividerHideBottomMargin1);
        }
    }
}
