package app.exception

import com.renrito.net.withDefaultSchedulers
import com.renrito.network.api.data.wstyle.BestProductVO
import com.renrito.network.api.data.wstyle.BrandPromotionVO
import com.renrito.network.api.data.wstyle.ProductCurationVO
import com.renrito.network.api.data.wstyle.RankingVO
import com.renrito.wondershop.api.ApiProvider
import com.renrito.wondershop.api.WStyleApi.ParamKey
import com.renrito.wondershop.model.WishList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

class ProductCurationApi {

    /**
     * All handlers ignore the error when no callback is given.
     */
    class WishListErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }

    class BrandPromotionErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }

    class BrandPromotionCallback(private val callback: ((BrandPromotionVO?) -> Unit)?) : (Response<BrandPromotionVO>) -> Unit {
        override fun invoke(it: Response<BrandPromotionVO>) {
            callback?.invoke(it.body())
        }
    }

    class DefaultErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }


    /**
     * Forwards only the body, which is null for non-2xx responses, so status and error body are
     * dropped.
     */
    class WishListCallback(private val callback: ((WishList?) -> Unit)?) : Consumer<Response<WishList>>  {
        override fun accept(t: Response<WishList>) {
            callback?.invoke(t.body())
        }
    }


    class CurationErrorConsumer(private val callback: ((Throwable) -> Unit)?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            callback?.invoke(t)
        }
    }


    class RankingErrorConsumer(private val callback: ((Throwable) -> Unit)?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            callback?.invoke(t)
        }
    }


    class ProductCurationCallback(private val callback: ((ProductCurationVO?) -> Unit)?) : (Response<ProductCurationVO>) -> Unit  {
        override fun invoke(it: Response<ProductCurationVO>) {
            callback?.invoke(it.body())
        }
    }

    /**
     * Rewrites the caller's map in place before the second ranking request, so the same map
     * instance carries the category id to later calls.
     */
    class RankingMapper(private val params: MutableMap<String, String>) : Function<Response<RankingVO>, Single<Response<RankingVO>>> {
        override fun apply(response: Response<RankingVO>): Single<Response<RankingVO>> {
            // Only the first category is used; a null body or categories list stores the string
            // "null" via toString(), and an empty list throws IndexOutOfBounds.
            params[ParamKey.CategoryId.value] = response.body()?.categories?.get(0)?.categoryId.toString()
            return ApiProvider.wstyle.getRanking(ApiPath.Ranking.url, params).withDefaultSchedulers()
        }
    }


    class RankingCallback(private val callback: ((RankingVO?) -> Unit)?) : (Response<RankingVO>) -> Unit {
        override fun invoke(it: Response<RankingVO>) {
            callback?.invoke(it.body())
        }
    }

    class RankingResponseCallback(private val callback: ((RankingVO?) -> Unit)?) : (Response<RankingVO>) -> Unit {
        override fun invoke(it: Response<RankingVO>) {
            callback?.invoke(it.body())
        }
    }


    class BestProductCallback(private val callback: ((BestProductVO?) -> Unit)?) : (Response<BestProductVO>) -> Unit {
        override fun invoke(it: Response<BestProductVO>) {
            callback?.invoke(it.body())
        }
    }

    class BestProductErrorHandler(private val callback: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            callback?.invoke(it)
        }
    }

    /**
     * Chains a second best-products request whose tab and category ids come from the first
     * response.
     */
    class BestProductsMapper(private val params: Map<String, String>, private val firstTab: Boolean): Function<Response<BestProductVO>, Single<Response<BestProductVO>>> {
        override fun apply(response: Response<BestProductVO>): Single<Response<BestProductVO>> {
            // the keys are only filled in when the given map can be modified
            (params as? MutableMap<String, String>)?.apply {
                // Picks the second tab when firstTab is false, else the first; a missing body
                // yields the string "null", and fewer tabs than needed throws IndexOutOfBounds.
                put(ParamKey.TabCategoryId.value, response.body()?.tabs?.get(if(firstTab.not()) 1 else 0)?.categoryId.toString())
                // Selects the category whose name is "전체"; when none matches, the key is set to an
                // empty string rather than removed.
                put(ParamKey.CategoryId.value, response.body()?.categories?.firstOrNull{
                    it?.name == "전체"
                }?.categoryId ?: "")
            }
            // Runs even when the map was read-only, sending the params unchanged.
            return ApiProvider.wstyle.getBestProducts(ApiPath.Best.url, params).withDefaultSchedulers()
        }


    }
}
