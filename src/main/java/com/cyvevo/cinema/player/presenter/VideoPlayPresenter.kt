/*
 * Presenter for the play screen. Each method starts one request through RetrofitHelper, applies
 * the RxSchedulers.io() transformer and subscribes an observer that reports back to the view. The
 * resulting Disposable is handed to addDisposable, so the subscription's lifetime follows the
 * presenter.
 */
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

    /**
     * Each call starts a new request, so two calls in a row both report to the view. The observer
     * reaches the view through this presenter when the result arrives.
     */
    override fun loadVideoUrl(play_url: String) {
        addDisposable(retrofitHelper.getVideoUrl(play_url)
            .compose(RxSchedulers.io())
            .subscribeWith(VideoParseObserver(this,view)))
    }

    /**
     * Same pattern as loadVideoUrl, using the observer for video details.
     */
    override fun getVideoDetail(id: String) {
        addDisposable(retrofitHelper.getVideoDetail(id)
            .compose(RxSchedulers.io())
            .subscribeWith(VideoDetailObserver(this,view)))
    }

    /**
     * Same pattern again, loading entries related to the given tid.
     */
    override fun getVideoPrefer(tid: String) {
        addDisposable(retrofitHelper.getVideoPrefer(tid)
            .compose(RxSchedulers.io())
            .subscribeWith(VideoPreferObserver(this,view)))
    }

}
