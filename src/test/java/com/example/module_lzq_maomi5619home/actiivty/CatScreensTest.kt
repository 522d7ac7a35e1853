/*
 * Robolectric tests cover the cat-home screens the launcher opens: the daily care records and
 * their week strip, the mood test, and stickers with their download. They also check the add
 * screen's clock and ImageUtils directly. Screens are reached through startEntry on a launcher,
 * and every started intent is turned into a new ActivityController by class name, so a test can
 * pause, resume or recreate exactly the screen it got. The conditions a test waits for are passed
 * to drainUntil, permissions come from grant, and toasts are read through latestToast. settle()
 * only advances the main looper by 500 ms.
 */
package com.example.module_lzq_maomi5619home.actiivty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_maomi5619home.R
import com.example.module_lzq_maomi5619home.adapter.Adapter_dakas
import com.example.module_lzq_maomi5619home.utils.ImageUtils
import com.example.module_lzq_maomi5619home.utils.TimeUtil
import android.graphics.Bitmap
import java.io.File
import java.nio.file.Files
import com.google.android.material.tabs.TabLayout
import com.torvato.app.startEntry
import com.torvato.app.MainActivity
import com.torvato.app.drainUntil
import com.torvato.app.grant
import com.torvato.app.hold
import com.torvato.app.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate

/** The launcher's entries of the cat home: daily care, mood test, stickers (and the two template screens). */
@RunWith(RobolectricTestRunner::class)
class CatScreensTest {
    /**
     * Advances the main looper's virtual clock by 500 ms and runs every task that falls due in
     * that time.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Starts the launcher's menu entry [title] and gives the screen it opens. */
    private fun entry(title: String): ActivityController<out Activity> {
        // startEntry on a freshly set-up launcher gives the intent that the menu entry started,
        // and start() builds that screen from it.
        return start(Robolectric.buildActivity(MainActivity::class.java).setup().get().startEntry(title))
    }

    /**
     * Builds whatever screen from most recently started; if nothing was started, the null intent
     * makes start() throw.
     */
    private fun next(from: Activity) = start(shadowOf(from).nextStartedActivity)

