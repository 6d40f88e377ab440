/*
 * Declares Retrofit endpoints for menus, user info, counsel posts, order status, Q&A and notices,
 * each returning an RxJava Single that emits once when the call finishes. Every method takes its
 * full address through @Url, so callers build the URL themselves. Methods returning Response
 * expose the HTTP status and error body to callers, and each of them carries @ApiParseClasses
 * pairing a success class with ErrorResponse. The other methods emit the parsed body directly, so
 * a non-2xx status arrives as an error in the Single.
 */
package com.renrito.wondershop.api

import com.renrito.net.annotation.ApiParseClasses
import com.renrito.network.api.data.mypage.Menu
import com.renrito.network.api.data.qna.NpQna
import com.renrito.network.api.data.qna.NpQnaDelete
import com.renrito.network.api.data.qna.NpQnaReply
import com.renrito.network.api.userinfo.MyInfoId
import com.renrito.wondershop.mypage.counsel.model.CounselDetail
import com.renrito.wondershop.mypage.counsel.model.CounselWrite
import com.renrito.wondershop.mypage.counsel.model.ReplyAboutCounsel
import com.renrito.wondershop.mypage.notice.model.Notice
import com.renrito.wondershop.data.model.QnaDeleteRequest
import com.renrito.wondershop.data.model.RecentOrderItem
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ShopApi {

    @GET
    fun getMain(@Url url: String): Single<Menu>

    @GET
    fun getMyInfo(@Url url: String): Single<MyInfoId>

    @ApiParseClasses(toParseClass = CounselDetail::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getCounselList(@Url url: String, @QueryMap queryMap: Map<String, String>): Single<Response<CounselDetail>>

    @ApiParseClasses(toParseClass = CounselDetail::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getCounselWrite(@Url url: String, @QueryMap queryMap: Map<String, String>): Single<Response<CounselWrite>>

    /**
     * Success and error bodies both map to ErrorResponse, so callers read the outcome from that
     * one type.
     */
    @ApiParseClasses(toParseClass = ErrorResponse::class, toErrorParseClass = ErrorResponse::class)
    @Multipart
    @POST
    fun deleteCounsel(@Url url: String, @QueryMap queryMap: Map<String, String>, @Part part: MultipartBody.Part): Single<Response<ErrorResponse>>

    /**
     * Each list element is sent as its own multipart part alongside the query parameters.
     */
    @ApiParseClasses(toParseClass = CounselDetail::class, toErrorParseClass = ErrorResponse::class)
    @Multipart
    @POST
    fun writeCounsel(@Url url: String, @QueryMap queryMap: Map<String, String>, @Part part: MutableList<MultipartBody.Part?>): Single<Response<CounselDetail>>

    @ApiParseClasses(toParseClass = ReplyAboutCounsel::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getReplyAboutCounsel(@Url url: String, @QueryMap queryMap: Map<String, String>): Single<Response<ReplyAboutCounsel>>

    /**
     * The timeout is sent only as a request header value and does not change the call's own
     * settings.
     */
    @GET
    fun getOrderStatus(@Url url: String, @Header("x-#timeout") timeOut: Long): Single<RecentOrderItem>

    @ApiParseClasses(toParseClass = NpQna::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getQnaList(@Url url: String): Single<Response<NpQna>>
    @GET
    fun getQnaListAnswer(@Url url: String): Single<NpQnaReply>
    /**
     * The request object is serialized into the POST body by the configured converter.
     */
    @POST
    fun getQnaListDelete(@Url url: String, @Body jsonParam : QnaDeleteRequest): Single<NpQnaDelete>
    @ApiParseClasses(toParseClass = Notice::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getNotice(@Url url: String, @QueryMap queryMap: Map<String, String>): Single<Response<Notice>>
}
