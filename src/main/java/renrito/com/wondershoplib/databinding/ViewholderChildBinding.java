/*
 * Gives typed inflate and bind access to the viewholder_child layout, which has no named views and
 * no bindable variables, so the binding carries nothing beyond the ViewDataBinding base. The
 * inflate overloads without a component forward the default binding component to their deprecated
 * component-taking forms, which call inflateInternal with the layout id. bind follows the same
 * pattern through the base class bind.
 */
package renrito.com.wondershoplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrito.com.wondershoplib.LayoutIds;

public abstract class ViewholderChildBinding extends ViewDataBinding {
  /**
   * Only passes its arguments up; a subclass supplies the concrete binding.
   */
  protected ViewholderChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewholderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated child out of root while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding inflateInternal builds for viewholder_child, typed to this class.
    return ViewDataBinding.<ViewholderChildBinding>inflateInternal(inflater, LayoutIds.viewholder_child, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ViewholderChildBinding>inflateInternal(inflater, LayoutIds.viewholder_child, null, false, component);
  }

  public static ViewholderChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderChildBinding bind(@NonNull View view, @Nullable Object component) {
    // If view belongs to a different layout's binding the cast fails; a null result passes through
    // unchanged.
    return (ViewholderChildBinding)bind(component, view, LayoutIds.viewholder_child);
  }
}