    /**
     * The class is looked up from the intent's component name, so any screen can be built without
     * knowing its type at compile time, which needs an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): ActivityController<out Activity> {
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dailyCareAddsARecordForTodayAndOpensIt() {
        val care = entry("日常护理")
        val screen = care.get()
        settle()
        // Seven cells, one per day of the shown week.
        assertEquals(7, screen.list(R.id.rlcv_yichuthree_date).adapter!!.itemCount)
        // The test starts from no records: the empty-state image for this list must be showing
        // before anything is added.
        drainUntil { screen.findViewById<View>(R.id.iv_maomirichang_shengrinodata).visibility == View.VISIBLE }

        screen.findViewById<View>(R.id.iv_maomirichang_shengriadd).performClick()
        val add = next(screen).get()
        assertEquals("生日", add.text(R.id.tv_addhuaxiao_title))
        // Saving with an empty text is refused with the 请输入完整 toast, and the add screen stays
        // open.
        add.findViewById<View>(R.id.tv_addrichang_baocun).performClick()
        assertEquals("请输入完整", latestToast())
        // The screen fills in the date field on its own after it starts, so the save is only tried
        // once the field has a value.
        drainUntil { add.text(R.id.tv_addrichang_date).isNotEmpty() }
        add.findViewById<EditText>(R.id.et_addrichang).setText("两岁生日")
        add.findViewById<View>(R.id.tv_addrichang_baocun).performClick()
        // A successful save must both finish the add screen and show 保存成功.
        drainUntil { add.isFinishing && latestToast() == "保存成功" }

        // Pausing and then resuming acts as coming back from the add screen, which is when the
        // care screen reads its records again.
        care.pause().resume()
        // childCount counts laid-out rows, so exactly one row means the new record appears once
        // and is not duplicated.
        drainUntil { screen.list(R.id.rlcv_maomirichang_shengri).childCount == 1 }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.iv_maomirichang_shengrinodata).visibility)
        screen.list(R.id.rlcv_maomirichang_shengri).getChildAt(0).performClick()
        val detail = next(screen).get()
        assertEquals(listOf("生日", "两岁生日"), listOf(detail.text(R.id.tv_addhuaxiao_title), detail.text(R.id.tv_addrichang)))
        // Only the date prefix from TimeUtil.getYMDtwo() is compared, since startsWith allows
        // anything the field shows after the date.
        assertTrue(detail.text(R.id.tv_addrichang_date).startsWith(TimeUtil.getYMDtwo()))
    }

    /**
     * Native graphics and a fixed 360x720 dp screen give real measurements, so the rows of all
     * four lists get laid out and can be counted with childCount below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun dailyCareReachesEveryRecordOfTheDay() {
        val care = entry("日常护理")
        val screen = care.get()
        settle()
        // Each add button is paired with the list it fills, then zipped with how many records to
        // add through it: 2, 1, 1 and 2, in order.
        val kinds = listOf(R.id.iv_maomirichang_shengriadd to R.id.rlcv_maomirichang_shengri, R.id.iv_maomirichang_daojiaadd to
            R.id.rlcv_maomirichang_daojia, R.id.iv_maomirichang_quchongadd to R.id.rlcv_maomirichang_quchong,
            R.id.iv_maomirichang_xizaonoadd to R.id.rlcv_maomirichang_xizao).zip(listOf(2, 1, 1, 2))
        // Each round opens a new add screen from the button, waits for its date, saves 记录0 or 记录1
        // (it is the repeat index), and waits for the screen to finish.
        for ((kind, count) in kinds) repeat(count) {
            screen.findViewById<View>(kind.first).performClick()
            val add = next(screen).get()
            drainUntil { add.text(R.id.tv_addrichang_date).isNotEmpty() }
            add.findViewById<EditText>(R.id.et_addrichang).setText("记录$it")
            add.findViewById<View>(R.id.tv_addrichang_baocun).performClick()
            drainUntil { add.isFinishing }
        }
        care.pause().resume()
        // Adapter counts follow the stored data, so they are awaited first; after settle,
        // childCount checks that the rows were actually laid out, for example 2, 1, 1 and 2.
        drainUntil { kinds.all { (kind, count) -> screen.list(kind.second).adapter!!.itemCount == count } }
        settle()
        assertEquals(listOf(2, 1, 1, 2), kinds.map { screen.list(it.first.second).childCount })
    }

    @Test
    fun theWeekStripMovesByWeeksAndADayTapShowsThatDay() {
        val screen = entry("日常护理").get()
        settle()
        val strip = screen.list(R.id.rlcv_yichuthree_date)
        // with(DayOfWeek.MONDAY) moves to the Monday of the same Monday-to-Sunday week; for
        // example, Wednesday the 10th and Sunday the 14th both give Monday the 8th.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        // Reads the day-of-month text of each laid-out cell in child order, which is the strip's
        // left-to-right order.
        fun dayNumbers(of: RecyclerView = strip) =
            (0 until of.childCount).map { of.getChildAt(it).findViewById<TextView>(R.id.tv_itemdakasdata).text.toString() }
        assertEquals((0L..6L).map { monday.plusDays(it).dayOfMonth.toString() }, dayNumbers())
        // One click on this arrow moves all seven cells exactly seven days back, as the next
        // assertion checks.
        screen.findViewById<View>(R.id.iv_yichuthree_shangzhou).performClick()
        settle()
        assertEquals((0L..6L).map { monday.minusWeeks(1).plusDays(it).dayOfMonth.toString() }, dayNumbers())
        // Tapping the first cell, the Monday of the earlier week, must put its ISO date
        // (LocalDate.toString, yyyy-MM-dd) into tv_chuangyedate.
        strip.getChildAt(0).performClick()
        settle()
        assertEquals(monday.minusWeeks(1).toString(), screen.text(R.id.tv_chuangyedate))
        // Two clicks on the other arrow: the first undoes the step back, and the second lands one
        // week after the current week.
        screen.findViewById<View>(R.id.iv_yichuthree_xiazhou).performClick()
        screen.findViewById<View>(R.id.iv_yichuthree_xiazhou).performClick()
        settle()
        assertEquals((0L..6L).map { monday.plusWeeks(1).plusDays(it).dayOfMonth.toString() }, dayNumbers())

        // A newly opened screen must show the current week again, so the shifted week is not kept
        // from one screen to the next.
        val reopened = entry("日常护理").get().list(R.id.rlcv_yichuthree_date)
        settle()
        assertEquals((0L..6L).map { monday.plusDays(it).dayOfMonth.toString() }, dayNumbers(reopened))
        // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the selected index counts
        // from Monday; Thursday, for example, gives 3.
        assertEquals(LocalDate.now().dayOfWeek.value - 1, (reopened.adapter as Adapter_dakas).selectedPosition)
    }

    @Test
    fun moodTestAnswersAHoldOfTwoSeconds() {
        val screen = entry("心情测试").get()
        val button = screen.findViewById<View>(R.id.iv_xinqing_ceshi)
        // A 1500 ms hold is too short and gives the fixed reply 时间过短，无法测试.
        hold(button, 1500)
        assertEquals("时间过短，无法测试", screen.text(R.id.tv_xinqingcontent))
        // A 2000 ms hold gives one of the fifteen listed replies. Which one is not fixed, so only
        // membership is asserted.
        hold(button, 2000)
        assertTrue(screen.text(R.id.tv_xinqingcontent) in listOf("天气还可以嘛，一起去玩噻", "干嘛啦又逗我", "就知道调戏我",
            "主人，你以为我是吃素的吗", "今天我都胖了，你也不带我出去溜溜", "今天感觉伙食不错，谁叫我胃口好", "希望主人发大财，带我买好吃好玩的",
            "昨天睡的不好，今天需要补一补觉", "给谈对象不？我也想有个对喵", "主人，要带我出去玩吗？", "无聊死啦", "不要打扰我思考喵生",
            "我爱你，但是我饿了", "干嘛又逗我啦", "主人我好想你哦"))
    }

    @Test
    fun stickersShowByClassificationAndOneIsDownloaded() {
        val stickers = entry("猫咪贴纸")
        settle()
        val tabs = stickers.get().findViewById<TabLayout>(R.id.tb_maobiaoqing)
        assertEquals(listOf("可爱", "搞笑", "生气"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The list may not be inflated yet while this polls, which the ?. covers; the wait ends at
        // two laid-out rows.
        drainUntil { stickers.get().findViewById<RecyclerView>(R.id.rv_data)?.childCount == 2 }
        // recreate() replaces the activity instance, and the list must load its two rows again in
        // the new one; only the new instance is used from here on.
        val screen = stickers.recreate().get()
        drainUntil { screen.findViewById<RecyclerView>(R.id.rv_data)?.childCount == 2 }
        // The URL of the second row's sticker travels to the detail screen in the picture extra.
        screen.findViewById<RecyclerView>(R.id.rv_data).getChildAt(1).performClick()
        val detail = next(screen).get()
        assertEquals("http://static.example/bq/cute2.png", detail.intent.getStringExtra("picture"))
        // The picture is loaded after the screen starts, so a drawable appearing means the load
        // has finished.
        drainUntil { detail.findViewById<ImageView>(R.id.iv_bg).drawable != null }

        // The permission is granted before the download is clicked.
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        detail.findViewById<View>(R.id.tv_download).performClick()
        // The download must land in the app's external Pictures directory; the wait ends as soon
        // as any file appears there.
        val pictures = detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        drainUntil { pictures.listFiles()!!.isNotEmpty() }
        // single() also requires exactly one file, and decodeFile returns null unless that file is
        // a readable image.
        assertNotNull(BitmapFactory.decodeFile(pictures.listFiles()!!.single().path))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDownloadThatIsNoPictureSavesNothing() {
        // The temp file holds plain text, and its file: URI is passed in as the picture extra, so
        // no network is involved.
        val notAPicture = File.createTempFile("sticker", ".png").apply { writeText("not a picture") }
        val detail = Robolectric.buildActivity(BqbDetailActivity::class.java,
            Intent().putExtra("picture", notAPicture.toURI().toString())).setup().get()
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        detail.findViewById<View>(R.id.tv_download).performClick()
        // A real 300 ms sleep gives the download time to run before settle() runs anything it
        // posted; after that, the folder must still be empty.
        Thread.sleep(300)
        settle()
        assertEquals(0, detail.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size)
    }

    @Test
    fun theTemplateScreensStart() {
        // The template MainActivity of each of the two modules must inflate a layout containing
        // R.id.main.
        listOf(com.example.module_lzq_maomi5619home.MainActivity::class.java, com.example.module_lzq_maomi5619three.MainActivity::class.java)
            .forEach { assertNotNull(Robolectric.buildActivity(it).setup().get().findViewById(R.id.main)) }
    }

    @Test
    fun theAddScreensClockRunsAgainWhenTheScreenComesBack() {
        val add = Robolectric.buildActivity(Activity_addrichang::class.java,
            Intent().putExtra("type", "生日")).setup()
        // Once the clock text is showing, the screen is paused and stopped, and settle() runs 500
        // ms while it is in the background.
        drainUntil { add.get().text(R.id.tv_addrichang_date).isNotEmpty() }
        add.pause().stop()
        settle()
        // The text shown while stopped is kept; after restart and resume the field must change
        // from it, which only happens if the clock updates again.
        val shown = add.get().text(R.id.tv_addrichang_date)
        add.restart().resume()
        drainUntil { add.get().text(R.id.tv_addrichang_date) != shown }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLoadedPictureLeavesNeitherItsFileNorAThreadOpen() {
        // An 8x8 PNG written to a temp file gives a valid image to load through a file: URI.
        val file = File.createTempFile("sticker", ".png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The threads alive before the call, kept so that the threads the load starts can be told
        // apart.
        val before = Thread.getAllStackTraces().keys
        var loaded: Bitmap? = null
        // The result comes back through the listener, and only the success path is recorded.
        ImageUtils.getBitmapFromURL(file.toURI().toString(), object : ImageUtils.BitmapLoadListener {
            override fun onBitmapLoaded(bitmap: Bitmap?) { loaded = bitmap }
            override fun onBitmapFailed() {}
        })
        drainUntil { loaded != null }
        // Lists the files this process holds open by reading the /proc/self/fd symlinks, which are
        // Linux-specific; links that vanish or cannot be read are dropped by runCatching.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
        // canonicalPath resolves symlinks in the temp path, so it can be compared with the
        // resolved targets of the fds.
        assertTrue(file.canonicalPath !in open)
        // Every thread started during the load must end; drainUntil keeps checking until none of
        // them is alive.
        drainUntil { (Thread.getAllStackTraces().keys - before).none { it.isAlive } }
    }
}
