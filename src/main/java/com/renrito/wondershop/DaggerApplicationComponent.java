/*
 * Builds a tree of injection components from nested builders. The application component creates
 * activity-retained and service components, the retained component creates activity components,
 * and each activity component creates fragment and view components, with fragments creating
 * view-with-fragment components in turn. Each level is a non-static inner class, so every nested
 * component can read the single ApplicationContextModule held by the enclosing
 * DaggerApplicationComponent. Each builder is used the same way: set the required object, where
 * null is rejected at once, then call build, which throws if that object was never set. Nothing is
 * cached, so every builder call and every build returns a new instance.
 */
package com.renrito.wondershop;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.Set;

public final class DaggerApplicationComponent extends ApplicationComponentHost {
    /**
     * This is the only application-level state; the activity and fragment components read it to
     * get the Application when they create ViewModel factories.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Private, so instances come only from ApplicationComponentBuilder.build, which first checks
     * that the module was supplied.
     */
    private DaggerApplicationComponent(
            dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * The body is empty, so the call made from Hilt_MyApplication.onCreate leaves the application
     * unchanged.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    /**
     * Returns a fresh builder on each call; that builder needs no input, so build can be called on
     * it right away.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder();
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder();
    }

    /**
     * Collects the one required module. Calling build without first calling
     * applicationContextModule makes checkBuilderRequirement throw an IllegalStateException.
     */
    public static final class ApplicationComponentBuilder {
        private dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule;

        private ApplicationComponentBuilder() {
        }

        public ApplicationComponentBuilder applicationContextModule(
                dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
            // A null module throws a NullPointerException here, before build is ever reached.
            this.applicationModule = dagger.internal.Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Each call creates an independent component; two builds from one builder share the same
         * module object.
         */
        public ApplicationComponentHost build() {
            dagger.internal.Preconditions
                    .checkBuilderRequirement(applicationModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
            return new DaggerApplicationComponent(applicationModule);
        }
    }

    /**
     * A non-static inner class, so the components built through it can reach
     * applicationContextModule through the enclosing instance.
     */
    private final class RetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        @Override
        public ActivityRetainedComponentHost build() {
            return new RetainedComponentImpl();
        }
    }

    /**
     * The Service must be set through service before build; otherwise build throws.
     */
    private final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        private Service service;

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponentHost build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(service);
        }
    }

    /**
     * Sits between the application and each activity; it holds no fields and only hands out new
     * activity builders.
     */
    private final class RetainedComponentImpl extends ActivityRetainedComponentHost {
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        /**
         * Uses the same set-then-build rule as the other builders, with the Activity as the
         * required object.
         */
        private final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponentBase build() {
                dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(activity);
            }
        }

        /**
         * Keeps its Activity for the ViewModel factory and nests the fragment and view builders as
         * inner classes of this instance.
         */
        private final class ActivityComponentImpl extends ActivityComponentBase {
            private final Activity activity;

            private ActivityComponentImpl(Activity activity) {

                this.activity = activity;
            }

            /**
             * Creates a new factory on every call from three inputs: the activity, the Application
             * taken from applicationContextModule, and an empty map. It then wraps that factory in
             * an immutable one-element set.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                return Collections
                        .singleton(ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity,
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap()));
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }

            @Override
            public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
                return new ViewComponentBuilder();
            }

            private final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponentHost build() {
                    dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentComponentImpl(fragment);
                }
            }

            /**
             * Works like the activity component: its factory set is built the same way, but from
             * the Fragment instead of the Activity.
             */
            private final class FragmentComponentImpl extends FragmentComponentHost {
                private final Fragment fragment;

                private FragmentComponentImpl(Fragment fragment) {

                    this.fragment = fragment;
                }

                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    return Collections
                            .singleton(ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment,
                                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), Collections.emptyMap()));
                }

                @Override
                public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    return new ViewWithFragmentComponentBuilder();
                }

                /**
                 * Needs a non-null View; the component it builds hangs off this fragment
                 * component, not directly off the activity.
                 */
                private final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
                    private View view;

                    @Override
                    public ViewWithFragmentComponentBuilder view(View view) {
                        this.view = dagger.internal.Preconditions.checkNotNull(view);
                        return this;
                    }

                    @Override
                    public ViewWithFragmentComponentHost build() {
                        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentComponentImpl(view);
                    }
                }

                private final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentHost {
                    private ViewWithFragmentComponentImpl(View view) {

                    }
                }
            }

            /**
             * Builds view components attached to the activity component, unlike
             * ViewWithFragmentComponentBuilder, which belongs to a fragment component.
             */
            private final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
                private View view;

                @Override
                public ViewComponentBuilder view(View view) {
                    this.view = dagger.internal.Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public ViewComponentHost build() {
                    dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewComponentImpl(view);
                }
            }

            private final class ViewComponentImpl extends ViewComponentHost {
                private ViewComponentImpl(View view) {

                }
            }
        }
    }

    private final class ServiceComponentImpl extends ServiceComponentHost {
        private ServiceComponentImpl(Service service) {

        }
    }
}
