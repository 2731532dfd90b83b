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
import io.reactivex.Observable as l_2
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RetrofitHelper(private val appService: AppService) {

    fun getSearchList(text: String, page: Int): l_2<SearchListBean> {
        return appService.getSearchList(text,page)
    }

    fun getBanner(): l_2<BannerBean> {
        return appService.getBanner()
    }

    fun getCategoryList(): l_2<CategoryListBean> {
        return appService.getCategoryList()
    }

    fun getHotList(): l_2<HotListBean> {
        return appService.getHotList()
    }

    fun getNavList(): l_2<NavListBean> {
        return appService.getNavList()
    }

    fun getUserInfo(): l_2<BaseResponse<UserInfoBean>> {
        return appService.getUserInfo()
    }

    fun logOut(): l_2<BaseResponse<String>> {
        return appService.logOut()
    }

    fun getStartImg(): l_2<StartImgBean> {
        return appService.startImg()
    }

    fun getTradeRecords(): l_2<BaseResponse<List<TradeRecordBean>>> {
        return appService.trade_record()
    }

    fun getVipList(): l_2<BaseResponse<List<VipListBean>>> {
        return appService.vip_list()
    }

    fun getVideoList(page:Int,tid:String,sort:String?,area:String?,year:String?,lang:String?): l_2<VideoListBean> {
        return appService.getVideoList(page, tid, sort, area, year, lang)
    }

    fun getVideoDetail(id: String): l_2<VideoDataBean> {
        return appService.getVideoDetail(id)
    }

    fun getVideoPrefer(tid: String): l_2<VideoListBean> {
        return appService.getVideoPrefer(tid)
    }

    fun getVideoUrl(play_url: String): l_2<VideoParseBean> {
        return appService.getVideoUrl(play_url)
    }

    fun postImage(size: RequestBody, file: MultipartBody.Part): l_2<ImageResponse> {
        return appService.postImage(size, file)
    }

    fun login(email: String, password: String): l_2<BaseResponse<UserInfoBean>> {
        return appService.login(email, password)
    }

    fun recharge(no: String, password: String): l_2<BaseResponse<String>> {
        return appService.recharge(no, password)
    }

    fun getOption(type: String): l_2<Options> {
        return appService.getOption(type)
    }

    fun resetPassword(email: String, code: String, password: String): l_2<BaseResponse<String>> {
        return appService.resetPassword(email, code, password)
    }

    fun changePassword(oldPassword: String, newPassword: String): l_2<BaseResponse<String>> {
        return appService.changePassword(
            oldPassword, newPassword
        )
    }

    fun sendEmail(email: String, type: Int): l_2<BaseResponse<String>> {
        return appService.sendEmail(email, type)
    }

    fun register(email: String, code: String, password: String): l_2<BaseResponse<String>> {
        return appService.reg(
            email, code, password
        )
    }

    fun getCardUrl(): l_2<BaseResponse<String>> {
        return appService.card_url()
    }

    fun payVip(type: Int): l_2<BaseResponse<String>> {
        return appService.pay_vip(type)
    }
}
