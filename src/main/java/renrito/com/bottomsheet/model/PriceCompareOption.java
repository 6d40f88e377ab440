/*
 * A data-binding observable in which only the chosen state can change; the name, the message and
 * whether the option can be chosen are fixed when it is constructed. Rows observe getSelectedState
 * through the generated BR.selectedState id.
 */
package renrito.com.bottomsheet.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import renrito.com.wondershoplib.BR;

/**
 * One option of the price-compare option sheet: its name, an optional message under it, whether
 * it can be chosen, and whether it is chosen (observed by its row).
 */
public class PriceCompareOption extends BaseObservable {
    private final String name;
    private final String message;
    private final boolean selectable;
    private boolean selectedState;

    public PriceCompareOption(String name, String message, boolean selectable, boolean selectedState) {
        this.name = name;
        this.message = message;
        this.selectable = selectable;
        this.selectedState = selectedState;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSelectable() {
        return selectable;
    }

    @Bindable
    public boolean getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(boolean selectedState) {
        // Notifies only on a real change, so setting the same value again does not make bound rows
        // rebind.
        if (this.selectedState != selectedState) {
            this.selectedState = selectedState;
            notifyPropertyChanged(BR.selectedState);
        }
    }
}
