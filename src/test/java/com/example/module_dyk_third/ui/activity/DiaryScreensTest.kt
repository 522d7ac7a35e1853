/*
 * Runs the diary screens one at a time with an empty Compose rule: mood selection, the writer, the
 * tag editor and the detail view. Each test starts an activity with launch() and works it through
 * visible text and content descriptions. It then checks either the next started Intent or what
 * DiaryRepository on the application context holds. Activity results are fed back through
 * Robolectric's shadow activity. The media recorder and player are Robolectric shadows, and one
 * test swaps in BusyMicrophone.
 */
package com.example.module_dyk_third.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.example.module_dyk_second.launch
import com.example.module_dyk_second.nextStarted
import com.example.module_dyk_third.R
import com.example.module_dyk_third.ui.data.DiaryRepository
import com.example.module_dyk_third.ui.diary
import com.torvato.app.grant
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayInputStream
import java.io.File

/** A microphone that another app holds: the recorder refuses to start. */
@Implements(MediaRecorder::class)
class BusyMicrophone : ShadowMediaRecorder() {
    /**
     * Throwing from start() lets a test reach the writer's handling of a recorder that cannot
     * begin.
     */
    @Implementation
    override fun start(): Unit = throw IllegalStateException("microphone busy")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class DiaryScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Shares storage with the screens, so entries and tags written here are what the activities
     * load, and the reverse.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository = DiaryRepository(app)

    @Test
    fun moodAndWeatherGoOnToTheWriter() {
        val activity = launch<MoodSelectActivity>("SELECTED_DATE" to "2024-03-05")
        rule.onNodeWithText("难过").performClick()
        rule.onNodeWithText("雨").performClick()
        rule.onNodeWithText("下一步").performClick()
        val next = nextStarted()
        assertEquals(WriteDiaryActivity::class.java.name, next.component!!.className)
        // The chosen mood, the weather name and the date arrive unchanged as string extras.
        assertEquals(listOf("难过", "雨", "2024-03-05"), listOf("MOOD_NAME", "WEATHER_NAME", "SELECTED_DATE").map(next::getStringExtra))
        // The names are matched to their mipmap icons, which are passed as int extras.
        assertEquals(listOf(R.mipmap.diary_mood_sad, R.mipmap.diary_weather_rainy), listOf("MOOD_ICON", "WEATHER_ICON").map { next.getIntExtra(it, 0) })
        // FORWARD_RESULT makes the writer answer whoever started mood selection, which lets the
        // mood screen finish at once.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun writesAnEntryWithTagsPhotoAndRecording() {
        // No weather extra is given, so the saved entry records "无" as its weather.
        val activity = launch<WriteDiaryActivity>(
            Intent(app, WriteDiaryActivity::class.java).putExtra("MOOD_NAME", "开心").putExtra("MOOD_ICON", R.mipmap.diary_mood_happy)
                .putExtra("SELECTED_DATE", "2024-03-05")
        )
        // The first text field takes the title and the second takes the content.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("晒太阳")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("一整天")

        rule.onNodeWithText("+ 新标签").performClick()
        val tagRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DiaryTagActivity::class.java.name, tagRequest.intent.component!!.className)
        // The tag goes straight into the repository, and the result carries no data. So "散步" only
        // appears if the writer rereads the tag pool after RESULT_OK.
        repository.addCustomTag("散步", "#EFF5DC")
        shadowOf(activity).receiveResult(tagRequest.intent, Activity.RESULT_OK, null)
        rule.onNodeWithText("散步").performClick()

        val picked = Uri.parse("content://media/external/images/media/9")
        // The picked URI yields the two bytes 4 and 5, and the saved image file is compared with
        // them later.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(4, 5)))
        // Permissions are granted up front, yet the writer still shows its own recording prompt,
        // which must be accepted.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.RECORD_AUDIO)
        rule.onNodeWithContentDescription("添加照片").performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

        rule.onNodeWithText("开始录音").performClick()
        rule.onNodeWithText("需要录音权限").assertExists()
        rule.onNodeWithText("允许").performClick()
        rule.onNodeWithText("停止录音").performClick()
        rule.onNodeWithText("保存").performClick()

