/*
 * Tests the pet translator tab inside the launcher's MainActivity, plus its recorder class and its
 * sound-list pages on their own. Recording is faked by a shadow AudioRecord source that fills
 * every read with one constant level. record() holds a mic button, waits until the recorder's
 * thread has posted work to the main looper, and then answers the recording dialog. Outcomes are
 * read from the result TextView, from toasts, and from the MediaPlayers collected in setUp().
 * Those players' raw ids are matched against category_1 to category_21. Timing mixes real sleeps
 * with main-looper idling because the recorder runs on its own thread.
 */
package com.example.module_lzq_chongwufanyihome

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_chongwufanyihome.activity.Activity_maoyumore
import com.example.module_lzq_chongwufanyihome.fragment.Fragment_chongwufanyihome
import com.example.module_lzq_chongwufanyihome.fragment.ListFragment
import com.example.module_lzq_chongwufanyihome.fragment.ListFragmentmore
import com.example.module_lzq_chongwufanyihome.utils.AudioRecordDemo
import com.google.android.material.tabs.TabLayout
import com.torvato.app.selectTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The translator tab as the launcher shows it. */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val players = mutableListOf<ShadowMediaPlayer>()
    private val categories = (1..21).map { app.resources.getIdentifier("category_$it", "raw", app.packageName) }

    @Before
    fun setUp() {
        // Every source reports a 1000 ms clip, so created players can prepare and start. The
        // listener collects them in creation order, which players.last() relies on.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }

    /**
     * With the default of 0 ms, only tasks that are already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for the recorder's own thread until [done] holds, running the main looper between looks if [idling]. */
    private fun await(idling: Boolean = true, done: () -> Boolean) {
        // Allows five seconds of real time, and each loop sleeps 10 ms to give the recorder thread
        // time.
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            if (idling) idle()
        }
    }

    private fun openTab(micGranted: Boolean = true): FragmentActivity {
        // Granting before the activity is built lets the tab show the record buttons from the
        // start. Without the grant it shows the ask buttons, as the first test checks.
        if (micGranted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(com.torvato.app.MainActivity::class.java).setup().get()
        activity.selectTab("翻译")
        idle(100)
        return activity
    }

    private fun micHears(level: Short) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
            // Every read is served in full with the same sample, so the level never varies within
            // a take.
            audioData.fill(level, offsetInShorts, offsetInShorts + sizeInShorts)
            return sizeInShorts
        }
    })

    /** Holds [button] while the mic hears [level], then taps [choice] in the recording dialog (null: Back) once a level is in. */
    private fun record(activity: Activity, button: Int, level: Short, choice: Int? = R.id.iv_dialogok) {
        micHears(level)
        activity.findViewById<View>(button).performLongClick()
        // idle() runs the long-click work. The wait that follows does not idle, so the recorder's
        // posted update stays pending until it is seen.
        idle()
        await(idling = false) { !shadowOf(Looper.getMainLooper()).isIdle }
        idle()
        // A null choice presses Back on the dialog instead of tapping a button.
        ShadowDialog.getLatestDialog().run { if (choice == null) onBackPressed() else findViewById<View>(choice).performClick() }
    }

    private fun result(activity: Activity) = activity.findViewById<TextView>(R.id.tv_chongwuhome_maoyu)

    @Test
    fun micButtonsSwapToRecordButtonsOnceGranted() {
        val activity = openTab(micGranted = false)
        val catAsk = activity.findViewById<View>(R.id.iv_chongwuhome_maoshengsq)
        val humanAsk = activity.findViewById<View>(R.id.iv_chongwuhome_renshengsq)
        // Without the permission, the cat record button is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_chongwuhome_maosheng).visibility)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        catAsk.performClick()
        humanAsk.performClick()
        // After the grant, tapping an ask button hides it and shows its record button.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE), listOf(
            catAsk, activity.findViewById(R.id.iv_chongwuhome_maosheng),
            humanAsk, activity.findViewById(R.id.iv_chongwuhome_rensheng)).map { it.visibility })
    }

    @Test
    fun loudCatTakeShowsWhatTheCatSays() {
        val activity = openTab()
        record(activity, R.id.iv_chongwuhome_maosheng, level = 1000)
        await { ShadowToast.shownToastCount() == 1 }
        // A level of 1000 gives a 60 dB toast, and the text shown is one of the cat_ret strings.
        assertEquals("检测到声音(60dB)，开始翻译", ShadowToast.getTextOfLatestToast())
        assertTrue(result(activity).text.toString() in app.resources.getStringArray(R.array.cat_ret))
        assertEquals(View.VISIBLE, result(activity).visibility)
    }

    @Test
    fun loudHumanTakePlaysACatSound() {
        val activity = openTab()
        record(activity, R.id.iv_chongwuhome_rensheng, level = 1000)
        await { ShadowToast.shownToastCount() == 1 }
        assertEquals("翻译完成", result(activity).text.toString())
        // The human take is answered with one of the category clips, already playing.
        assertTrue(players.last().sourceResId in categories && players.last().isReallyPlaying)
    }

    @Test
    fun quietAndSilentTakesAskForMore() {
        val activity = openTab()
        record(activity, R.id.iv_chongwuhome_maosheng, level = 100)
        await { ShadowToast.shownToastCount() == 1 }
        // A level of 100 gives a 40 dB toast and the too-quiet message.
        assertEquals("声音太小(40dB)，请大声说话", ShadowToast.getTextOfLatestToast())
        assertEquals("声音太小，请大声说话", result(activity).text.toString())
        // After two seconds of looper time, the message is hidden again.
        idle(2000)
        assertEquals(View.GONE, result(activity).visibility)

        record(activity, R.id.iv_chongwuhome_rensheng, level = 0)
        await { ShadowToast.shownToastCount() == 2 }
        assertEquals("没有检测到声音，请说话", result(activity).text.toString())
        // A silent take shows its own message and creates no player.
        assertTrue(players.isEmpty())
    }

    @Test
    fun cancelDropsTheTake() {
        val activity = openTab()
        record(activity, R.id.iv_chongwuhome_maosheng, level = 1000, choice = R.id.iv_dialogback)
        // A 300 ms real sleep gives the recorder thread time to end before the looper runs. A
        // dropped take then shows no toast and no result, and the dialog closes.
        Thread.sleep(300)
        idle()
        assertEquals(View.GONE, result(activity).visibility)
        assertEquals(0, ShadowToast.shownToastCount())
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun backOnTheRecordingDialogDropsTheTakeAndTheNextHoldRecords() {
        val activity = openTab()
        record(activity, R.id.iv_chongwuhome_maosheng, level = 1000, choice = null)
        Thread.sleep(300)
        idle()
        assertEquals(View.GONE, result(activity).visibility)
        assertEquals(0, ShadowToast.shownToastCount())
        record(activity, R.id.iv_chongwuhome_maosheng, level = 1000)
        await { ShadowToast.shownToastCount() > 0 }
        Thread.sleep(300)
        idle()
        // After the first toast, another 300 ms and an idle show that no second toast arrives, so
        // the dropped take left nothing behind.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("检测到声音(60dB)，开始翻译", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTakeStartedRightAfterAStopRecordsOnItsOwn() {
        micHears(1000)
        var stops = 0
        // The recorder is used without any screen, and only the stop callback is counted.
        val recorder = AudioRecordDemo().apply {
            setMonitorInterface(object : AudioRecordDemo.MonitorInterface {
                override fun onDecibelChanged(db: Int) {}
                override fun onRecordingStart() {}
                override fun onRecordingStop() { stops++ }
            })
        }
        recorder.startRecording()
        recorder.stopRecording()
        recorder.startRecording()
        // The first take's stop is reported once, while the recorder stays in its second take.
        await { stops == 1 }
        assertTrue(recorder.isRecording)
        recorder.stopRecording()
        // Stopping the second take gives the second callback.
        await { stops == 2 }
    }

    /** A sound page as a classic pager drives it: shown before it has a view, its view dropped and made again, then removed. */
    @Test
    fun soundPagesFillEachNewViewAndReleaseTheirClip() {
        // Both page classes are checked the same way, each in a fresh, bare FragmentActivity host.
        listOf<(Int) -> Fragment>(ListFragment::newInstance, ListFragmentmore::newInstance).forEach { newPage ->
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // commitNow applies each step at once, so add, detach and attach happen in order
            // before any idling.
            fun commit(step: FragmentTransaction.() -> Unit) = host.supportFragmentManager.beginTransaction().apply(step).commitNow()
            @Suppress("DEPRECATION")
            val page = newPage(0).apply { userVisibleHint = true }
            commit { add(android.R.id.content, page) }
            // Detaching and then attaching destroys the page's view and creates a new one, which
            // must be filled again.
            commit { detach(page) }
            commit { attach(page) }
            idle(100)
            val list = page.requireView().findViewById<RecyclerView>(R.id.rlcv_biaoqingbaomore)
            list.recycledViewPool.setMaxRecycledViews(0, 20) // a rebind hands each row a recycled holder
            fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
            fun icon(position: Int) = shadowOf(row(position).findViewById<ImageView>(R.id.iv_isplays).drawable).createdFromResId
            row(0).performClick()
            idle(50)
            row(1).performClick()
            idle(50)
            // After tapping row 0 and then row 1, row 0 shows a_sy_21 and row 1 shows a_sy_30.
            assertEquals(listOf(R.mipmap.a_sy_21, R.mipmap.a_sy_30), listOf(icon(0), icon(1)))
            commit { remove(page) }
            // Removing the page releases its player, which ends in state END.
            assertEquals(ShadowMediaPlayer.State.END, players.last().state)
        }
    }

    @Test
    fun typedTextTurnsIntoACatSound() {
        val activity = openTab()
        val translate = activity.findViewById<View>(R.id.iv_chongwuhome_tomao)
        val play = activity.findViewById<View>(R.id.iv_chongwuhome_mao)
        translate.performClick()
        // With an empty text box, translate and play each answer with a toast.
        assertEquals("请输入完整", ShadowToast.getTextOfLatestToast())
        play.performClick()
        assertEquals("请先输入翻译的内容", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.et_chongwuhome_renyu).setText("你好")
        translate.performClick()
        assertEquals("正在翻译中...", result(activity).text.toString())
        // After three seconds of looper time, the result reads "翻译完成".
        idle(3000)
        assertEquals("翻译完成", result(activity).text.toString())
        play.performClick()
        // Play then starts one of the category clips.
        assertTrue(players.last().sourceResId in categories && players.last().isReallyPlaying)
    }

    @Test
    fun soundListsPlayTheTappedClip() {
        val activity = openTab()
        val home = activity.supportFragmentManager.fragments.first { it is Fragment_chongwufanyihome }
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tb_biaoqingbaomore)
        // For each tab page, checks the row count, the first row's name and the raw clip it plays.
        // Page 2, for example, has 6 rows, and its first row, "过来", plays training_1.
        listOf(Triple(10, "饿了", "scene_1"), Triple(10, "开心", "scene_12"), Triple(6, "过来", "training_1"),
            Triple(10, "发情期", "scene_22")).forEachIndexed { page, (count, name, sound) ->
            tabs.getTabAt(page)!!.select()
            idle(100)
            // The pages live in the home fragment's child FragmentManager under the tags "f0" to
            // "f3".
            val list = home.childFragmentManager.findFragmentByTag("f$page")!!.requireView()
                .findViewById<RecyclerView>(R.id.rlcv_biaoqingbaomore)
            assertEquals(count, list.adapter!!.itemCount)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(name, row.findViewById<TextView>(R.id.lare3).text.toString())
            row.performClick()
            idle(50)
            assertEquals(app.resources.getIdentifier(sound, "raw", app.packageName), players.last().sourceResId)
            assertTrue(players.last().isReallyPlaying)
        }
        activity.findViewById<View>(R.id.iv_chongwuhome_maoyumore).performClick()
        // The more-sounds button opens Activity_maoyumore.
        assertEquals(Activity_maoyumore::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
