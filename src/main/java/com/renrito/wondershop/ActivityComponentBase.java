package com.renrito.wondershop;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Activity-level component contract: a view-model factory set plus builders for the fragment and
 * view scopes.
 */
public abstract class ActivityComponentBase implements e.b.a.a.a {

    public abstract e.b.a.b.a.c_2 fragmentComponentBuilder();

    public abstract Set<ViewModelProvider.Factory> getActivityViewModelFactory();

    public abstract e.b.a.b.a.e_2 viewComponentBuilder();
}
