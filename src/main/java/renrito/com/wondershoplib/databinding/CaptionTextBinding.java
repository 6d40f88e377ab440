/*
 * Binds a nullable caption string into a TextView held in a LinearLayout root. setCaptionText
 * marks bit 0x1 and invalidateAll marks bit 0x2 in a shared flag word, and each then requests a
 * rebind. executeBindings takes and clears that word under the object lock, then writes the
 * caption into the view if either bit was set. setVariable lets generic callers reach the same
 * setter by BR id.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.BR;

public class CaptionTextBinding extends renrito.com.wondershoplib.databinding.IncludeCompanyTermsItemBinding {
	/**
	 * Bit 0x1 means the caption changed and 0x2 means a full invalidation; the constructor's
	 * invalidateAll replaces this all-ones start value with 0x2.
	 */
	private long dirtyFlags = -1L;
	@NonNull
	private final android.widget.LinearLayout rootLayout;
	@NonNull
	private final android.widget.TextView captionView;

	public CaptionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two views are mapped with no includes and no id lookups: slot 0 is the root layout and
		// slot 1 is the caption view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private CaptionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = ((android.widget.LinearLayout)bindings[0]);
		// mapBindings has already located these views by their tags, so the tags are cleared.
		this.rootLayout.setTag(null);
		this.captionView = ((android.widget.TextView)bindings[1]);
		this.captionView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// Field Setters
	@Override
	public void setCaptionText(@Nullable final String captionText) {
		this.captionText = captionText;
		// The field is written before the flag is set, so a rebind that sees the flag also sees
		// the new text.
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.captionText);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Copying and zeroing the flags under the lock means a setter that runs during this pass
		// sets a bit for the next pass instead of losing it.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// localize variables for thread safety
		// captionText
		final String captionText = this.captionText;

		// dirty flag evaluates if any of the property changed and the view should be updated
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, captionText);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable)  {
		boolean variableSet = true;
		// Unknown ids return false, which tells the caller that this layout has no such variable.
		if (BR.captionText == variableId) {
			setCaptionText((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
