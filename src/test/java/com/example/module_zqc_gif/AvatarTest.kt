/*
 * Robolectric tests for the avatar-making screens. The first test taps an avatar in the list and
 * checks which detail activity is started and with which extras. The second test opens the detail
 * screen directly with those same extras and checks that saving writes one .jpg into the public
 * Pictures directory. The top-level helpers `pictures` and `awaitPicture` are package-level, so
 * other tests here use them to watch the gallery.
 */
package com.example.module_zqc_gif

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity
import com.example.module_zqc_gif.head_portrait_make.MakeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The files the gallery holds, in Pictures. */
fun pictures(): List<String> =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list()?.toList().orEmpty()

/** Lets Glide's worker threads load and decode, and its result reach the main thread, until a picture is saved. */
fun awaitPicture() {
    // Tries at most 100 times with a 50 ms sleep each, so about five seconds of waiting, before
    // the test fails.
    repeat(100) {
        // This returns on the first non-empty listing of Pictures, whatever file it holds.
        if (pictures().isNotEmpty()) return
        // Idling runs callbacks that were posted to the main looper. The sleep that follows gives
        // background threads time to post more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    fail("no picture saved")
}

@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    /**
     * The empty rule launches nothing itself. Each test starts its own activity through
     * ActivityScenario, and the rule then finds nodes in whatever Compose content is shown.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aTappedAvatarOpensItsDetail() {
        ActivityScenario.launch(HeadPortraitMakeActivity::class.java)
        rule.onNodeWithText("NVS").performClick()
        // The avatar is found by its content description.
        rule.onNodeWithContentDescription("NVS3").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MakeDetailActivity::class.java.name, started.component!!.className)
        // The default of 0 makes a missing extra fail instead of matching by chance.
        assertEquals(R.mipmap.module_zqc_nvs_img3, started.getIntExtra("image_res_id", 0))
        // Index 1 is the tab tapped just before. The default of -1 makes a missing extra fail.
        assertEquals(1, started.getIntExtra("selected_tab_index", -1))
    }

    @Test
    fun detailSavesTheAvatarWithoutLettersToTheGallery() {
        // The permission is granted before launch, so saving runs without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(app, MakeDetailActivity::class.java)
            .putExtra("image_res_id", R.mipmap.module_zqc_nvs_img3).putExtra("selected_tab_index", 1)
        ActivityScenario.launch<MakeDetailActivity>(intent)
        // The text option is only checked to be present and is never tapped. That matches this
        // test's case of saving without letters.
        rule.onNodeWithText("显示文字").assertExists()
        rule.onNodeWithText("保存到相册").performClick()
        rule.waitForIdle()
        // Exactly one file must be there, and it must have the .jpg extension.
        assertEquals(1, pictures().size)
        assertTrue(pictures()[0].endsWith(".jpg"))
    }
}
