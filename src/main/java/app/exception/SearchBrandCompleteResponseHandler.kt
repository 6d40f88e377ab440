/*
 * Hands the body of a Retrofit response to the optional callback; the body is null when the call
 * was not successful, so the callback must accept null.
 */
package app.exception

import com.renrito.network.api.data.wstyle.SearchBrandCompleteVO
import retrofit2.Response

internal class SearchBrandCompleteResponseHandler(val callback: ((SearchBrandCompleteVO?) -> Unit)?): (Response<SearchBrandCompleteVO>) -> Unit {

    override operator fun invoke(response: Response<SearchBrandCompleteVO>) {
        callback?.invoke(response?.body())
    }
}
