/*
 * Drives the diary tab inside the launcher's MainActivity through Compose test nodes. openTab()
 * switches to the tab and waits for Compose to settle. The tests then tap calendar days, the entry
 * button and list rows, and read the next started Intent to see which screen opens and with which
 * extras. Entries are seeded through a DiaryRepository on the application context, and the tab
 * lists them, so the two share storage. The diary() helper here is also used by the other diary
 * tests.
 */
package com.example.module_dyk_third.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_second.visibleAfterReturn
import com.example.module_dyk_second.nextStarted
import com.example.module_dyk_third.ui.activity.DiaryDetailActivity
import com.example.module_dyk_third.ui.activity.MoodSelectActivity
import com.example.module_dyk_third.ui.data.DiaryItemData
import com.example.module_dyk_third.ui.data.DiaryRepository
import com.torvato.app.selectTab
import com.torvato.app.MainActivity
import com.torvato.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Builds a diary with filler fields. The time defaults to the date plus " 09:00", and the content
 * is "内容" followed by the title, which detail tests look up as text.
 */
fun diary(title: String, date: String, time: String = "$date 09:00") = DiaryItemData(
    date = date, time = time, title = title, content = "内容$title", moodName = "开心", moodIconRes = 0, weatherName = "晴", weatherIconRes = 0
)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class ThirdHomeTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val today = LocalDate.now()
    // Gives another day of the current month that is never today: the 1st, or the 2nd when today
    // is the 1st. On the 17th, for example, it is the 1st.
    private val other = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)

    private fun openTab() {
        // selectTab touches views, so it runs on the UI thread, and waitForIdle lets the new tab
        // compose before any lookup.
        rule.runOnUiThread { rule.activity.selectTab("日记") }
        rule.waitForIdle()
    }

    @Test
    fun emptyDiaryOffersTheFirstEntryForTheShownDay() {
        openTab()
        rule.onNodeWithText("竟然空空如也诶！看广告免费开始你的第一笔回忆吧~").assertExists()
        rule.onNodeWithText("记一条").performClick()
        nextStarted().run {
            assertEquals(MoodSelectActivity::class.java.name, component!!.className)
            // LocalDate.toString() gives the ISO form, such as 2024-03-05, and the screen passes
            // the date in that form.
            assertEquals(today.toString(), getStringExtra("SELECTED_DATE"))
        }
        // Tapping a day number selects that day, and the entry button then carries its date.
        rule.onNodeWithText(other.dayOfMonth.toString()).performClick()
        rule.onNodeWithText("记一条").performClick()
        assertEquals(other.toString(), nextStarted().getStringExtra("SELECTED_DATE"))
    }

    @Test
    fun daysFilterTheListAndEntriesOpen() {
        val repository = DiaryRepository(ApplicationProvider.getApplicationContext())
        val mine = diary("今天的", today.toString())
        listOf(mine, diary("那天的", other.toString())).forEach(repository::saveDiary)
        openTab()
        rule.onNodeWithText("今天的").assertExists()
        rule.onNodeWithText("那天的").assertExists()

        // Selecting a day hides entries from other days, and tapping the same day again brings
        // today's entry back.
        rule.onNodeWithText(other.dayOfMonth.toString()).performClick()
        rule.onNodeWithText("今天的").assertDoesNotExist()
        rule.onNodeWithText("那天的").assertExists()
        rule.onNodeWithText(other.dayOfMonth.toString()).performClick()
        rule.onNodeWithText("今天的").assertExists()

        // Once the calendar display is switched, the other day's entry is no longer listed.
        rule.onNodeWithContentDescription("切换日历显示").performClick()
        rule.onNodeWithText("那天的").assertDoesNotExist()
        rule.onNodeWithText("今天的").performClick()
        nextStarted().run {
            assertEquals(DiaryDetailActivity::class.java.name, component!!.className)
            assertEquals(mine.id, getStringExtra("DIARY_ID"))
        }
        rule.onNodeWithContentDescription("切换日历显示").performClick()
        // Picks a day five away from today within the same month, so it is never today or other.
        // On the 3rd it is the 8th, and on the 25th it is the 20th.
        rule.onNodeWithText(today.plusDays(if (today.dayOfMonth < 20) 5 else -5).dayOfMonth.toString()).performClick()
        rule.onNodeWithText("此月没有日记~\n在下方尝试往日久远的记忆吧~").assertExists()
    }

    @Test
    fun aHiddenTabStaysHiddenWhenTheAppReturns() {
        openTab()
        assertEquals(false, visibleAfterReturn<ThirdHomeFragment>(rule, "档案"))
    }
}
