/*
 * Binds the home fragment layout (root ConstraintLayout, swipe-refresh container, home
 * RecyclerView, "top" button and an included fashion/beauty tab binding) to a fragment view model
 * and an activity view model. Setting either view model, or a change in one of the fragment VM's
 * observed LiveData values, sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * reads only the values whose bits are set, re-registers their LiveData observers and pushes the
 * results into the views, the include and the scroll adapters. Click and refresh events come back
 * through the two _internalCallback methods and are forwarded to the fragment VM. Bit 0x200
 * (invalidateAll) is in every mask, so a full invalidation refreshes everything.
 */
package renrito.com.wondershoplib.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrito.utils.image.ViewUtils;
import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.binding.ListBindingAdapters;
import com.renrito.wondershop.binding.OnHomeScrollListener;
import com.renrito.wondershop.binding.OnScrollStateListener;
import com.renrito.wondershop.binding.RecyclerViewScrollBindingKt;
import com.renrito.wondershop.binding.SwipeRefreshBindingKt;
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm;
import com.renrito.wondershop.model.FashBeautyTab;
import com.renrito.wondershop.uicomponent.WHomeRecyclerView;

import java.util.List;

import renrito.com.wondershoplib.BR;
import renrito.com.wondershoplib.LayoutIds;
import renrito.com.wondershoplib.view.listener.RefreshListener;
import renrito.com.wondershoplib.view.listener.RefreshListener.RefreshCallback;
import renrito.com.wondershoplib.view.listener.ViewClickListener;
import renrito.com.wondershoplib.view.listener.ViewClickListener.ClickCallback;

