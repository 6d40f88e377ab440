/*
 * Hilt fragment component that also builds the components for views inside the fragment.
 */
package com.renrito.wondershop;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component: a view-model factory set plus the builder for views inside the fragment.
 */
public abstract class FragmentComponentHost implements FragmentComponent,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    public abstract Set<ViewModelProvider.Factory> getFragmentViewModelFactory();
}
