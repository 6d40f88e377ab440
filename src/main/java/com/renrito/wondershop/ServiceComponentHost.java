package com.renrito.wondershop;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * ServiceComponent with no bindings of its own.
 */
public abstract class ServiceComponentHost implements ServiceComponent, GeneratedComponent {
}
