/*
 * Drives the launcher's MainActivity on the 日常 tab. Each category click queues an intent, and the
 * test runs Activity_addrichang from that intent by hand to save a note. It then moves the
 * launcher through STARTED and RESUMED so the tab reloads. The voice-pack test checks
 * AssetsAudioPlayUtil's shared player state directly.
 */
package com.example.module_dyk_host

import android.widget.EditText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.example.module_dyk_second.nextStarted
import com.example.module_lzq_maoyutwo.activity.Activity_addrichang
import com.example.module_lzq_yuyinhome.utils.AssetsAudioPlayUtil
import com.torvato.app.selectTab
import com.torvato.app.MainActivity
import com.torvato.app.R
import com.torvato.app.drainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The daily records tab of module_dyk_host: records added through maoyutwo's screen, and the voice packs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class HostHomeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openTab() {
        rule.runOnUiThread { rule.activity.selectTab("日常") }
        rule.waitForIdle()
    }

    /** Adds a note of [type] the way the tab's icon does: Activity_addrichang with the started intent. */
    private fun addNote(type: String, note: String) {
        rule.onNodeWithText(type).performClick()
        // Robolectric does not start the next Activity on its own, so nextStarted() takes the
        // intent the click queued and buildActivity runs it through setup.
        val screen = Robolectric.buildActivity(Activity_addrichang::class.java, nextStarted()).setup().get()
        assertEquals(type, screen.intent.getStringExtra("type"))
        // drainUntil keeps running pending work until the screen's date label has text, so the
        // note is typed into a fully loaded screen.
        drainUntil { screen.findViewById<android.widget.TextView>(com.example.module_lzq_maoyutwo.R.id.tv_addrichang_date).text.isNotEmpty() }
        screen.findViewById<EditText>(com.example.module_lzq_maoyutwo.R.id.et_addrichang).setText(note)
        screen.findViewById<android.view.View>(com.example.module_lzq_maoyutwo.R.id.tv_addrichang_baocun).performClick()
        // The screen finishing is the sign that the save went through, and the next note is added
        // only after that.
        drainUntil { screen.isFinishing }
    }

    /** Back from the add screen: the tab resumes and reads the records again. */
    private fun returnToTab() {
        // Stepping down to STARTED and back to RESUMED replays the resume the tab gets when the
        // add screen closes.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        drainUntil { true }
        rule.waitForIdle()
    }

    @Test
    fun notesAddedFromTheCategoriesAreListedNewestFirst() {
        openTab()
        rule.onNodeWithText("暂无日常记录").assertExists()
        addNote("喂食", "吃了半碗")
        addNote("洗澡", "洗得很乖")
        returnToTab()
        // The reload lands asynchronously, so the test polls for up to 5 seconds before it checks
        // the order.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("洗得很乖").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("暂无日常记录").assertDoesNotExist()
        // Newest first means the later note, 洗得很乖, sits higher on screen and so has a smaller top
        // bound.
        val newest = rule.onNodeWithText("洗得很乖").fetchSemanticsNode().boundsInRoot.top
        val oldest = rule.onNodeWithText("吃了半碗").fetchSemanticsNode().boundsInRoot.top
        assertTrue(newest < oldest)
    }

    @Test
    fun aVoicePackPlaysAndStopsOnLeaving() {
        // Every file reports a 60-second length with no preparation delay, so playback is still
        // running when it is checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        openTab()
        rule.onNodeWithText("声音包").performClick()
        rule.onNodeWithText("牛来").performClick()
        assertTrue(AssetsAudioPlayUtil.isPlaying())
        assertEquals("牛来/开场白.ogg", AssetsAudioPlayUtil.getCurrentPlayPath())
        // A second click on the playing pack stops it rather than restarting it.
        rule.onNodeWithText("牛来").performClick()
        assertFalse(AssetsAudioPlayUtil.isPlaying())
        rule.onNodeWithText("马保国语音包").performClick()
        assertEquals("马保国语音包/开场白.ogg", AssetsAudioPlayUtil.getCurrentPlayPath())

        // Leaving the packs page must stop playback and reset the current path to empty.
        rule.onNodeWithContentDescription("返回").performClick()
        rule.onNodeWithText("暂无日常记录").assertExists()
        assertFalse(AssetsAudioPlayUtil.isPlaying())
        assertEquals("", AssetsAudioPlayUtil.getCurrentPlayPath())
    }
}
