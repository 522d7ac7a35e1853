/*
 * Tests for the meme tab on the main activity and for MoreActivity. Memes are found by content
 * descriptions equal to their asset URLs. In the tab, downloading a meme must save a picture,
 * which is awaited through `awaitPicture`, and tapping a meme must open MoreActivity with that URL
 * in `image_url`. In MoreActivity, tapping another meme must display it as well before it is
 * downloaded.
 */
package com.example.module_zqc_gif

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.module_zqc_gif.second_screen.MoreActivity
import com.torvato.app.selectTab
import com.torvato.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * These asset URLs double as the content descriptions of the meme images.
 */
private const val MEME_1 = "file:///android_asset/hajimi/1.png"
private const val MEME_3 = "file:///android_asset/hajimi/3.png"

@RunWith(RobolectricTestRunner::class)
class MemesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun memesTabDownloadsAMemeAndOpensOne() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The tab is switched on the UI thread because selecting it touches views.
        rule.runOnUiThread { rule.activity.selectTab("表情包") }
        // Clicks the first download button of the list.
        rule.onAllNodesWithText("下载")[0].performClick()
        awaitPicture()
        rule.onAllNodesWithContentDescription(MEME_1)[0].performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MoreActivity::class.java.name, started.component!!.className)
        assertEquals(MEME_1, started.getStringExtra("image_url"))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class MoreTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun moreShowsAnotherMemeAndDownloadsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // MoreActivity is opened on MEME_1. MEME_3 is then tapped as another meme on the same
        // screen.
        ActivityScenario.launch<MoreActivity>(android.content.Intent(app, MoreActivity::class.java).putExtra("image_url", MEME_1))
        rule.onAllNodesWithContentDescription(MEME_3)[0].performClick()
        // After the tap, two nodes carry MEME_3: the tapped one and the one now displaying it.
        assertEquals(2, rule.onAllNodesWithContentDescription(MEME_3).fetchSemanticsNodes().size)
        rule.onNodeWithText("下载到相册").performClick()
        awaitPicture()
    }
}