public class HomeFragmentBinding extends FragmentHomeBinding implements ClickCallback, RefreshCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		// Five bound slots; slot 0 (the root) contains the fashion/beauty tab layout, which is
		// placed in slot 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] {"include_home_fragment_fashbeauty_tab"}, new int[] {4}, new int[] {LayoutIds.include_home_fragment_fashbeauty_tab});
	}

	// views
	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener topClickListener;
	@Nullable
	private final SwipeRefreshLayout.OnRefreshListener refreshListener;
	// listeners
	private HomeActivityScrollListener activityScrollListener;
	private HomeFragmentScrollListener fragmentScrollListener;
	private HomeScrollStateListener scrollStateListener;
	private long dirtyFlags = -1L;

	public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Slot 0 is the root, 1 the swipe-refresh layout, 2 the recycler, 3 the top button and 4
		// the included tab binding, matching the casts below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, HomeFragmentBinding.sIncludes, null));
	}

	private HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The 7 local fields are the observed ids 0 to 6 that onFieldChange dispatches on.
		super(bindingComponent, root, 7, (Button)bindings[3], (WHomeRecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1], (IncludeFashBeautyTabBinding)bindings[4]);
		this.btTop.setTag(null);
		this.rootLayout = ((ConstraintLayout)bindings[0]);
		this.rootLayout.setTag(null);
		this.recycler.setTag(null);
		this.swipeRefresh.setTag(null);
		// Registers the include as a child of this binding, so it rebinds and invalidates along
		// with this one.
		setContainedBinding(this.vgFashionTab);
		setRootTag(root);
		// listeners
		this.topClickListener = new ViewClickListener(this, 2);
		this.refreshListener = new RefreshListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(final int sourceId , final View callbackArg0) {
		// localize variables for thread safety
		final WHomeFragmentVm vm = this.vm;
		// A click that arrives before a VM is set does nothing.
		final boolean vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {
			vm.onClickedTop();
		}
	}

	@Override
	public final void _internalCallbackOnRefresh(final int sourceId) {
		// localize variables for thread safety
		final WHomeFragmentVm vm = this.vm;
		// A pull-to-refresh that arrives before a VM is set does nothing, and the spinner state
		// stays whatever isLoading last bound.
		final boolean vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {
			vm.refreshData();
		}
	}

	// Field Setters
	@Override
	public void setActVm(@Nullable final WHomeActivityVM actVm) {
		this.actVm = actVm;
		synchronized (this) {
			// 256 is bit 0x100, which only the activity-VM mask 0x300 contains.
			dirtyFlags |= 256;
		}
		notifyPropertyChanged(BR.actVm);
		super.requestRebind();
	}

	@Override
	public void setVm(@Nullable final WHomeFragmentVm vm) {
		this.vm = vm;
		synchronized (this) {
			// 128 is bit 0x80, present in every fragment-VM mask, so a new VM re-reads all of its
			// LiveData and listeners.
			dirtyFlags |= 128;
		}
		notifyPropertyChanged(BR.vm);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (BR.vm == variableId) {
			setVm((WHomeFragmentVm) variable);
		}
		else if (BR.actVm == variableId) {
			setActVm((WHomeActivityVM) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The include observes LiveData too, so it needs the same lifecycle owner to receive
		// updates.
		vgFashionTab.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Snapshot and clear under the lock, so a change that arrives mid-pass sets a bit for
			// the next rebind instead of being wiped out.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// localize variables for thread safety
		final WHomeFragmentVm vm = this.vm;
		final WHomeActivityVM actVm = this.actVm;
		boolean vmIsLoadingValue;
		FashBeautyTab vmFashBeautyTabValue;
		HomeScrollStateListener vmScrollStateListener;
		HomeFragmentScrollListener vmScrollListener;
		boolean vmIsSwipeRefreshEnableValue;
		List vmHomeListValue;
		boolean hideFashionTab;

		// dirty flag evaluates if any of the property changed and the view should be updated
		if ((dirtyFlags & 0x2dfL) != 0) {
			// 0x281 combines invalidate (0x200), a VM change (0x80) and an isLoading change (0x1).
			if ((dirtyFlags & 0x281L) != 0) {
				final LiveData vmIsLoading = vm != null ? vm.isLoading() : null;
				// Moves observation of field 0 onto the current LiveData, or drops it when the VM
				// is null, so later emissions come back through onChangeVmIsLoading.
				updateLiveDataRegistration(0, vmIsLoading);
				// safeUnbox turns a null VM, LiveData or value into false, so the spinner stops
				// rather than throwing.
				vmIsLoadingValue = ViewDataBinding.safeUnbox(vmIsLoading != null ? (Boolean) vmIsLoading.getValue() : null);
			} else {
				vmIsLoadingValue = false;
			}
			if ((dirtyFlags & 0x2c2L) != 0) {
				final LiveData vmFashBeautyTab = vm != null ? vm.getFashBeautyTab() : null;
				updateLiveDataRegistration(1, vmFashBeautyTab);
				vmFashBeautyTabValue = vmFashBeautyTab != null ? (FashBeautyTab) vmFashBeautyTab.getValue() : null;
				// The tab value itself is watched as field 6, so a change inside the current
				// FashBeautyTab object sets 0x40 and triggers the same 0x2c2 branch.
				updateRegistration(6, vmFashBeautyTabValue);
			} else {
				vmFashBeautyTabValue = null;
			}
			// Listener wrappers are created once and reused; a null VM yields null listeners
			// rather than wrappers around null.
			if ((dirtyFlags & 0x280L) != 0 && vm != null) {
				if (this.scrollStateListener == null) {
					this.scrollStateListener = new HomeScrollStateListener();
				}
				vmScrollStateListener = this.scrollStateListener.setValue(vm);
				if (this.fragmentScrollListener == null) {
					this.fragmentScrollListener = new HomeFragmentScrollListener();
				}
				vmScrollListener = this.fragmentScrollListener.setValue(vm);
			} else {
				vmScrollListener = null;
				vmScrollStateListener = null;
			}
			if ((dirtyFlags & 0x284L) != 0) {
				final LiveData vmIsSwipeRefreshEnable = vm != null ? vm.isSwipeRefreshEnable() : null;
				updateLiveDataRegistration(2, vmIsSwipeRefreshEnable);
				vmIsSwipeRefreshEnableValue = ViewDataBinding.safeUnbox(vmIsSwipeRefreshEnable != null ? (Boolean) vmIsSwipeRefreshEnable.getValue() : null);
			} else {
				vmIsSwipeRefreshEnableValue = false;
			}
			if ((dirtyFlags & 0x288L) != 0) {
				final LiveData vmShowFashBeautyFlTab = vm != null ? vm.getShowFashBeautyFlTab() : null;
				updateLiveDataRegistration(3, vmShowFashBeautyFlTab);
				// Inverted because the view helper below hides on true; a missing VM or null value
				// gives false here and therefore hides the tab.
				hideFashionTab = !ViewDataBinding.safeUnbox(vmShowFashBeautyFlTab != null ? (Boolean) vmShowFashBeautyFlTab.getValue() : null);
			} else {
				hideFashionTab = false;
			}
			if ((dirtyFlags & 0x290L) != 0) {
				final LiveData vmHomeList = vm != null ? vm.getHomeList() : null;
				updateLiveDataRegistration(4, vmHomeList);
				vmHomeListValue = vmHomeList != null ? (List) vmHomeList.getValue() : null;
			} else {
				vmHomeListValue = null;
			}
		} else {
			vmIsLoadingValue = false;
			vmIsSwipeRefreshEnableValue = false;
			vmHomeListValue = null;
			vmScrollListener = null;
			hideFashionTab = false;
			vmScrollStateListener = null;
			vmFashBeautyTabValue = null;
		}
		// 0x300 combines invalidate (0x200) and an activity-VM change (0x100).
		final long actVmFlags = dirtyFlags & 0x300L;
		HomeActivityScrollListener actVmScrollListener;
		if (actVmFlags != 0 && actVm != null) {
			if (this.activityScrollListener == null) {
				this.activityScrollListener = new HomeActivityScrollListener();
			}
			actVmScrollListener = this.activityScrollListener.setValue(actVm);
		} else {
			actVmScrollListener = null;
		}
		// Only a full invalidation reaches this branch; the click and refresh listeners are fixed
		// objects and do not depend on either VM.
		if ((dirtyFlags & 0x200L) != 0) {
			ViewUtils.setGlobalSingleClickListener(this.btTop, this.topClickListener);
			SwipeRefreshBindingKt.refreshing(this.swipeRefresh, this.refreshListener);
		}
		if ((dirtyFlags & 0x290L) != 0) {
			// A null list is passed through when the VM or its value is absent; the adapter
			// decides how to show that.
			ListBindingAdapters.setHomeList(this.recycler, vmHomeListValue);
		}
		if (actVmFlags != 0) {
			// Called with null when actVm is null, so the adapter receives an absent listener.
			RecyclerViewScrollBindingKt.addOnHomeScroll(this.recycler, actVmScrollListener);
		}
		if ((dirtyFlags & 0x280L) != 0) {
			RecyclerViewScrollBindingKt.setOnScrolled(this.recycler, vmScrollListener, vmScrollStateListener);
			// The include receives the same fragment VM whenever the VM changes or everything is
			// invalidated.
			this.vgFashionTab.setVm(vm);
		}
		if ((dirtyFlags & 0x284L) != 0) {
			this.swipeRefresh.setEnabled(vmIsSwipeRefreshEnableValue);
		}
		if ((dirtyFlags & 0x281L) != 0) {
			this.swipeRefresh.setRefreshing(vmIsLoadingValue);
		}
		if ((dirtyFlags & 0x288L) != 0) {
			// Example: showFashBeautyFlTab holds false, so hideFashionTab is true and the tab root
			// is hidden.
			ViewUtils.setGoneIf(this.vgFashionTab.getRoot(), hideFashionTab);
		}
		if ((dirtyFlags & 0x2c2L) != 0) {
			// Runs on a tab LiveData emission (0x2), a change within the current tab object
			// (0x40), a new VM or invalidation.
			this.vgFashionTab.setDto(vmFashBeautyTabValue);
		}
		// Flushes the include's pending work now, after its vm and dto are set, so both update in
		// the same frame.
		ViewDataBinding.executeBindingsOn(this.vgFashionTab);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the include counts as pending here, because this binding's pass is what
		// flushes it.
		if (vgFashionTab.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// Assigning rather than OR-ing is enough because 0x200 is in every mask, so all
				// branches run on the next pass.
				dirtyFlags = 0x200L;
		}
		vgFashionTab.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Maps each observed field id (as registered in executeBindings) to its own dirty bit. An
		// unknown id returns false and requests nothing.
		switch (localFieldId) {
			case 0 :
				return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeVmFashBeautyTab((MutableLiveData<FashBeautyTab>) object, fieldId);
			case 2 :
				return onChangeVmIsSwipeRefreshEnable((MutableLiveData<Boolean>) object, fieldId);
			case 3 :
				return onChangeVmFlTab((MutableLiveData<Boolean>) object, fieldId);
			case 4 :
				return onChangeVmHomeList((MutableLiveData) object, fieldId);
			case 5 :
				return onChangeVgFashionTab((IncludeFashBeautyTabBinding) object, fieldId);
			case 6 :
				return onChangeVmFashBeautyTabValue((FashBeautyTab) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
		// Only the whole-object notification marks the bit; any other field id returns false, and
		// no rebind is asked for.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmFashBeautyTab(MutableLiveData<FashBeautyTab> VmFashBeautyTab, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmIsSwipeRefreshEnable(MutableLiveData<Boolean> VmIsSwipeRefreshEnable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmFlTab(MutableLiveData<Boolean> VmFlTab, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmHomeList(MutableLiveData VmHomeList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVgFashionTab(IncludeFashBeautyTabBinding VgFashionTab, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				// Bit 0x20 is recorded under the lock like the others.
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmFashBeautyTabValue(FashBeautyTab VmFashBeautyTabValue, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Adapts activity-VM scroll callbacks into the listener type the recycler adapter expects;
	 * each binding keeps one instance and repoints it at the current VM.
	 */
	public static class HomeActivityScrollListener implements OnHomeScrollListener {
		private WHomeActivityVM activityVm;

		public HomeActivityScrollListener setValue(WHomeActivityVM value) {
			this.activityVm = value;
			// Returning null for a null VM lets the caller pass "no listener" to the adapter.
			return (value == null) ? null : this;
		}

		@Override
		public void onScrolled(RecyclerView recyclerview, int i, int y2) {
			// Only reached through an instance returned by setValue, which is non-null only when
			// the VM was non-null.
			this.activityVm.onHomeScrolled(recyclerview, i, y2);
		}
	}
	public static class HomeFragmentScrollListener implements OnHomeScrollListener {
		private WHomeFragmentVm fragmentVm;

		/**
		 * Same pattern for fragment-VM scroll offsets; the instance is reused across rebinds.
		 */
		public HomeFragmentScrollListener setValue(WHomeFragmentVm value) {
			this.fragmentVm = value;
			return (value == null) ? null : this;
		}

		@Override
		public void onScrolled(RecyclerView recyclerview, int i, int y1) {
			this.fragmentVm.onScrolled(recyclerview, i, y1);
		}
	}
	public static class HomeScrollStateListener implements OnScrollStateListener {
		private WHomeFragmentVm fragmentVm;

		/**
		 * Shared with the scroll listener above: both are set together, from the same VM, in the
		 * same 0x280 branch.
		 */
		public HomeScrollStateListener setValue(WHomeFragmentVm value) {
			this.fragmentVm = value;
			return (value == null) ? null : this;
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerview, int i) {
			this.fragmentVm.onScrollStateChanged(recyclerview, i);
		}
	}
}
