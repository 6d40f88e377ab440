// Stand-in for the unpublished androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served):
// the view-model factory that the two provideFactory(...) stand-ins return.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates a view model through the assisted factory that the map holds under the class name, or,
 * when the map has none, as the plain saved-state factory would (constructors taking
 * (Application, SavedStateHandle), (SavedStateHandle), (Application) or nothing).
 */
final class MapViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
    private final ViewModelProvider.Factory fallback;

    MapViewModelFactory(@NonNull SavedStateRegistryOwner owner, @NonNull Application application,
            @Nullable Bundle defaultArgs,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        super(owner, defaultArgs);
        this.factories = factories;
        this.fallback = new SavedStateViewModelFactory(application, owner, defaultArgs);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> provider = factories.get(modelClass.getName());
        return provider != null ? (T) provider.get().create(handle) : fallback.create(modelClass);
    }
}
