// Stand-in for the unpublished androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha (not served):
// creates a view model from its SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
