/*
 * Compose tests of the diary list, add and detail screens, each launched directly with its extras
 * on a ProfileRepository emptied by resetProfiles. They seed the repository, then check what each
 * screen shows and the intent or saved record each action produces. The add test also feeds a
 * picked image through the content resolver and checks that the saved URI points to a copy with
 * the same bytes.
 */
package com.example.module_dyk_second.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.example.module_dyk_second.launch
import com.example.module_dyk_second.nextStarted
import com.example.module_dyk_second.resetProfiles
import com.example.module_dyk_second.ui.data.CatDiary
import com.example.module_dyk_second.ui.data.CatProfile
import com.example.module_dyk_second.ui.data.ProfileRepository
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CatDiaryScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * resetProfiles runs as a field initialiser, before any test body, so each test starts with no
     * profiles or diaries.
     */
    private val app = resetProfiles() as Application
    private val mimi = CatProfile(name = "咪咪", breed = "狸花", birthday = "", weight = "", color = "", tags = emptyList())
    private val dahuang = CatProfile(name = "大黄", breed = "橘猫", birthday = "", weight = "", color = "", tags = emptyList())

    /**
     * Diaries carry only month and day, as MM月dd日 text, and the content is fixed to 内容 so
     * detailShowsTheDiary can find it.
     */
    private fun diary(cat: CatProfile, title: String, date: String) =
        CatDiary(catId = cat.id, catName = cat.name, title = title, content = "内容", date = date, imageUris = emptyList())

    @Test
    fun listGroupsByMonthFiltersByCatAndOpensDiaries() {
        listOf(mimi, dahuang).forEach(ProfileRepository::addProfile)
        val march = diary(mimi, "三月", "03月05日")
        listOf(march, diary(dahuang, "十一月", "11月02日"), diary(mimi, "冬天", "11月20日")).forEach(ProfileRepository::addDiary)
        launch<CatDiaryListActivity>()
        // The list opens on the newest month. November's diaries show, and March's stay hidden
        // until its 2026.03 header is clicked.
        rule.onNodeWithText("十一月").assertExists()
        rule.onNodeWithText("三月").assertDoesNotExist()
        rule.onNodeWithText("2026.03").performClick()
        rule.onNodeWithText("三月").performClick()
        assertEquals(march.id, nextStarted().getStringExtra("DIARY_ID"))

        // Selecting 咪咪 filters out 大黄's diary, and Add Diary then carries that cat's id as CAT_ID.
        rule.onNodeWithText("咪咪").performClick()
        rule.onNodeWithText("十一月").assertDoesNotExist()
        rule.onNodeWithText("冬天").assertExists()
        rule.onNodeWithContentDescription("Add Diary").performClick()
        assertEquals(mimi.id, nextStarted().getStringExtra("CAT_ID"))
    }

    @Test
    fun monthsRunNewestFirstAndOddDatesFallIntoSeptember() {
        listOf(diary(mimi, "a", "03月05日"), diary(mimi, "b", "昨天"), diary(mimi, "c", "12月01日")).forEach(ProfileRepository::addDiary)
        launch<CatDiaryListActivity>()
        // Headers must run 12, 09, 03 from the top, so the found top bounds are already sorted.
        // Only the newest month, December, starts expanded.
        val tops = listOf("2026.12", "2026.09", "2026.03").map { rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
        rule.onNodeWithText("c").assertExists()
        rule.onNodeWithText("b").assertDoesNotExist()
    }

    @Test
    fun addsADiaryForTheGivenCatWithPhotoAndToday() {
        listOf(mimi, dahuang).forEach(ProfileRepository::addProfile)
        val activity = launch<CatDiaryAddActivity>("CAT_ID" to mimi.id)
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("晒太阳")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("一整天")
        val picked = Uri.parse("content://media/external/images/media/9")
        // Registers bytes for the picked URI so the screen's copy of the image can be read back
        // and compared.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(4, 5)))
        rule.onNodeWithContentDescription("添加照片").performClick()
        // The photo button starts a GET_CONTENT request for a result, and receiveResult answers it
        // as if the user had picked that URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        rule.onNodeWithText("保存").performClick()

        val saved = ProfileRepository.diaries.value.single()
        // The diary's date must be today, in the same MM月dd日 form, formatted with the default
        // locale.
        val today = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date())
        assertEquals(listOf(mimi.id, "咪咪", "晒太阳", "一整天", today), listOf(saved.catId, saved.catName, saved.title, saved.content, saved.date))
        // The saved URI is a file path whose bytes match the picked image's 4 and 5.
        assertArrayEquals(byteArrayOf(4, 5), File(Uri.parse(saved.imageUris.single()).path!!).readBytes())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun detailShowsTheDiary() {
        val d = diary(mimi, "晒太阳", "03月05日")
        ProfileRepository.addDiary(d)
        launch<CatDiaryDetailActivity>("DIARY_ID" to d.id)
        rule.onNodeWithText("晒太阳").assertExists()
        rule.onNodeWithText("03月05日 · 咪咪").assertExists()
        rule.onNodeWithText("内容").assertExists()
    }
}
