/*
 * Checks the entries of the make tab on the main activity: each entry view, when clicked, must
 * start the activity paired with its id. It also checks that an ARouter path with no registered
 * activity returns null and starts nothing.
 */
package com.example.module_zqc_gif

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hp_img_add_word.HpImgAddWordMainActivity
import com.example.module_hp_img_to_gif.HpImgToGifMainActivity
import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity
import com.example.module_zqc_gif.head_portrait_make.HeadPortraitMakeActivity
import com.torvato.app.selectTab
import com.torvato.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeTabTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun eachMakeEntryOpensItsScreen() {
        // `setup` takes the activity through create, start and resume before a tab is selected.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.selectTab("制作")
        // Idling applies the tab switch, so the entry views can be found by id.
        shadowOf(activity.mainLooper).idle()
        listOf(
            R.id.make_meme to HpImgAddWordMainActivity::class.java,
            R.id.img_to_gif to HpImgToGifMainActivity::class.java,
            R.id.video_to_gif to HpVideoToGifMainActivity::class.java,
            R.id.head_portrait_make to HeadPortraitMakeActivity::class.java,
        ).forEach { (id, target) ->
            activity.findViewById<android.view.View>(id).performClick()
            // The start may be recorded on the application or on the activity, depending on which
            // context launched it, so both are checked. Reading `nextStartedActivity` consumes the
            // intent, so each loop pass sees only its own click.
            val started = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            assertEquals(target.name, started.component!!.className)
        }
    }

    @Test
    fun aPathThatNoActivityCarriesStartsNothing() {
        // ARouter's `navigation()` must return null for a path that has no destination.
        assertNull(ARouter.getInstance().build("/hpImgAddWord/Missing").navigation())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
