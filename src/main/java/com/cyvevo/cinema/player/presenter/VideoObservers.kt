/*
 * Routes detail and related-video results to whichever view the presenter holds at delivery time,
 * and passes failures to showError.
 */
package com.cyvevo.cinema.player.presenter

import com.cyvevo.cinema.base.BaseObserver
import com.cyvevo.cinema.base.mvp.BaseView
import com.cyvevo.cinema.model.*

class VideoDetailObserver(private val presenter: VideoPlayPresenter, view: BaseView?) : BaseObserver<VideoDataBean>(view) {
    // presenter.view is read when the result arrives, so a reply that comes after detachView is
    // dropped.
    override fun onSuccess(data: VideoDataBean) { presenter.view?.showVideoDetail(data) }

    // Only the message is shown, so ApiException(5, "gone") becomes the text "gone".
    override fun onError(code: Int, message: String) { presenter.view?.showError(message) }
}

class VideoPreferObserver(private val presenter: VideoPlayPresenter, view: BaseView?) : BaseObserver<VideoListBean>(view) {
    override fun onSuccess(data: VideoListBean) { presenter.view?.showVideoPrefer(data) }

    override fun onError(code: Int, message: String) { presenter.view?.showError(message) }
}
