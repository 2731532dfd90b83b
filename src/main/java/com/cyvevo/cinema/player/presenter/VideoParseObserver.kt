/*
 * Receives the parse result for a play URL and rejects any response without a URL by routing it to
 * onError. Unless metareferer is "never", it appends a needReferer=true flag to the URL, then
 * passes the bean to the presenter's view.
 */
package com.cyvevo.cinema.player.presenter

import com.cyvevo.cinema.base.BaseObserver
import com.cyvevo.cinema.base.mvp.BaseView
import com.cyvevo.cinema.model.VideoParseBean

/**
 *
 * 解析视频真实地址
 */
class VideoParseObserver(
    private val presenter: VideoPlayPresenter, view: BaseView?
) : BaseObserver<VideoParseBean>(view) {
    override fun onSuccess(data: VideoParseBean) {
        // onError returns Unit, so returning its call ends onSuccess here.
        if (data.data?.url == null) return onError(-1, "no video url")
        // A null metareferer does not equal "never", so the flag is appended in that case too. For
        // example, "a.m3u8" becomes "a.m3u8?needReferer=true" and "a?x=1" becomes
        // "a?x=1&needReferer=true".
        if (!data.data?.metareferer.equals("never")) {
            /**
             * 当url 本身有其他参数的情况
             */
            if (data.data?.url!!.contains("?")) {
                data.data!!.url = data.data!!.url + "&needReferer=true"
            }else{
                /**
                 * 没有其他参数
                 */
                data.data!!.url = data.data!!.url + "?needReferer=true"
            }
        }
        // The view is read from the presenter at callback time; if the presenter has no view then,
        // the result is dropped.
        presenter.view?.showVideoUrl(data)
    }

    /**
     * The error code is ignored; only the message reaches the view.
     */
    override fun onError(code: Int, message: String) {
        presenter.view?.showError(message)
    }
}
