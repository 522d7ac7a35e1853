/*
 * Each test inserts pets into the Room table on a worker thread, builds MainActivity through an
 * ActivityController and waits on the main looper until the home tab's title shows, then taps and
 * reads views of the fragment tagged tab0. Pets must be inserted before `launch` for the tab to
 * load them. The tab keeps its counters in blankj's SPUtils preferences, and the keys edited here
 * are named for pet 1. Time passing and a new day are faked by editing those keys between the
 * controller's pause and resume.
 */
package com.torvato.module_home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.example.module_lzq_maomi5619three.activity.Activity_addmaomidata
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata
import com.torvato.app.startEntry
import com.torvato.app.MainActivity
import com.torvato.app.drainUntil
import com.torvato.app.latestToast
import com.torvato.module_home.activity.home.JiJiuShouCeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import kotlin.concurrent.thread

/** The home tab (Tab1Fragment, the launcher's first tab) and the first-aid manual. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    private val launcher get() = controller.get()
    /**
     * A getter, so it always looks in the current controller's activity; after a second `launch`
     * it reads the new one.
     */
    private val root get() = launcher.supportFragmentManager.findFragmentByTag("tab0")!!.requireView()

    private companion object {
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
    }

    @Before
    fun forgetCounters() = SPUtils.getInstance().clear() // blankj keeps one preferences object for the process

    /**
     * The insert runs on its own thread and is joined, so the row is stored before the next step.
     */
    private fun pet(name: String, sex: String, home: String = "2023-01-01") = thread {
        RoomUtil_maomidata.dao(app).insertItem(RoomUtil_maomidata.Item(0, "", name, "英短", "2020-01-15", home, sex, "已绝育", "在身边", name + "英短"))
    }.join()

    private fun launch(title: String = "萌宠") {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The title changes only once the tab's database answer has come through the looper; the
        // default 萌宠 is what it shows with no pet.
        drainUntil { text(R.id.title) == title }
    }

    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
    /**
     * Gives the resource id that Robolectric records for the ImageView's drawable.
     */
    private fun image(id: Int) = shadowOf(root.findViewById<ImageView>(id).drawable).createdFromResId
    private fun color(id: Int) = root.findViewById<TextView>(id).currentTextColor
    private fun tap(id: Int) = root.findViewById<View>(id).performClick()
    private fun wait(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)
    private fun choosePet(index: Int) {
        tap(R.id.qiehuan)
        assertEquals("选择宠物", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
    }

    @Test
    fun withoutAPetItAsksForOneAndShowsThePetAddedThroughIt() {
        launch()
        assertEquals("首页", launcher.tabs.first().first)
        // With no pet the tab shows placeholder texts and the a_sy_2 picture.
        assertEquals(listOf("暂无档案", "快去添加宠物吧~"), listOf(text(R.id.xb2), text(R.id.bg_bt)))
        assertEquals(R.drawable.a_sy_2, image(R.id.icon))
        tap(R.id.bg2_bg1)
        assertEquals("请先添加萌宠", latestToast())
        tap(R.id.qiehuan)
        // With no pet the switch button opens no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())

        tap(R.id.icon)
        // The add screen is started for a result; the pet is stored while it is open, and even a
        // cancelled result makes the tab load again and show it.
        val add = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(Activity_addmaomidata::class.java.name, add.intent.component!!.className)
        pet("大黄", "男", LocalDate.now().minusDays(10).toString())
        shadowOf(launcher).receiveResult(add.intent, Activity.RESULT_CANCELED, null)
        drainUntil { text(R.id.title) == "大黄" }
        // Age counts whole years from the birth date 2020-01-15 that `pet` stores; the home date
        // ten days back gives 10天.
        val age = Period.between(LocalDate.of(2020, 1, 15), LocalDate.now()).years
        assertEquals(listOf("英短·${age}岁", "我们一起生活了10天"), listOf(text(R.id.xb2), text(R.id.bg_bt)))
        assertEquals(R.drawable.a_mj_tj_14, image(R.id.xb))
    }

    /**
     * Lets [millis] pass for the tasks as the tab sees them: the last-click times that it saves on pausing move back
     * before it resumes and reads them; then waits until the task [id] shows [until].
     */
    private fun elapse(millis: Long, id: Int, until: String = "可用") {
        controller.pause()
        val saved = SPUtils.getInstance()
        // Example: a bg2_bg1 tap stored at time T becomes T − 1,800,000 for 30 minutes, so the
        // resumed tab sees the cooldown as over; a task never tapped keeps 0 and is left alone.
        for (task in listOf("mm", "ws")) saved.getLong("pet_1_last_${task}_time", 0).let { if (it > 0) saved.put("pet_1_last_${task}_time", it - millis) }
        controller.resume()
        drainUntil { text(id) == until }
    }

    @Test
    fun tasksCountCoolDownAndMakeTheScore() {
        pet("咪咪", "女")
        launch("咪咪")
        assertEquals(listOf("0", "稍微有点孤单，可以抱抱我哦~~"), listOf(text(R.id.num), text(R.id.bg3_bt2)))
        tap(R.id.bg2_bg1)
        // The second tap falls inside the 30-minute cooldown and adds nothing, so 5 points stand
        // after two taps.
        tap(R.id.bg2_bg1)
        assertEquals("5", text(R.id.num))
        // The countdown may already have ticked once, so either 30分0秒 or 29分5x秒 is accepted.
        assertTrue(text(R.id.bg2mm_dk3).matches(Regex("(30分0|29分5\\d)秒后可用")))
        assertEquals(ContextCompat.getColor(app, R.color.text_purple), color(R.id.bg2mm_dk3))
        assertEquals(R.drawable.a_sy_19, image(R.id.icon1))
        val shown = text(R.id.bg2mm_dk3)
        // The label follows the real clock: after a real 1.1 s pause and then a second of looper
        // time for the refresh, it must show a smaller remainder.
        Thread.sleep(1_100)
        wait(Duration.ofSeconds(1)) // the tab's one-second refresh
        assertTrue(text(R.id.bg2mm_dk3) != shown && text(R.id.bg2mm_dk3).matches(Regex("29分5\\d秒后可用")))
        elapse(30 * MINUTE, R.id.bg2mm_dk3)
        assertEquals("可用", text(R.id.bg2mm_dk3))
        assertEquals(ContextCompat.getColor(app, R.color.text_green), color(R.id.bg2mm_dk3))
        tap(R.id.bg2_bg1)

        tap(R.id.bg2_bg2)
        // bg2_bg2 adds 10, making 20 after the second bg2_bg1 tap; its second tap falls inside a
        // two-hour cooldown.
        tap(R.id.bg2_bg2)
        assertEquals("20", text(R.id.num))
        assertTrue(text(R.id.bg2ws_dk3).matches(Regex("(2小时0|1小时59)分钟后可用")))
        elapse(2 * HOUR, R.id.bg2ws_dk3)

        tap(R.id.bg2_bg3)
        // bg2_bg3 has no cooldown and adds 2 per tap: 5 + 5 + 10 + 2 + 2 = 24, which is 24% of the
        // daily target of 100 and also the progress value.
        tap(R.id.bg2_bg3)
        assertEquals(listOf("24", "今日2/10次", "今日目标积分 24%"), listOf(text(R.id.num), text(R.id.bg2sb_dk3), text(R.id.bg_bt3)))
        assertEquals(24, root.findViewById<ProgressBar>(R.id.progress_bar).progress)
        // The five interactions are the taps that scored: two on bg2_bg1, one on bg2_bg2 and two
        // on bg2_bg3.
        assertEquals(listOf("心情不错，感觉被主人惦记着~~", "今天有5次陪伴互动，满足感+5"), listOf(text(R.id.bg3_bt2), text(R.id.bg3_bt3)))
    }

    @Test
    fun capsHoldUntilANewDay() {
        pet("咪咪", "女")
        launch("咪咪")
        // Ten bg2_bg1 taps with the cooldown skipped between them give 50 points; three bg2_bg2
        // taps give 30.
        repeat(10) { tap(R.id.bg2_bg1); if (it < 9) elapse(30 * MINUTE, R.id.bg2mm_dk3) }
        repeat(3) { tap(R.id.bg2_bg2); if (it < 2) elapse(2 * HOUR, R.id.bg2ws_dk3) }
        // Of these rounds, only bg2_bg3's first ten taps score, 2 each, so the sum is 50 + 30 + 20
        // = 100.
        repeat(11) { tap(R.id.bg2_bg1); tap(R.id.bg2_bg2); tap(R.id.bg2_bg3) }
        assertEquals(listOf("100", "今日目标积分 100%"), listOf(text(R.id.num), text(R.id.bg_bt3)))
        for (id in listOf(R.id.bg2mm_dk3, R.id.bg2ws_dk3, R.id.bg2sb_dk3)) {
            assertEquals("今日次数已达上限", text(id))
            assertEquals(ContextCompat.getColor(app, R.color.text_red), color(id))
        }

        controller.pause()
        // Dating the points to yesterday makes the resumed tab start a new day, which clears the
        // points, the caps and the cooldowns.
        SPUtils.getInstance().put("pet_1_points_date", LocalDate.now().minusDays(1).toString())
        controller.resume()
        drainUntil { text(R.id.num) == "0" }
        assertEquals(listOf("可用", "可用", "今日0/10次"), listOf(text(R.id.bg2mm_dk3), text(R.id.bg2ws_dk3), text(R.id.bg2sb_dk3)))
    }

    @Test
    fun eachPetKeepsItsOwnCountersAndTheChoiceIsKept() {
        pet("咪咪", "女")
        pet("大黄", "男")
        pet("小白", "女")
        launch("咪咪")
        // One bg2_bg3 tap gives 咪咪 2 points before the switch, which the second half expects to
        // find again.
        tap(R.id.bg2_bg3)
        choosePet(1)
        assertEquals(listOf("大黄", "0"), listOf(text(R.id.title), text(R.id.num)))

        // The new MainActivity opens on 大黄, so the choice carries over, and 咪咪's 2 points are
        // still there afterwards.
        launch("大黄")
        choosePet(0)
        assertEquals(listOf("咪咪", "2"), listOf(text(R.id.title), text(R.id.num)))
    }

    @Test
    fun leavingBeforeThePetsAnswerClosesCleanly() {
        pet("咪咪", "女")
        launch("咪咪")
        controller.pause().resume() // the resume asks the database again
        Thread.sleep(500) // its answer waits on the main looper
        // Destroying before idling leaves the database answer queued; the final idle delivers it
        // after destruction, and the test passes as long as nothing throws.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstAidSectionsOpenAndCloseFromTheirOwnButtons() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The 急救手册 menu entry's intent starts the screen, so the launcher's routing to it is
        // checked as well.
        val screen = Robolectric.buildActivity(JiJiuShouCeActivity::class.java, launcher.startEntry("急救手册")).setup().get()
        // Maps section n, from 1 to 5, to its content view and tells whether that view is VISIBLE.
        fun shown(n: Int) = listOf(R.id.bt1nr, R.id.bt2nr, R.id.bt3nr, R.id.bt4nr, R.id.bt5nr)[n - 1].let { screen.findViewById<View>(it).visibility == View.VISIBLE }
        assertTrue((1..5).all(::shown))
        screen.findViewById<View>(R.id.bt1).performClick()
        screen.findViewById<View>(R.id.bt2).performClick()
        // Each button toggles only its own section: bt1 and bt2 hide their contents while the
        // third stays shown.
        assertEquals(listOf(false, false, true), listOf(shown(1), shown(2), shown(3)))
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.bg2_2).visibility)
        // A second tap on bt1 shows its content again.
        screen.findViewById<View>(R.id.bt1).performClick()
        assertEquals(listOf(true, false), listOf(shown(1), shown(2)))
        screen.findViewById<View>(R.id.back).performClick()
        assertTrue(screen.isFinishing)
    }
}
