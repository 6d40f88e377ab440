package com.renrito.wondershop;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewComponent with no bindings of its own.
 */
public abstract class ViewComponentHost implements ViewComponent, GeneratedComponent {
}
