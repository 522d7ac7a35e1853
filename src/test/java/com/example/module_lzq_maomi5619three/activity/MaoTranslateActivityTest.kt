/*
 * Drives the translation screen under Robolectric with audio recording granted, pressing its two
 * record buttons through hold and checking list rows, the no-data image, toasts and row icons. The
 * view getters look the views up again on every use, because rows are rebound as items are added.
 * Time moves only when settle or idleFor advances the main looper, so each hold is followed by a
 * settle before its rows are read.
 */
package com.example.module_lzq_maomi5619three.activity

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_maomi5619three.R
import com.torvato.app.grant
import com.torvato.app.hold
import com.torvato.app.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class MaoTranslateActivityTest {
    private lateinit var screen: MaoTranslateActivity
    private val list get() = screen.findViewById<RecyclerView>(R.id.rlcv_maogouhome)
    private val catButton get() = screen.findViewById<View>(R.id.iv_maogouhome_maosheng)
    private val humanButton get() = screen.findViewById<View>(R.id.iv_maogouhome_rensheng)

    @Before
    fun open() {
        grant(Manifest.permission.RECORD_AUDIO)
        screen = Robolectric.buildActivity(MaoTranslateActivity::class.java).setup().get()
    }

    /**
     * Runs main-looper tasks due within the next 100 ms, so posted adapter and icon updates land
     * before the assertions read them.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * The double-bang throws if that position has no laid-out view holder, which is why callers
     * settle first.
     */
    private fun row(position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The resource id the view's current drawable came from; frames and play states are compared
     * by this id.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun heldCatAndHumanButtonsAddRowsAndAHumanRowPlays() {
        hold(catButton, 2500, level = 5000)
        settle()
        val catText = row(0).findViewById<TextView>(R.id.tv_itemmaogouhome_contents).text.toString()
        // The cat row must show one of the cat_ret strings, and the failure message carries the
        // text that was actually shown.
        assertTrue(catText, screen.resources.getStringArray(R.array.cat_ret).contains(catText))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_maogouhomenodata).visibility)

        hold(humanButton, 2000, level = 5000)
        settle()
        assertEquals(2, list.adapter!!.itemCount)
        // From here on, every media source reports a 400 ms duration, so the human clip has ended
        // inside the one-second idle below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
        val playIcon = row(1).findViewById<ImageView>(R.id.iv_itemgmaogouhome_reny1)
        playIcon.performClick()
        settle()
        // While the clip plays the icon is a_mao_14; once the 400 ms clip ends it must be back to
        // a_mao_16.
        assertEquals(R.mipmap.a_mao_14, icon(row(1).findViewById(R.id.iv_itemgmaogouhome_reny1)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.mipmap.a_mao_16, icon(row(1).findViewById(R.id.iv_itemgmaogouhome_reny1)))

        // After the clip has ended, no human row flips its frames, not even one that reuses the played row's view.
        hold(humanButton, 2000, level = 5000)
        settle()
        // Samples both human rows' frame icons ten times, 60 ms apart; distinct() collapses equal
        // samples, so a single entry proves that no frame ever changed.
        val frames = List(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
            listOf(1, 2).map { icon(row(it).findViewById(R.id.iv_itemplays)) }
        }
        assertEquals(listOf(listOf(R.mipmap.a_sy_11, R.mipmap.a_sy_11)), frames.distinct())
    }

    @Test
    fun shortOrSilentHoldsAddNothingAndClearEmptiesTheList() {
        // A 1500 ms hold draws the short-hold toast, while the 2000 and 2500 ms holds in the first
        // test add rows.
        hold(catButton, 1500, level = 5000)
        assertEquals("时间太短,无法翻译", latestToast())
        // With no level argument the hold draws the silent toast and adds no row.
        hold(humanButton, 2500)
        assertEquals("没有检测到声音，请再试一次", latestToast())
        assertEquals(0, list.adapter!!.itemCount)
        // Clearing an empty list only shows a toast.
        screen.findViewById<View>(R.id.tv_qinglis).performClick()
        assertEquals("暂时没有数据可以清理", latestToast())

        hold(catButton, 2000, level = 5000)
        screen.findViewById<View>(R.id.tv_qinglis).performClick()
        // After a cat row has been added, clearing empties the adapter and brings back the no-data
        // image.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iv_maogouhomenodata).visibility)
    }

    @Test
    fun theMicrophoneIsNoLongerReadAfterASilentHold() {
        hold(humanButton, 2500)
        val reads = AtomicInteger()
        // The counting source is installed only after the hold, so any read it sees comes from a
        // reader that kept running after the silent hold.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean) = size.also { reads.incrementAndGet() }
        })
        // A real-time wait, because a reader thread would run outside the main looper that idleFor
        // drives.
        Thread.sleep(200)
        assertEquals(0, reads.get())
    }
}
