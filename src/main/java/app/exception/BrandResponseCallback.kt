/*
 * Passes a brand response's body, which may be null, to the optional callback, and does nothing
 * without one.
 */
package app.exception

import com.renrito.network.api.data.wstyle.BrandVO
import retrofit2.Response

/**
 * 브랜드 API 응답처리 브릿지 클래스
 */
internal class BrandResponseCallback(
    private val callback: ((BrandVO?) -> Unit)?
) : (Response<BrandVO>) -> Unit {
    override fun invoke(response: Response<BrandVO>) {
        callback?.invoke(response.body())
    }
}
