/*
 * Exercises the video page and several service calls against a local MockWebServer, whose replies
 * are picked by request path plus body. The server URL is placed in the cinema.api system property
 * while the test instance is built. Page tests poll the shown text and idle the main looper,
 * because replies arrive asynchronously. Service tests only check that a call emits one converted
 * item.
 */
package com.cyvevo.cinema

import android.content.Intent
import com.cyvevo.cinema.di.DaggerAppComponent
import com.cyvevo.cinema.player.VideoPlayActivity
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class CinemaTest {
    // Each key is the path, a space, then the form body, trimmed; login becomes "/login
    // email=e&password=p", and a request without a body becomes just its path.
    private val answers = mapOf(
        "/getVideoDetail?id=1" to """{"data":{"name":"Film","tid":"7","play_url":"1"}}""",
        "/getVideoPrefer?tid=7" to """{"data":[{"name":"A"},{"name":"B"}]}""",
        "/getVideoUrl?play_url=1" to """{"data":{"url":"v?k=1"}}""",
        "/getVideoUrl?play_url=2" to """{"data":{"url":"v"}}""",
        "/getVideoUrl?play_url=3" to """{"data":{"url":"v","metareferer":"never"}}""",
        "/getVideoUrl?play_url=4" to """{"data":{}}""",
        "/getOption?type=tv" to "{}",
        "/getVideoList?page=2&tid=5&area=cn" to "{}",
        "/login email=e&password=p" to "{}",
        "/vip_list" to "{}")
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(r: RecordedRequest) =
                MockResponse().setBody(answers["${r.path} ${r.body.readUtf8()}".trim()] ?: """{"code":5,"msg":"gone"}""")
        }
        // This is set inside apply, so the property exists before helper below is initialized.
        System.setProperty("cinema.api", url("/").toString())
    }
    // The activity is only injected, never started, just to reach its presenter's retrofitHelper.
    private val helper = VideoPlayActivity().also { DaggerAppComponent.create().inject(it) }.presenter.retrofitHelper

    // blockingFirst throws on an error or an empty stream, which fails the test.
    private fun parsed(call: io.reactivex.Observable<*>) { call.blockingFirst() }

    private fun open(id: String) = Robolectric.buildActivity(VideoPlayActivity::class.java, Intent().putExtra("id", id)).setup().get()

    private fun expect(expected: String, shown: () -> Any?) {
        // Polls up to 250 times, 20 ms apart, for about five seconds in all, idling the main
        // looper each time so posted results are delivered.
        repeat(250) { if (shown() != expected) Thread.sleep(20).also { ShadowLooper.idleMainLooper() } }
        assertEquals(expected, shown())
    }

    @Test
    fun videoPageShowsDetailRelatedVideosAndPlays() {
        val page = open("1")
        val path = { Shadows.shadowOf(page.videoView).videoPath }
        // play_url 1 resolves to v?k=1, and the player must get it with &needReferer=true
        // appended.
        expect("Film A\nB v?k=1&needReferer=true") { "${page.name.text} ${page.prefer.text} ${path()}" }
        page.presenter.loadVideoUrl("2")
        // A URL with no query gets the flag after a question mark.
        expect("v?needReferer=true", path)
        page.presenter.loadVideoUrl("3")
        // A metareferer of "never" leaves the URL untouched.
        expect("v", path)
        page.presenter.loadVideoUrl("4")
        // An empty data object must produce the toast "no video url".
        expect("no video url") { ShadowToast.getTextOfLatestToast() }
    }

    @Test
    fun videoPageShowsFailedCalls() {
        // id 9 has no canned answer, so the fallback reply's msg is what gets toasted.
        open("9")
        expect("gone") { ShadowToast.getTextOfLatestToast() }
    }

    @Test fun homeAndCatalogue() = parsed(helper.getOption("tv"))

    @Test fun browseAndSearch() = parsed(helper.getVideoList(2, "5", null, "cn", null, null))

    @Test fun account() = parsed(helper.login("e", "p"))

    @Test fun vipAndPayment() = parsed(helper.getVipList())
}
