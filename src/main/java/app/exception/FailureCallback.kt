package app.exception

/**
 * 홈 섹션 API 실패처리 브릿지 클래스
 */
internal class FailureCallback(
    private val callback: ((Throwable) -> Unit)?
) : (Throwable) -> Unit {
    /**
     * A missing callback silently drops the failure.
     */
    override fun invoke(e: Throwable) {
        callback?.invoke(e)
    }
}
