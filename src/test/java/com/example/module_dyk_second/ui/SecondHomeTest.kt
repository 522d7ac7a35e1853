/*
 * Tests the launcher's 档案 tab on MainActivity. It checks the empty-state buttons, the profile and
 * diary cards fed through ProfileRepository, and the Activity and extras each click starts. It
 * also checks the tab's visibility state after the app goes to the background and back.
 */
package com.example.module_dyk_second.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.example.module_dyk_second.visibleAfterReturn
import com.example.module_dyk_second.nextStarted
import com.example.module_dyk_second.resetProfiles
import com.example.module_dyk_second.ui.activity.CatDiaryAddActivity
import com.example.module_dyk_second.ui.activity.CatDiaryDetailActivity
import com.example.module_dyk_second.ui.activity.CatDiaryListActivity
import com.example.module_dyk_second.ui.activity.CatProfileAddActivity
import com.example.module_dyk_second.ui.activity.CatProfileDetailActivity
import com.example.module_dyk_second.ui.activity.CatProfileListActivity
import com.example.module_dyk_second.ui.data.CatDiary
import com.example.module_dyk_second.ui.data.CatProfile
import com.example.module_dyk_second.ui.data.ProfileRepository
import com.torvato.app.selectTab
import com.torvato.app.MainActivity
import com.torvato.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecondHomeTest {
    /**
     * Runs in the constructor, before the rule launches MainActivity, so the tab starts from empty
     * preferences.
     */
    init { resetProfiles() }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun openTab() {
        rule.runOnUiThread { rule.activity.selectTab("档案") }
        rule.waitForIdle()
    }

    /**
     * Scrolls the chosen match into view before clicking, and checks that the queued intent
     * targets the given class. The intent is returned so callers can check its extras.
     */
    private fun clickStarts(text: String, target: Class<*>, index: Int = 0): Intent {
        rule.onAllNodesWithText(text)[index].performScrollTo().performClick()
        return nextStarted().also { assertEquals(target.name, it.component!!.className) }
    }

    @Test
    fun emptyTabOffersTheFirstProfileAndDiary() {
        openTab()
        clickStarts("添加你的第一只哈基米", CatProfileAddActivity::class.java)
        clickStarts("记录哈基米的第一篇日记", CatDiaryAddActivity::class.java)
    }

    @Test
    fun tabShowsProfilesAndDiariesAndOpensThem() {
        openTab()
        val cat = CatProfile(name = "咪咪", breed = "狸花", birthday = "2024/01/02", weight = "4", color = "黑", tags = emptyList())
        val diary = CatDiary(catId = cat.id, catName = "咪咪", title = "晒太阳", content = "一整天", date = "03月05日", imageUris = emptyList())
        // Adding these after the tab is shown checks that the tab follows the repository's state
        // and does not read it only once.
        ProfileRepository.addProfile(cat)
        ProfileRepository.addDiary(diary)
        // The profile card's subtitle joins breed and birthday with " · ".
        rule.onNodeWithText("狸花 · 2024/01/02").assertExists()
        assertEquals(cat.id, clickStarts("咪咪", CatProfileDetailActivity::class.java).getStringExtra("ID"))
        assertEquals(diary.id, clickStarts("晒太阳", CatDiaryDetailActivity::class.java).getStringExtra("DIARY_ID"))
        // Both sections have a See all link: the first opens the profile list and the second opens
        // the diary list.
        clickStarts("See all", CatProfileListActivity::class.java, 0)
        clickStarts("See all", CatDiaryListActivity::class.java, 1)
    }

    @Test
    fun aHiddenTabStaysHiddenWhenTheAppReturns() {
        openTab()
        // After switching to 日记 and cycling the app, the 档案 fragment's isVisibleState must still
        // read false.
        assertEquals(false, visibleAfterReturn<SecondHomeFragment>(rule, "日记"))
    }
}
