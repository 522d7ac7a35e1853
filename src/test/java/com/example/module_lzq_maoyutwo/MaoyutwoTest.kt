/*
 * Covers the expense, daily-note and age-conversion screens. fromLauncher asks a freshly built
 * launcher for the intent of a menu entry by its title and then builds whatever activity that
 * intent names, so the menu wiring is tested as well. Stored data is read back either with a raw
 * query on the expenses database or through RoomUtil's callback API, with drainUntil waiting for
 * the asynchronous answer. The age wheel is turned through NumberPicker's private methods so that
 * its value-change and scroll-state listeners fire.
 */
package com.example.module_lzq_maoyutwo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_maomi5619three.utils.RoomDaoshu
import com.example.module_lzq_maoyutwo.activity.Activity_addhuaxiao
import com.example.module_lzq_maoyutwo.activity.Activity_addrichang
import com.example.module_lzq_maoyutwo.activity.AgeConversionActivity
import com.example.module_lzq_chongwuzhishi.utils.AgeResultDialog
import android.widget.NumberPicker
import org.robolectric.shadows.ShadowDialog
import com.example.module_lzq_maoyutwo.utils.RoomUtil
import com.example.module_lzq_maoyutwo.utils.RoomUtil_huaxiao
import com.torvato.app.startEntry
import com.torvato.app.MainActivity
import com.torvato.app.drainUntil
import com.torvato.app.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Expenses, daily notes and the age conversion of module_lzq_maoyutwo. */
@RunWith(RobolectricTestRunner::class)
class MaoyutwoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the screen behind the launcher's menu entry [title]. */
    private fun <A : Activity> fromLauncher(title: String): A {
        // startEntry yields the intent; its class name decides which activity is built.
        val intent = Robolectric.buildActivity(MainActivity::class.java).setup().get().startEntry(title)
        // The cast is unchecked; a mismatch surfaces as a ClassCastException where the caller
        // stores the result as A.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun anExpenseNeedsEveryFieldAndTheIconAndIsSaved() {
        val screen = fromLauncher<Activity_addhuaxiao>("记一笔")
        // The date text is filled asynchronously in yyyy-MM-dd HH:mm:ss form, 19 characters, which
        // is the length the stored date is checked against.
        drainUntil { screen.text(R.id.tv_addhuaxiao_date).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) }
        val icons = screen.findViewById<RecyclerView>(R.id.rlcv_addhuaxiao_icon)
        // The icon grid offers 20 icons.
        assertEquals(20, icons.adapter!!.itemCount)
        screen.tap(R.id.tv_addhuaxiao_baocun)
        assertEquals("请输入完整", latestToast())
        screen.type(R.id.et_addhuaxiao_leimu, "猫粮")
        // Eleven digits typed, nine kept: the amount field keeps at most nine characters.
        screen.type(R.id.et_addhuaxiao_jine, "12345678901")
        assertEquals("123456789", screen.text(R.id.et_addhuaxiao_jine))
        screen.type(R.id.et_addhuaxiao_jine, "12345678")
        // With a category and an amount but no icon chosen, saving is still refused.
        screen.tap(R.id.tv_addhuaxiao_baocun)
        assertEquals("请输入完整", latestToast())

        // Selecting child 3 colours its background maoyutwo_selected and leaves the others without
        // a background; the stored icon is that position, 3.
        icons.getChildAt(3).performClick()
        drainUntil { true }
        val selected = ContextCompat.getColor(app, R.color.maoyutwo_selected)
        assertEquals(selected, (icons.getChildAt(3).background as ColorDrawable).color)
        assertEquals(null, icons.getChildAt(2).background)
        screen.tap(R.id.tv_addhuaxiao_baocun)
        drainUntil { screen.isFinishing && latestToast() == "保存成功" }
        // Reads the daoshu table directly through the open helper rather than through a dao.
        val saved = RoomDaoshu.database(app, RoomUtil_huaxiao.AppDatabase::class.java, "huaxiao.db").openHelper.readableDatabase
            .query("SELECT jine, leimu, icon, date FROM daoshu").use { it.moveToFirst(); listOf(it.getInt(0), it.getString(1), it.getInt(2), it.getString(3).length) }
        assertEquals(listOf(12345678, "猫粮", 3, 19), saved)

        val again = fromLauncher<Activity_addhuaxiao>("记一笔")
        // The back icon finishes the screen.
        again.tap(R.id.iv_addhuaxiao_back)
        assertTrue(again.isFinishing)
    }

    @Test
    fun aDailyNoteIsListedForTheHomeScreen() {
        val intent = Intent(app, Activity_addrichang::class.java).putExtra("type", "喂食")
        val screen = Robolectric.buildActivity(Activity_addrichang::class.java, intent).setup().get()
        // The type extra becomes the screen title.
        assertEquals("喂食", screen.text(R.id.tv_addhuaxiao_title))
        // Saving before a note is typed is refused.
        screen.tap(R.id.tv_addrichang_baocun)
        assertEquals("请输入完整", latestToast())
        drainUntil { screen.text(R.id.tv_addrichang_date).isNotEmpty() }
        screen.type(R.id.et_addrichang, "吃了半碗")
        screen.tap(R.id.tv_addrichang_baocun)
        drainUntil { screen.isFinishing && latestToast() == "保存成功" }

        var listed: List<RoomUtil.Item>? = null
        // Results arrive through the callback; onError is left empty, so a failure would leave
        // listed null until drainUntil gives up.
        RoomUtil.getAllItems(app, object : RoomUtil.DatabaseCallback<List<RoomUtil.Item>> {
            override fun onSuccess(data: List<RoomUtil.Item>) { listed = data }
            override fun onError(errorMessage: String) {}
        })
        drainUntil { listed != null }
        assertEquals(listOf("喂食" to "吃了半碗"), listed!!.map { it.type to it.beizhu })
        // Only the yyyy-MM-dd part is compared, because the shown clock keeps moving between the
        // save and the read.
        assertEquals(screen.text(R.id.tv_addrichang_date).substring(0, 10), listed!!.single().date.substring(0, 10))
    }

    @Test
    fun theDailyNotesClockRunsAgainWhenTheScreenComesBack() {
        val note = Robolectric.buildActivity(Activity_addrichang::class.java, Intent(app, Activity_addrichang::class.java).putExtra("type", "喂食")).setup()
        drainUntil { note.get().text(R.id.tv_addrichang_date).isNotEmpty() }
        // Stopping and idling the looper lets any pending tick run before the text is captured.
        note.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = note.get().text(R.id.tv_addrichang_date)
        note.restart().resume()
        // Passes only if the text changes after restart and resume, so the clock must be running
        // again.
        drainUntil { note.get().text(R.id.tv_addrichang_date) != shown }
    }

    /** Turns the open popup's wheel to [index], lets it settle, then taps [button] (R.id.confirm or R.id.cancel). */
    private fun AgeConversionActivity.pick(index: Int, button: Int) {
        // setValueInternal with notify true changes the value and informs the change listener. The
        // touch-scroll then idle state calls reach any logic that waits for scrolling to stop,
        // which a plain setValue would not trigger.
        tap(R.id.cover3)
        val popup = shadowOf(app).latestPopupWindow.contentView
        val picker = popup.findViewById<NumberPicker>(R.id.picker)
        val changed = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
        changed.isAccessible = true
        changed.invoke(picker, index, true)
        val idle = NumberPicker::class.java.getDeclaredMethod("onScrollStateChange", Int::class.java)
        idle.isAccessible = true
        idle.invoke(picker, NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
        idle.invoke(picker, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE)
        popup.findViewById<View>(button).performClick()
    }

    private fun AgeConversionActivity.convert(): String {
        tap(R.id.cover5)
        // The result dialog is read from the latest dialog and dismissed, so the next convert
        // finds a new one.
        val dialog = ShadowDialog.getLatestDialog() as AgeResultDialog
        return dialog.age.also { dialog.dismiss() }
    }

    @Test
    fun theChosenCatAgeConvertsToAHumanAgeAtBothEndsOfTheTable() {
        val screen = fromLauncher<AgeConversionActivity>("年龄换算")
        // Before any pick, the conversion answers 1.
        assertEquals("1", screen.convert())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cover8).visibility)
        // Index 6 shows 2年 and converts to 24; index 23 shows 19年 and converts to 92, the far end
        // of the table.
        screen.pick(6, R.id.confirm)
        assertEquals("2年", screen.text(R.id.cover4))
        assertEquals("24", screen.convert())
        screen.pick(23, R.id.confirm)
        assertEquals("19年", screen.text(R.id.cover4))
        assertEquals("92", screen.convert())
        // Cancel discards the turned wheel, so both the shown age and the result keep the last
        // confirmed pick.
        screen.pick(7, R.id.cancel)
        assertEquals("19年", screen.text(R.id.cover4))
        assertEquals("92", screen.convert())

        screen.tap(R.id.cover3)
        // Confirming without turning the wheel applies its first entry, 1个月, not the last pick.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.confirm).performClick()
        assertEquals("1个月", screen.text(R.id.cover4))

        // cover8 clears the choice and hides itself; cover1 finishes the screen.
        screen.tap(R.id.cover8)
        assertEquals("请选择猫猫年龄", screen.text(R.id.cover4))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cover8).visibility)
        screen.tap(R.id.cover1)
        assertTrue(screen.isFinishing)
    }
}
