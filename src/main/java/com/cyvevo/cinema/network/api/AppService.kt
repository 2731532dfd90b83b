/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable that emits
 * the converted reply. Reads use GET with query parameters, and writes use POST with form fields
 * or multipart parts. Replies are typed either as dedicated bean classes or as BaseResponse
 * wrappers around a payload, so callers read the result from a data field in both cases.
 */
package com.cyvevo.cinema.network.api

import com.cyvevo.cinema.base.BaseResponse
import com.cyvevo.cinema.model.*
import com.cyvevo.cinema.model.images.ImageResponse
import io.reactivex.Observable
import okhttp3.*
import retrofit2.http.*

interface AppService {
    // Both the search text and the page number go in the query string, so each page is a separate
    // request.
    @GET("getSearchList") fun getSearchList(@Query("text") text: String, @Query("page") page: Int): Observable<SearchListBean>
    @GET("getBanner") fun getBanner(): Observable<BannerBean>
    @GET("getCategoryList") fun getCategoryList(): Observable<CategoryListBean>
    @GET("getHotList") fun getHotList(): Observable<HotListBean>
    @GET("getNavList") fun getNavList(): Observable<NavListBean>
    @GET("getUserInfo") fun getUserInfo(): Observable<BaseResponse<UserInfoBean>>
    // POST with no fields, and the reply wraps a string payload.
    @POST("logOut") fun logOut(): Observable<BaseResponse<String>>
    @GET("startImg") fun startImg(): Observable<StartImgBean>
    @GET("trade_record") fun trade_record(): Observable<BaseResponse<List<TradeRecordBean>>>
    @GET("vip_list") fun vip_list(): Observable<BaseResponse<List<VipListBean>>>
    // Null sort, area, year or lang values are left out of the query, so getVideoList(2, "5",
    // null, "cn", null, null) requests getVideoList?page=2&tid=5&area=cn.
    @GET("getVideoList") fun getVideoList(@Query("page") page: Int, @Query("tid") tid: String, @Query("sort") sort: String?, @Query("area") area: String?, @Query("year") year: String?, @Query("lang") lang: String?): Observable<VideoListBean>
    @GET("getVideoDetail") fun getVideoDetail(@Query("id") id: String): Observable<VideoDataBean>
    @GET("getVideoPrefer") fun getVideoPrefer(@Query("tid") tid: String): Observable<VideoListBean>
    // The reply's data.url is the address the player is given.
    @GET("getVideoUrl") fun getVideoUrl(@Query("play_url") play_url: String): Observable<VideoParseBean>
    // Multipart upload: size travels as its own named part next to the file part.
    @Multipart @POST("postImage") fun postImage(@Part("size") size: RequestBody, @Part file: MultipartBody.Part): Observable<ImageResponse>
    // Form-encoded, so login("e", "p") posts the body email=e&password=p.
    @FormUrlEncoded @POST("login") fun login(@Field("email") email: String, @Field("password") password: String): Observable<BaseResponse<UserInfoBean>>
    @FormUrlEncoded @POST("recharge") fun recharge(@Field("no") no: String, @Field("password") password: String): Observable<BaseResponse<String>>
    @GET("getOption") fun getOption(@Query("type") type: String): Observable<Options>
    @FormUrlEncoded @POST("resetPassword") fun resetPassword(@Field("email") email: String, @Field("code") code: String, @Field("password") password: String): Observable<BaseResponse<String>>
    @FormUrlEncoded @POST("changePassword") fun changePassword(@Field("oldPassword") oldPassword: String, @Field("newPassword") newPassword: String): Observable<BaseResponse<String>>
    // type is sent as an integer form field next to the address.
    @FormUrlEncoded @POST("sendEmail") fun sendEmail(@Field("email") email: String, @Field("type") type: Int): Observable<BaseResponse<String>>
    @FormUrlEncoded @POST("reg") fun reg(@Field("email") email: String, @Field("code") code: String, @Field("password") password: String): Observable<BaseResponse<String>>
    @GET("card_url") fun card_url(): Observable<BaseResponse<String>>
    @FormUrlEncoded @POST("pay_vip") fun pay_vip(@Field("type") type: Int): Observable<BaseResponse<String>>
}
