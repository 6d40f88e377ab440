package renrito.com.wondershoplib.callback;

/**
 * Bi Callback interface
 *
 * @param <T1> 첫 번째 인자 타입
 * @param <T2> 두 번째 인자 타입
 */
public interface BiCallback<T1, T2> { // NOSONAR
    /**
     * Receives both values of a two-part result at once.
     */
    void run(T1 t1, T2 t2);
}
