/*
 * Declares what an activity-level component must expose: a builder for fragment components, a
 * builder for view components, and the set of ViewModel factories available to the activity.
 */
package com.renrito.wondershop;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public abstract class ActivityComponentBase implements dagger.hilt.android.components.ActivityComponent {

    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    public abstract Set<ViewModelProvider.Factory> getActivityViewModelFactory();

    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();
}
