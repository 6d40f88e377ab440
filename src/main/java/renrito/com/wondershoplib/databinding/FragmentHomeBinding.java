/*
 * Defines the abstract binding for the fragment_home layout. It holds the top button, the home
 * recycler view, the swipe-refresh container and the nested fashion/beauty tab binding, plus
 * bindable activity and fragment view models. The setters are abstract and are left to a concrete
 * subclass, while the getters return the protected fields directly. The static bind and inflate
 * overloads supply the default DataBindingComponent when none is given and delegate to
 * ViewDataBinding with the fragment_home layout id, casting the result to this type.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrito.wondershop.activity.vm.WHomeActivityVM;
import com.renrito.wondershop.fragment.main.vm.WHomeFragmentVm;
import com.renrito.wondershop.uicomponent.WHomeRecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btTop;
    @NonNull
    public final WHomeRecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * This is the binding of an included layout rather than a view, so the tab's own views are
     * reached through this object.
     */
    @NonNull
    public final IncludeFashBeautyTabBinding vgFashionTab;
    // variables
    @Bindable
    protected WHomeActivityVM actVm;
    @Bindable
    protected WHomeFragmentVm vm;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable slots that
     * the concrete subclass registers.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btTop, WHomeRecyclerView recycler, SwipeRefreshLayout swipeRefresh
        , IncludeFashBeautyTabBinding vgFashionTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTop = btTop;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.vgFashionTab = vgFashionTab;
    }
    /**
     * The getter below returns whatever the concrete setter stored in actVm, or null before any
     * call.
     */
    public abstract void setActVm(@Nullable WHomeActivityVM actVm);
    @Nullable
    public WHomeActivityVM getActVm() {
        return actVm;
    }
    public abstract void setVm(@Nullable WHomeFragmentVm vm);
    @Nullable
    public WHomeFragmentVm getVm() {
        return vm;
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build over a view hierarchy that is
        // already inflated.
        return (FragmentHomeBinding)bind(bindingComponent, view, renrito.com.wondershoplib.LayoutIds.fragment_home);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the new tree.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached tree, so the caller must add
        // binding.getRoot() to a container itself.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.fragment_home, null, false, bindingComponent);
    }
}
