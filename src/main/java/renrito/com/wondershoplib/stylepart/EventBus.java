/*
 * Keeps one process-wide list of event listeners, held by weak references, and delivers event
 * messages to them in the order they were added. get returns the single instance. Registration and
 * both fireEvent overloads are synchronized on that instance, so adding, removing and delivering
 * never interleave. A listener that has been garbage collected is skipped during delivery, but its
 * emptied reference entry stays in the list.
 */
package renrito.com.wondershoplib.stylepart;

import java.lang.ref.WeakReference;
import java.util.Vector;

import app.log.Logger;
import renrito.com.wondershoplib.stylepart.interfaces.IEventListener;

public class EventBus {

    /**
     * Weak references let a registered listener be collected without an explicit removal.
     */
    private Vector<WeakReference<IEventListener>> listeners = new Vector<>();

    /**
     * Returns the index of the entry whose referent is the same object as element, compared by
     * identity, or -1. Cleared entries never match, so a null element always gives -1.
     */
    private int indexOf(IEventListener element) {

        for (int i = 0; i < listeners.size(); i++) {
            WeakReference<IEventListener> childif = listeners.get(i);

            if (childif != null && childif.get() != null) {

                if (childif.get() == element) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The instance is created by class initialization the first time get is called.
     */
    private static class SingletonHolder {
        static final EventBus instance = new EventBus();
    }


    public static EventBus get() {
        return SingletonHolder.instance;
    }

    /**
     * The identity check means adding the same object twice keeps a single entry.
     */
    public synchronized void addEventListener(IEventListener l) {
        if (indexOf(l) == -1) {
            listeners.add(new WeakReference<>(l));
        }
    }

    /**
     * If any listener throws, delivery stops for all later listeners and the exception is dropped.
     */
    public synchronized void fireEvent(IEventListener.EventMessage message) {
        try {
            for (int i = 0; i < listeners.size(); i++) {
                WeakReference<IEventListener> l = listeners.get(i);
                if (l.get() != null) {
                    l.get().onEventMessageRecevied(message);
                }
            }
        } catch (Exception e) {            // NOSONAR
            // nothing
        }
    }

    public synchronized void removeEventListener(IEventListener l) {

        int index = indexOf(l);
        if (index >= 0)
            listeners.remove(index);
    }

    // delivers the message to every listener except those given in excceptions
    public synchronized void fireEvent(IEventListener.EventMessage message, Object... excceptions) {
        // Each exclusion is compared by identity, and a null array excludes nobody. Here an
        // exception from a listener is logged before delivery stops.
        try {
            for (int i = 0; i < listeners.size(); i++) {
                WeakReference<IEventListener> l = listeners.get(i);

                if (l.get() != null) {
                    boolean valid = true;
                    if (excceptions != null) {
                        for (int ii = 0; ii < excceptions.length; ii++) {
                            if (excceptions[ii] == l.get()) {
                                valid = false;
                                break;
                            }
                        }
                    }
                    if (valid) {
                        l.get().onEventMessageRecevied(message);
                    }
                }
            }

        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

}
