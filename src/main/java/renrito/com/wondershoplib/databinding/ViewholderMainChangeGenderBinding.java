/*
 * Binding for the viewholder_main_change_gender layout. It exposes no views of its own and carries
 * two bindable variables, a WStyleApi.FeedType and a GenderSelectVM. inflate and bind resolve the
 * layout by id through ViewDataBinding and cast the result. setFeed and setVm are abstract for a
 * concrete subclass, and getFeed and getVm read back the protected fields.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrito.wondershop.api.WStyleApi;
import com.renrito.wondershop.fragment.main.viewholder.gender.GenderSelectVM;

public abstract class ViewholderMainChangeGenderBinding extends ViewDataBinding {
    @Bindable
    protected WStyleApi.FeedType feed;
    @Bindable
    protected GenderSelectVM vm;

    /**
     * No view references are passed in, so any access to views goes through getRoot().
     */
    protected ViewholderMainChangeGenderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFeed(@Nullable WStyleApi.FeedType feed);
    @Nullable
    public WStyleApi.FeedType getFeed() {
        return feed;
    }
    public abstract void setVm(@Nullable GenderSelectVM vm);
    @Nullable
    public GenderSelectVM getVm() {
        return vm;
    }

    @NonNull
    public static ViewholderMainChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which layout is inflated. An id for a layout bound to another
        // class would fail the cast.
        return (ViewholderMainChangeGenderBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_change_gender, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderMainChangeGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderMainChangeGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewholderMainChangeGenderBinding) ViewDataBinding.inflateInternal(inflater, renrito.com.wondershoplib.LayoutIds.viewholder_main_change_gender, null, false, component);
    }
    public static ViewholderMainChangeGenderBinding bind(@NonNull View view) {
        // Looks up the binding for a view that is already inflated, using the default component.
        // The view must come from viewholder_main_change_gender.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewholderMainChangeGenderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewholderMainChangeGenderBinding)bind(component, view, renrito.com.wondershoplib.LayoutIds.viewholder_main_change_gender);
    }
}
