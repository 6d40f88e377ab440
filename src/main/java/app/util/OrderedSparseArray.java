/*
 * Mirrors the SparseArray's keys in a list that put, delete and clear keep in step. This gives
 * lookup by key as well as walking in first-put order.
 */
package app.util;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * A SparseArray that also keeps its keys in the order they were first put, so the menu can be
 * walked in the server's order (getIndexs, getNsValue) as well as looked up by id.
 */
public class OrderedSparseArray<E> extends SparseArray<E> {
    private final ArrayList<Integer> indexs = new ArrayList<Integer>();

    @Override
    public void put(int key, E value) {
        // Putting an existing key again replaces its value but keeps its first position.
        if (indexOfKey(key) < 0) {
            indexs.add(key);
        }
        super.put(key, value);
    }

    @Override
    public void delete(int key) {
        // Integer.valueOf makes this remove the key itself, not the element at that position.
        indexs.remove(Integer.valueOf(key));
        super.delete(key);
    }

    @Override
    public void clear() {
        indexs.clear();
        super.clear();
    }

    /**
     * The keys in insertion order.
     */
    public ArrayList<Integer> getIndexs() {
        // Returns the live list, not a copy, so callers must not change it.
        return indexs;
    }

    /**
     * The value at the given position of the insertion order.
     */
    public E getNsValue(int position) {
        return get(indexs.get(position));
    }
}
