/*
 * Declares the typed binding for the search brand-history date-header view holder. It exposes its
 * five views as final fields and holds two bindable variables, a nullable timestamp and the search
 * fragment VM, whose setters a subclass implements. The static bind and inflate overloads all end
 * in a cast of the base-class result for this layout id. The ones without a component argument use
 * DataBindingUtil's default component.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.fragment.search.vm.SearchRecBrandFragmentVM;

import renrito.com.wondershoplib.LayoutIds;

public abstract class SearchRecBrandHistoryTopdateBinding extends ViewDataBinding {
	@NonNull
	public final Guideline guide;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final View vBottombar;

	@NonNull
	public final View vCircle;

	@NonNull
	public final ConstraintLayout vgHistoryTopdate;

	/**
	 * Boxed Long, so "no timestamp" can be held as null.
	 */
	@Bindable
	protected Long mTimeStamp;

	@Bindable
	protected SearchRecBrandFragmentVM mVm;

	/**
	 * The views are supplied by the subclass once mapping is done; _localFieldCount is the number
	 * of observable fields the subclass watches.
	 */
	protected SearchRecBrandHistoryTopdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guide, TextView tvTitle, View vBottombar, View vCircle, ConstraintLayout vgHistoryTopdate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.guide = guide;
		this.tvTitle = tvTitle;
		this.vBottombar = vBottombar;
		this.vCircle = vCircle;
		this.vgHistoryTopdate = vgHistoryTopdate;
	}

	public static SearchRecBrandHistoryTopdateBinding bind(@NonNull View view) {
		// Uses the component registered with DataBindingUtil, which may be null.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SearchRecBrandHistoryTopdateBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from this layout, which the layout id
		// passed here identifies.
		return (SearchRecBrandHistoryTopdateBinding)bind(component, view, LayoutIds.viewholder_search_recbrand_history_topdate);
	}

	@NonNull
	public static SearchRecBrandHistoryTopdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards to the four-argument form with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SearchRecBrandHistoryTopdateBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SearchRecBrandHistoryTopdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent is given and nothing is attached, so the caller must add the returned root to
		// a container itself.
		return (SearchRecBrandHistoryTopdateBinding)inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_topdate, null, false, component);
	}

	@Deprecated
	@NonNull
	public static SearchRecBrandHistoryTopdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true the inflated view is added to root immediately; otherwise root
		// only supplies layout parameters.
		return (SearchRecBrandHistoryTopdateBinding)inflateInternal(inflater, LayoutIds.viewholder_search_recbrand_history_topdate, root, attachToRoot, component);
	}

	@Nullable
	public Long getTimeStamp() {
		return this.mTimeStamp;
	}

	@Nullable
	public SearchRecBrandFragmentVM getVm() {
		return this.mVm;
	}

	/**
	 * Implemented by the concrete binding, which updates mTimeStamp and schedules a rebind.
	 */
	public abstract void setTimeStamp(@Nullable Long timeStamp);

	public abstract void setVm(@Nullable SearchRecBrandFragmentVM vm);
}
