/*
 * Tests the profile add, list, detail and tag-creation screens, each launched with its extras on a
 * ProfileRepository emptied by resetProfiles. The add tests go through the photo picker, the
 * permission prompt, the date picker and tags, then read back the single stored profile. The
 * birthday test runs in a zone west of UTC and also drives BirthdayConfirmButton on its own with a
 * fixed picker date.
 */
package com.example.module_dyk_second.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.example.module_dyk_second.launch
import com.example.module_dyk_second.nextStarted
import com.example.module_dyk_second.resetProfiles
import com.example.module_dyk_second.ui.data.CatProfile
import com.example.module_dyk_second.ui.data.CatTag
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CatProfileScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = resetProfiles() as Application
    private val mimi = CatProfile(name = "咪咪", breed = "狸花", birthday = "2024/01/02", weight = "4", color = "黑", tags = emptyList())

    /**
     * Counts the editable text fields from the top of the screen; here 0 is the name and 3 is the
     * weight.
     */
    private fun field(index: Int) = rule.onAllNodes(hasSetTextAction())[index]

    @Test
    fun addsAProfileWithBirthdayTagAndPhoto() {
        // Granting the image permission up front skips the explanation dialog that the denial test
        // goes through.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ProfileRepository.addTag(CatTag(name = "粘人", textColor = 0L, bgColor = 0L))
        val activity = launch<CatProfileAddActivity>()
        rule.onNodeWithText("添加哈基米").assertExists()
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        rule.onNodeWithText("添加哈基米照片").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))

        field(0).performTextInput("咪咪")
        field(3).performTextInput("4.5")
        rule.onNodeWithText("出生年/月/日").performScrollTo().performClick()
        // Clicks the day node whose text contains " 2, "; the saved birthday then ends in /02.
        rule.onNode(hasText(" 2, ", substring = true)).performClick()
        rule.onNodeWithText("确定").performClick()

        rule.onNodeWithText("粘人").performScrollTo().performClick()
        // The tag screen is only started here. The new tag is added to the repository directly,
        // and the open add screen must pick it up.
        rule.onNodeWithText("添加新标签").performScrollTo().performClick()
        assertEquals(CatProfileCreateTagActivity::class.java.name, nextStarted().component!!.className)
        ProfileRepository.addTag(CatTag(name = "贪吃", textColor = 0L, bgColor = 0L))
        rule.onNodeWithText("贪吃").assertExists()

        rule.onNodeWithText("保存").performClick()
        val saved = ProfileRepository.profiles.value.single()
        // An empty breed is saved as 未知.
        assertEquals(listOf("咪咪", "未知", "4.5", "粘人"), listOf(saved.name, saved.breed, saved.weight, saved.tags.single().name))
        // Only the yyyy/MM/dd shape is checked here, and the picked day is checked by
        // birthdaysKeepThePickedDayWestOfUtc.
        assertTrue(saved.birthday, Regex("\\d{4}/\\d{2}/\\d{2}").matches(saved.birthday))
        // coverUri points to a copied file that holds the picked bytes 1, 2 and 3.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(Uri.parse(saved.coverUri).path!!).readBytes())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun birthdaysKeepThePickedDayWestOfUtc() {
        val zone = TimeZone.getDefault()
        // In New York, UTC midnight falls on the previous evening, so reading the picked date in
        // local time would lose a day; both checks expect the 2nd.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            launch<CatProfileAddActivity>()
            rule.onNodeWithText("出生年/月/日").performScrollTo().performClick()
            rule.onNode(hasText(" 2, ", substring = true)).performClick()
            rule.onNodeWithText("确定").performClick()
            rule.onNodeWithText("保存").performClick()
            val saved = ProfileRepository.profiles.value.single().birthday
            assertTrue(saved, saved.endsWith("/02"))

            val birthday = mutableStateOf("")
            // Replaces the screen's content with the confirm button alone, so the birthday text
            // comes straight from that button. This path writes dashes, not the slashes of the
            // saved profile.
            launch<CatProfileAddActivity>().setContent {
                // 2024-01-02 as the date picker gives it: midnight UTC.
                BirthdayConfirmButton(rememberDatePickerState(1704153600000L), birthday, remember { mutableStateOf(true) })
            }
            rule.onNodeWithText("确定").performClick()
            assertEquals("2024-01-02", birthday.value)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun photoWithoutPermissionExplainsAndToastsOnDenial() {
        val activity = launch<CatProfileAddActivity>()
        rule.onNodeWithText("添加哈基米照片").performClick()
        // Without the grant, the screen first explains why it needs the gallery and asks only
        // after 确定 is pressed.
        rule.onNodeWithText("需要相册权限").assertExists()
        rule.onNodeWithText("确定").performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Robolectric records the request but does not answer it, so passing DENIED back by hand
        // must end in the toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        rule.waitForIdle()
        assertEquals("需要相册权限才能设置照片哦", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listOpensProfilesAndAddsOne() {
        ProfileRepository.addProfile(mimi)
        launch<CatProfileListActivity>()
        rule.onNodeWithText("咪咪").performClick()
        assertEquals(mimi.id, nextStarted().getStringExtra("ID"))
        rule.onNodeWithContentDescription("Add Profile").performClick()
        assertEquals(CatProfileAddActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun detailEditsTheProfileInPlace() {
        ProfileRepository.addProfile(mimi)
        launch<CatProfileDetailActivity>("ID" to mimi.id)
        rule.onNodeWithText("品种：狸花").assertExists()
        rule.onNodeWithText("编辑").performClick()
        // The edit button's intent is launched as a new screen, and its title shows that it opened
        // on the existing profile.
        val edit = launch<CatProfileAddActivity>(nextStarted())
        rule.onNodeWithText("编辑哈基米档案").assertExists()
        field(0).performTextReplacement("大咪")
        rule.onNodeWithText("保存").performClick()
        assertTrue(edit.isFinishing)
        // Saving an edit replaces the profile in place: the id stays the same, only the name
        // changes, and no second profile is added.
        assertEquals(listOf(mimi.copy(name = "大咪")), ProfileRepository.profiles.value)
        // The detail screen, still open, must show the new name outside any text field.
        rule.onNode(hasText("大咪") and !hasSetTextAction()).assertExists()
    }

    @Test
    fun newTagIsStoredInComposeColourValues() {
        val activity = launch<CatProfileCreateTagActivity>()
        // Save stays disabled until the tag has a name.
        rule.onNodeWithText("保存").assertIsNotEnabled()
        field(0).performTextInput("粘人")
        rule.onNodeWithText("保存").performClick()
        val tag = ProfileRepository.tags.value.single()
        assertEquals("粘人", tag.name)
        // The stored Longs are Compose Color's packed bits, so turning them back into a ULong
        // rebuilds the exact colour.
        assertEquals(Color(0xFF6E8B1E), Color(tag.textColor.toULong()))
        assertEquals(Color(0xFFEFF5DC), Color(tag.bgColor.toULong()))
        assertTrue(activity.isFinishing)
    }
}
