/*
 * Splits the video page into the three requests a presenter must offer and the three results a
 * view must display, paired one to one.
 */
package com.cyvevo.cinema.player.contract.videoplay

import com.cyvevo.cinema.base.mvp.BaseView
import com.cyvevo.cinema.model.*

interface VideoPlayPresenterContract<V> {
    fun loadVideoUrl(play_url: String)
    fun getVideoDetail(id: String)
    fun getVideoPrefer(tid: String)
}

interface VideoPlayView : BaseView {
    fun showVideoDetail(data: VideoDataBean)
    fun showVideoPrefer(data: VideoListBean)
    fun showVideoUrl(data: VideoParseBean)
}
