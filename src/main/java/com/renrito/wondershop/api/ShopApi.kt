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
import g.a.c1.b.r0
import i.x
import retrofit2.Response
import retrofit2.z.Body
import retrofit2.z.GET
import retrofit2.z.Header
import retrofit2.z.Multipart
import retrofit2.z.Part
import retrofit2.z.POST
import retrofit2.z.QueryMap
import retrofit2.z.Url

interface ShopApi {

    @GET
    fun getMain(@Url url: String): r0<Menu>

    @GET
    fun getMyInfo(@Url url: String): r0<MyInfoId>

    /**
     * Calls with ApiParseClasses return a wrapped Response, so an error status reaches the caller
     * as a value instead of failing the stream.
     */
    @ApiParseClasses(toParseClass = CounselDetail::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getCounselList(@Url url: String, @QueryMap queryMap: Map<String, String>): r0<Response<CounselDetail>>

    /**
     * The success body is parsed as CounselDetail while the call is declared to return
     * CounselWrite, so the two types must stay compatible.
     */
    @ApiParseClasses(toParseClass = CounselDetail::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getCounselWrite(@Url url: String, @QueryMap queryMap: Map<String, String>): r0<Response<CounselWrite>>

    /**
     * Success and error bodies both parse as ErrorResponse, so the caller reads one shape whatever
     * the status.
     */
    @ApiParseClasses(toParseClass = ErrorResponse::class, toErrorParseClass = ErrorResponse::class)
    @Multipart
    @POST
    fun deleteCounsel(@Url url: String, @QueryMap queryMap: Map<String, String>, @Part part: x.c): r0<Response<ErrorResponse>>

    /**
     * Each element of the list becomes its own part of the multipart body, and an empty list sends
     * no parts.
     */
    @ApiParseClasses(toParseClass = CounselDetail::class, toErrorParseClass = ErrorResponse::class)
    @Multipart
    @POST
    fun writeCounsel(@Url url: String, @QueryMap queryMap: Map<String, String>, @Part part: MutableList<x.c>): r0<Response<CounselDetail>>

    @ApiParseClasses(toParseClass = ReplyAboutCounsel::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getReplyAboutCounsel(@Url url: String, @QueryMap queryMap: Map<String, String>): r0<Response<ReplyAboutCounsel>>

    /**
     * The timeout travels as a request header, so it only takes effect where something reads that
     * header.
     */
    @GET
    fun getOrderStatus(@Url url: String, @Header("x-#timeout") timeOut: Long): r0<RecentOrderItem>

    @ApiParseClasses(toParseClass = NpQna::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getQnaList(@Url url: String): r0<Response<NpQna>>
    @GET
    fun getQnaListAnswer(@Url url: String): r0<NpQnaReply>
    /**
     * The body is serialized from QnaDeleteRequest even though the method is named like a read.
     */
    @POST
    fun getQnaListDelete(@Url url: String, @Body jsonParam : QnaDeleteRequest): r0<NpQnaDelete>
    @ApiParseClasses(toParseClass = Notice::class, toErrorParseClass = ErrorResponse::class)
    @GET
    fun getNotice(@Url url: String, @QueryMap queryMap: Map<String, String>): r0<Response<Notice>>
}
