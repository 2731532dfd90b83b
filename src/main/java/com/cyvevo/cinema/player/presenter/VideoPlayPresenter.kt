package com.cyvevo.cinema.player.presenter

import com.cyvevo.cinema.base.BasePresenter
import com.cyvevo.cinema.data.remote.RetrofitHelper
import com.cyvevo.cinema.player.contract.videoplay.VideoPlayPresenterContract
import com.cyvevo.cinema.player.contract.videoplay.VideoPlayView
import com.cyvevo.cinema.util.RxSchedulers
import javax.inject.Inject

class VideoPlayPresenter @Inject constructor(
    val retrofitHelper: RetrofitHelper
    ) :
    BasePresenter<VideoPlayView>(),VideoPlayPresenterContract<VideoPlayView> {

    override fun loadVideoUrl(play_url: String) {
        addDisposable(retrofitHelper.getVideoUrl(play_url)
            .a(RxSchedulers.io())
            .e(VideoParseObserver(this,view)))
    }

    override fun getVideoDetail(id: String) {
        addDisposable(retrofitHelper.getVideoDetail(id)
            .a(RxSchedulers.io())
            .e(VideoDetailObserver(this,view) ))
    }

    override fun getVideoPrefer(tid: String) {
        addDisposable(retrofitHelper.getVideoPrefer(tid)
            .a(RxSchedulers.io())
            .e(VideoPreferObserver(this,view)))
    }

}
