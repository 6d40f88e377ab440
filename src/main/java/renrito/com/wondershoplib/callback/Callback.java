/*
 * A callback whose run method receives one value of type T.
 */
package renrito.com.wondershoplib.callback;

public interface Callback<T> { // NOSONAR
    void run(T o);
}