        val saved = repository.getAllDiaries().single()
        // "碎碎念" is saved although only "散步" was tapped.
        assertEquals(
            listOf("2024-03-05", "晒太阳", "一整天", "开心", "无", listOf("碎碎念", "散步")),
            listOf(saved.date, saved.title, saved.content, saved.moodName, saved.weatherName, saved.tags)
        )
        // The time begins with the selected date. Its clock part comes from the moment of saving
        // and isn't pinned.
        assertTrue(saved.time.startsWith("2024-03-05 "))
        assertEquals(R.mipmap.diary_mood_happy, saved.moodIconRes)
        // The image is stored as a file URI, and that file holds a copy of the picked bytes.
        assertArrayEquals(byteArrayOf(4, 5), File(Uri.parse(saved.images.single()).path!!).readBytes())
        // Recordings are named diary_audio_ followed by digits, with a .3gp suffix.
        assertTrue(saved.audioPath.matches(Regex(".*/diary_audio_\\d+\\.3gp")))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(shadows = [BusyMicrophone::class])
    fun aRecorderThatCannotStartSaysSo() {
        grant(Manifest.permission.RECORD_AUDIO)
        launch<WriteDiaryActivity>()
        rule.onNodeWithText("开始录音").performClick()
        rule.onNodeWithText("允许").performClick()
        rule.waitForIdle()
        // waitForIdle lets the toast post before it is read. The button then reads "开始录音" again,
        // so another take can be tried.
        assertEquals("录音失败", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("开始录音").assertExists()
    }

    @Test
    fun newTagJoinsThePool() {
        launch<DiaryTagActivity>()
        rule.onNode(hasSetTextAction()).performTextInput("散步")
        rule.onNodeWithText("保存").performClick()
        // Only a name is typed. The tag is stored with colour #EFF5DC and added after the existing
        // ones.
        assertEquals("散步" to "#EFF5DC", repository.getCustomTags().last())
    }

    @Test
    fun editingKeepsTheEntryItsDayAndTime() {
        val old = diary("旧标题", "2024-03-05").copy(tags = emptyList())
        repository.saveDiary(old)
        // DIARY_ID switches the writer into edit mode, shown by its "编辑日记" title.
        launch<WriteDiaryActivity>("DIARY_ID" to old.id, "SELECTED_DATE" to old.date)
        rule.onNodeWithText("编辑日记").assertExists()
        rule.onNodeWithText("旧标题").performTextReplacement("新标题")
        rule.onNodeWithText("保存").performClick()
        // Apart from the title, the entry keeps its id, date, time and empty tag list, so editing
        // adds no default tag.
        assertEquals(listOf(old.copy(title = "新标题")), repository.getAllDiaries())
    }

    @Test
    fun detailPlaysEditsAndDeletes() {
        val audio = File(app.filesDir, "diary_audio_1.3gp").path
        // Registers a 1000 ms clip for this path so the shadow player can prepare it without a
        // real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(1000, 0))
        val entry = diary("晒太阳", "2024-03-05").copy(tags = listOf("好日子"), audioPath = audio)
        repository.saveDiary(entry)
        val activity = launch<DiaryDetailActivity>("DIARY_ID" to entry.id)
        rule.onNodeWithText("内容晒太阳").assertExists()
        rule.onNodeWithText("好日子").assertExists()
        rule.onNodeWithContentDescription("Play").performClick()
        // Once playback starts, the "Play" control is replaced, so no node carries that
        // description.
        rule.onNodeWithContentDescription("Play").assertDoesNotExist()

        rule.onNodeWithText("编辑").performClick()
        nextStarted().run {
            assertEquals(WriteDiaryActivity::class.java.name, component!!.className)
            // Editing reopens the writer with the entry's id and date.
            assertEquals(listOf(entry.id, "2024-03-05"), listOf(getStringExtra("DIARY_ID"), getStringExtra("SELECTED_DATE")))
        }
        rule.onNodeWithText("删除").performClick()
        // Deleting removes the entry from storage, and the detail screen finishes with RESULT_OK.
        assertEquals(emptyList<Any>(), repository.getAllDiaries())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
