/*
 * Robolectric tests drive the pet-knowledge screens the way a user reaches them. Each test starts
 * the launcher activity, picks an options-menu entry by its title, checks which class the started
 * intent targets, and then builds that activity from the same intent. idle() advances the main
 * looper in 100 ms steps. The encyclopedia tests also poll in real time until a network answer
 * arrives, either a breed list or a toast. One test sends plain HTTP through a local socket using
 * the http.proxy system properties, and clearProxy removes them after every test so they do not
 * leak into later tests in the same JVM.
 */
package com.example.module_lzq_chongwuzhishi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_chongwuzhishi.activity.Actiivty_zhinanmore
import com.example.module_lzq_chongwuzhishi.activity.XJJEncycloperdiaiMainActivity
import com.example.module_lzq_chongwuzhishi.activity.XJJPingZhongListMainActivity
import com.example.module_lzq_chongwuzhishi.utils.AgeResultDialog
import com.torvato.module_video.BilibiliVideoList1Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    /**
     * Runs after every test, failed ones included; without it, the JVM-wide proxy properties set
     * by encyclopediaReportsBadData would redirect HTTP in any later test.
     */
    @After
    fun clearProxy() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms of virtual time, so posted
     * work and short delays complete without a real sleep.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Opens the launcher's menu entry [title], which is to start a [type] screen. */
    private fun <T : Activity> fromLauncher(title: String, type: Class<T>): T {
        // A fresh launcher is built on every call; setup() takes it through create, start and
        // resume before its menu is read.
        val launcher = Robolectric.buildActivity(com.torvato.app.MainActivity::class.java).setup().get()
        // RoboMenu is an in-memory Menu, and calling onCreateOptionsMenu fills it the way the
        // framework would.
        val menu = RoboMenu(launcher).also { launcher.onCreateOptionsMenu(it) }
        // The item is matched by its visible title, so an entry with a different title makes
        // first() throw NoSuchElementException instead of selecting some other item.
        launcher.onOptionsItemSelected((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title })
        // The shadow records startActivity calls instead of launching anything.
        // nextStartedActivity returns the oldest recorded intent, or null if the selection started
        // nothing, and the !! below turns that null into a failure.
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(intent, type)
    }

    /**
     * The target screen is built from the captured intent so its extras arrive exactly as sent,
     * then idle() lets work posted during creation run.
     */
    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Reads one TextView per adapter position. findViewHolderForAdapterPosition returns null for
     * rows that are not laid out, so this only works when every row fits on screen.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }

    @Test
    fun trainingGuideOpensTheVideoOfATappedItem() {
        val guide = fromLauncher("训练指南", Actiivty_zhinanmore::class.java)
        val grid = guide.findViewById<RecyclerView>(R.id.rlcv_zhinanmore)
        assertEquals("定点上厕所", grid.texts(R.id.tv_itemmaomizhinan_title).first())
        assertEquals(6, grid.adapter!!.itemCount)
        // Position 2 is the third tile, and tapping it must start the video screen with that
        // tile's bVid extra.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val video = shadowOf(guide).nextStartedActivity
        assertEquals(BilibiliVideoList1Activity::class.java.name, video.component!!.className)
        assertEquals("xunlian-03-come", video.getStringExtra("bVid"))
        // The back icon finishes the guide instead of starting another screen.
        guide.findViewById<View>(R.id.iv_zhinanmoreback).performClick()
        assertTrue(guide.isFinishing)
    }

    /** Opens the encyclopedia from the launcher and waits for the answer to its request. */
    private fun encyclopedia(done: (Activity) -> Boolean): Activity {
        val screen = fromLauncher("狗狗百科", XJJEncycloperdiaiMainActivity::class.java)
        // The deadline uses wall-clock time because the answer comes over a real socket, which the
        // looper's virtual clock cannot hurry.
        val end = System.currentTimeMillis() + 5000
        while (!done(screen)) {
            assertTrue("no answer from the stand-in server", System.currentTimeMillis() < end)
            // Each round sleeps 20 ms of real time, then idles so that a result posted to the main
            // looper is delivered before done is checked again.
            Thread.sleep(20)
            idle()
        }
        return screen
    }

    @Test
    fun encyclopediaShowsTheBreedsAndATappedBreedsDetails() {
        // The wait ends as soon as the list is non-empty; the idle() that follows lets the rows
        // lay out so texts() finds a view holder for each one.
        val screen = encyclopedia { it.findViewById<RecyclerView>(R.id.recylerviewbaike).adapter!!.itemCount > 0 }
        val grid = screen.findViewById<RecyclerView>(R.id.recylerviewbaike)
        idle()
        val titles = grid.texts(R.id.tileme)
        // The titles are compared as a set, so the order of the rows is not pinned.
        assertEquals(setOf("柯基犬", "金毛寻回犬", "边境牧羊犬", "柴犬"), titles.toSet())

        // The corgi row is found by title rather than by position because the order is not
        // asserted.
        val corgi = titles.indexOf("柯基犬")
        // The click goes to the R.id.wendang child inside the row, not to the row itself.
        grid.findViewHolderForAdapterPosition(corgi)!!.itemView.findViewById<View>(R.id.wendang).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val detail = open(intent, XJJPingZhongListMainActivity::class.java)
        assertEquals("柯基犬", detail.findViewById<TextView>(R.id.tiles).text.toString())
        assertEquals("英国威尔士", detail.findViewById<TextView>(R.id.fenbuquyu).text.toString())
        assertEquals("柯基犬腿短身长，原是放牧牛群的工作犬。体型小，适合城市家庭饲养。",
            detail.findViewById<TextView>(R.id.content).text.toString())
        // The picture address reaches the detail screen only as the url extra of the intent.
        assertEquals("http://static.example/猫狗/img/corgi.png", intent.getStringExtra("url"))
        detail.findViewById<View>(R.id.return_tb).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun encyclopediaReportsBadData() {
        // http.proxyHost takes plain HTTP, static.example included, to a server that answers with no JSON
        val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", socket.localPort.toString())
        // The thread is a daemon so that, if no request ever comes, the thread blocked in accept()
        // cannot keep the JVM alive.
        thread(isDaemon = true) {
            // The server socket is closed right after the first accept, so exactly one connection
            // is ever answered.
            socket.use { it.accept() }.use { client ->
                client.getInputStream().bufferedReader().let { request -> while (request.readLine().isNotEmpty()) continue }
                // The request headers are read up to the blank line that ends them. The reply body
                // is 18 bytes, matching Content-Length: 18, and it is HTML, so the screen gets no
                // JSON it can read.
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 18\r\n\r\n<html>moved</html>".toByteArray())
            }
        }
        // The wait ends on any toast; the lines after it require that toast to be 数据异常 and the
        // list to stay empty.
        val screen = encyclopedia { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recylerviewbaike).adapter!!.itemCount)
    }

    @Test
    fun templateScreenHostsTheAgeDialog() {
        // This builds the module's own MainActivity, not the launcher, only to check that its
        // layout root exists.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.main) != null)
        // The dialog must show the given string unchanged in R.id.tv_age.
        val dialog = AgeResultDialog(activity, "相当于人类 28 岁").apply { show() }
        assertEquals("相当于人类 28 岁", dialog.findViewById<TextView>(R.id.tv_age).text.toString())
    }
}
