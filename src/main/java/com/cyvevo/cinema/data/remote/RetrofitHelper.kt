/*
 * Exposes one method per remote call of the injected AppService. Each method forwards its
 * arguments unchanged and returns the service's RxJava Observable as is. No threading, error
 * handling or unwrapping of responses happens here. Callers such as presenters apply schedulers
 * and subscribe, so a request is only made once the Observable is subscribed. Some calls return a
 * model bean directly, and others wrap their payload in BaseResponse, following the return types
 * AppService declares.
 */
package com.cyvevo.cinema.data.remote

import com.cyvevo.cinema.base.BaseResponse
import com.cyvevo.cinema.model.BannerBean
import com.cyvevo.cinema.model.CategoryListBean
import com.cyvevo.cinema.model.HotListBean
import com.cyvevo.cinema.model.NavListBean
import com.cyvevo.cinema.model.Options
import com.cyvevo.cinema.model.SearchListBean
import com.cyvevo.cinema.model.StartImgBean
import com.cyvevo.cinema.model.TradeRecordBean
import com.cyvevo.cinema.model.UserInfoBean
import com.cyvevo.cinema.model.VideoDataBean
import com.cyvevo.cinema.model.VideoListBean
import com.cyvevo.cinema.model.VideoParseBean
import com.cyvevo.cinema.model.VipListBean
import com.cyvevo.cinema.model.images.ImageResponse
import com.cyvevo.cinema.network.api.AppService
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state beyond the service, and NetworkModule provides it as a singleton, so all callers
 * share one instance.
 */
class RetrofitHelper(private val appService: AppService) {

    /**
     * The query text and page number go out as given; neither an empty text nor an out-of-range
     * page is checked here.
     */
    fun getSearchList(text: String, page: Int): Observable<SearchListBean> {
        return appService.getSearchList(text,page)
    }

    fun getBanner(): Observable<BannerBean> {
        return appService.getBanner()
    }

    fun getCategoryList(): Observable<CategoryListBean> {
        return appService.getCategoryList()
    }

    fun getHotList(): Observable<HotListBean> {
        return appService.getHotList()
    }

    fun getNavList(): Observable<NavListBean> {
        return appService.getNavList()
    }

    fun getUserInfo(): Observable<BaseResponse<UserInfoBean>> {
        return appService.getUserInfo()
    }

    fun logOut(): Observable<BaseResponse<String>> {
        return appService.logOut()
    }

    /**
     * Several helpers use a different name from the service method they call (startImg,
     * trade_record, vip_list, reg, card_url, pay_vip); only the name changes, never the arguments
     * or the result type.
     */
    fun getStartImg(): Observable<StartImgBean> {
        return appService.startImg()
    }

    fun getTradeRecords(): Observable<BaseResponse<List<TradeRecordBean>>> {
        return appService.trade_record()
    }

    fun getVipList(): Observable<BaseResponse<List<VipListBean>>> {
        return appService.vip_list()
    }

    /**
     * The four nullable filters are forwarded as null when unset; how a null filter appears in the
     * request is decided by AppService's declarations.
     */
    fun getVideoList(page:Int,tid:String,sort:String?,area:String?,year:String?,lang:String?): Observable<VideoListBean> {
        return appService.getVideoList(page, tid, sort, area, year, lang)
    }

    fun getVideoDetail(id: String): Observable<VideoDataBean> {
        return appService.getVideoDetail(id)
    }

    fun getVideoPrefer(tid: String): Observable<VideoListBean> {
        return appService.getVideoPrefer(tid)
    }

    fun getVideoUrl(play_url: String): Observable<VideoParseBean> {
        return appService.getVideoUrl(play_url)
    }

    /**
     * Both multipart pieces must already be built by the caller; this method only passes them on.
     */
    fun postImage(size: RequestBody, file: MultipartBody.Part): Observable<ImageResponse> {
        return appService.postImage(size, file)
    }

    fun login(email: String, password: String): Observable<BaseResponse<UserInfoBean>> {
        return appService.login(email, password)
    }

    fun recharge(no: String, password: String): Observable<BaseResponse<String>> {
        return appService.recharge(no, password)
    }

    fun getOption(type: String): Observable<Options> {
        return appService.getOption(type)
    }

    /**
     * The code sits between email and password here and in register, and the arguments must stay
     * in the order the service method expects.
     */
    fun resetPassword(email: String, code: String, password: String): Observable<BaseResponse<String>> {
        return appService.resetPassword(email, code, password)
    }

    fun changePassword(oldPassword: String, newPassword: String): Observable<BaseResponse<String>> {
        return appService.changePassword(
            oldPassword, newPassword
        )
    }

    fun sendEmail(email: String, type: Int): Observable<BaseResponse<String>> {
        return appService.sendEmail(email, type)
    }

    fun register(email: String, code: String, password: String): Observable<BaseResponse<String>> {
        return appService.reg(
            email, code, password
        )
    }

    fun getCardUrl(): Observable<BaseResponse<String>> {
        return appService.card_url()
    }

    /**
     * The integer type is sent untouched, so its meaning is defined by the server, not by this
     * class.
     */
    fun payVip(type: Int): Observable<BaseResponse<String>> {
        return appService.pay_vip(type)
    }
}
