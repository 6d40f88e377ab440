package app.exception

/**
 * 홈 섹션 API 에러처리 브릿지 클래스
 */
internal class ErrorCallback(
    private val callback: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    /**
     * A missing callback silently drops the error.
     */
    override fun invoke(e: Throwable) {
        callback?.invoke(e)
    }
}
