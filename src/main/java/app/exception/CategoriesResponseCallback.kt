/*
 * Passes a recommended-brand category response's body, which may be null, to the optional
 * callback, and does nothing without one.
 */
package app.exception

import com.renrito.network.api.data.wstyle.CategoriesVO
import retrofit2.Response

/**
 * 추천 브랜드 카테고리 API 응답처리 브릿지 클래스
 */
internal class CategoriesResponseCallback(
    private val callback: ((CategoriesVO?) -> Unit)?
) : (Response<CategoriesVO>) -> Unit {
    override fun invoke(response: Response<CategoriesVO>) {
        callback?.invoke(response.body())
    }
}
