package com.renrito.wondershop;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that outlives configuration changes of an activity; hands out the activity builder.
 */
public abstract class ActivityRetainedComponentHost implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
}
