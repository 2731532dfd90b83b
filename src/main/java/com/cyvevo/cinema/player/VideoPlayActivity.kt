/*
 * Shows one video. The activity builds its own views, gets its presenter injected, and requests
 * the detail for the id passed in the intent. When the detail arrives, it sets the title and asks
 * for related videos and the playback URL. Each reply fills its own view, and failures appear as
 * toasts.
 */
package com.cyvevo.cinema.player

import android.app.Activity
import android.os.Bundle
import android.widget.*
import com.cyvevo.cinema.di.DaggerAppComponent
import com.cyvevo.cinema.model.*
import com.cyvevo.cinema.player.contract.videoplay.VideoPlayView
import com.cyvevo.cinema.player.presenter.VideoPlayPresenter
import javax.inject.Inject

class VideoPlayActivity : Activity(), VideoPlayView {
    @Inject lateinit var presenter: VideoPlayPresenter
    val name by lazy { TextView(this) }
    val prefer by lazy { TextView(this) }
    val videoView by lazy { VideoView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before presenter is first touched, or the lateinit property
        // throws.
        DaggerAppComponent.create().inject(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(name, prefer, videoView).forEach(::addView)
        })
        presenter.attachView(this)
        // A missing id extra throws here, before any request is made.
        presenter.getVideoDetail(intent.getStringExtra("id")!!)
    }

    override fun showVideoDetail(data: VideoDataBean) {
        // data, tid and play_url must all be non-null; any null throws a NullPointerException.
        val video = data.data!!
        name.text = video.name
        presenter.getVideoPrefer(video.tid!!)
        presenter.loadVideoUrl(video.play_url!!)
    }

    override fun showVideoPrefer(data: VideoListBean) {
        // Related names are shown one per line, so names A and B become "A\nB"; a null list
        // empties the text.
        prefer.text = data.data?.joinToString("\n") { it.name.orEmpty() }
    }

    override fun showVideoUrl(data: VideoParseBean) = videoView.run {
        setVideoPath(data.data?.url)
        start()
    }

    override fun showError(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    override fun onDestroy() {
        // After detaching, observers find no view and pending calls are disposed, so no reply
        // reaches a destroyed activity.
        presenter.detachView()
        super.onDestroy()
    }
}
