/*
 * Immutable pair of a slot number and its text value; both are fixed at construction, and the
 * value may be null.
 */
package app.model;

/**
 * A value with its slot number, such as a GA custom dimension.
 */
public class IndexedValue {
    private final int index;
    private final String value;

    public IndexedValue(int index, String value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        return value;
    }
}
