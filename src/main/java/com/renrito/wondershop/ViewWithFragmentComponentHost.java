package com.renrito.wondershop;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewWithFragmentComponent with no bindings of its own.
 */
public abstract class ViewWithFragmentComponentHost implements ViewWithFragmentComponent, GeneratedComponent {
}
