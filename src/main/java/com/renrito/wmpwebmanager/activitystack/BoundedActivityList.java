/*
 * LinkedList that caps its size only through add(Object): before appending, it drops the head and
 * hands it to the listener, if one is set.
 */
package com.renrito.wmpwebmanager.activitystack;

import java.util.LinkedList;

public class BoundedActivityList extends LinkedList {
    private final int capacity;
    private final OnRemoveListener removeListener;

    public interface OnRemoveListener {
        void onRemove(Object obj);
    }

    public BoundedActivityList(int i, OnRemoveListener onRemoveListener) {
        this.capacity = i;
        this.removeListener = onRemoveListener;
    }

    @Override // java.util.LinkedList
    public boolean add(Object obj) {
        // True once size reaches capacity; with capacity 10 and ten entries, adding an eleventh
        // evicts the oldest, and the list stays at ten.
        if (size() > this.capacity - 1) {
            Object removeFirst = pollFirst();
            OnRemoveListener onRemoveListener = this.removeListener;
            if (onRemoveListener != null) {
                onRemoveListener.onRemove(removeFirst);
            }
        }
        return super.add(obj);
    }
}
