package app.exception

/**
 * 홈 섹션 API 데이터 조합 브릿지 클래스
 */
internal class ListResultCallback(
    private val callback: ((List<Any?>) -> Unit)?
) : (List<Any?>) -> Unit {
    /**
     * Does nothing when no callback was given.
     */
    override fun invoke(result: List<Any?>) {
        callback?.invoke(result)
    }
}
