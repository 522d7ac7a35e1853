/*
 * Exercises the add-pet screen and, through one shared lifecycle helper, the add, edit and delete
 * screens of the diary, reminder, weight and medical-record kinds. Every screen is started with
 * key as its types extra. Stored rows are read back through each kind's dao, either with
 * getUsersContainingString(key) or with getAllItems, always inside offMain, which runs the call on
 * a fresh thread and joins it. Dates are set the way a user would: tap the date row, update the
 * picker, then confirm.
 */
package com.example.module_lzq_maomi5619three.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.example.module_lzq_maomi5619three.R
import com.example.module_lzq_maomi5619three.utils.RoomDaoshu
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomibingli
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomiriji
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitixing
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitizhong
import com.example.module_lzq_maomi5619three.utils.TimeUtil
import com.torvato.app.drainUntil
import com.torvato.app.grant
import com.torvato.app.latestToast
import com.torvato.app.pickImages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** The add-pet screen and the add / edit / delete screens of the four record kinds. */
@RunWith(RobolectricTestRunner::class)
class RecordScreensTest {
    /**
     * Matches name plus breed of the pet saved in addPetNeedsEveryValueAndSavesThem, which asserts
     * that this string lands in type8.
     */
    private val key = "咪咪英短"
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(screen: Class<out Activity>, position: Int? = null): Activity {
        val intent = Intent(app, screen).putExtra("types", key)
        // position is put only when given; edit screens are opened with 0 while the dao holds a
        // single row for key.
        position?.let { intent.putExtra("position", it) }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Joins the thread, so block has finished before the result is read; if block returns null or
     * throws, result stays null and the double-bang fails the test.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        return result!!
    }

    private fun Activity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shown(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * month is 1-based here; DatePicker.updateDate takes a 0-based month, hence month - 1. For
     * example, 2024, 3, 5 becomes updateDate(2024, 2, 5).
     */
    private fun Activity.pickDate(row: Int, year: Int, month: Int, day: Int) {
        tap(row)
        findViewById<DatePicker>(R.id.picker).updateDate(year, month - 1, day)
        // Confirming and then idling the main looper lets the chosen date reach the screen's text
        // before the next step.
        tap(R.id.tv_datexuanze)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.awaitFinish(toast: String) {
        // Waits until the screen finishes after a save, edit or delete, then checks the toast it
        // left behind.
        drainUntil { isFinishing }
        assertEquals(toast, latestToast())
    }

    /** Add (refused while incomplete, no delete icon), edit (unless the screen hides save) and delete one record. */
    private fun <T : RoomDaoshu.Row> lifecycle(
        add: Class<out Activity>, edit: Class<out Activity>, dao: RoomDaoshu.Dao<T>, titleField: Int,
        title: (T) -> String?, fill: Activity.() -> Unit, saved: (T) -> Unit,
    ) {
        val adding = open(add)
        // A new add screen shows no delete icon.
        assertEquals(View.GONE, adding.findViewById<View>(R.id.iv_shanchu).visibility)
        // Saving before fill must be refused with a toast and leave the screen open.
        adding.tap(R.id.iv_addmaomirijibaocun)
        assertEquals("请输入完整", latestToast())
        adding.fill()
        adding.tap(R.id.iv_addmaomirijibaocun)
        adding.awaitFinish("保存成功")
        // single() fails unless exactly one row exists for key, so the saved row must not be
        // stored twice.
        saved(offMain { dao.getUsersContainingString(key) }.single())

        val editing = open(edit, 0)
        // The edit screen fills its fields asynchronously; titleField must hold the stored text
        // before it is overwritten.
        drainUntil { editing.shown(titleField).isNotEmpty() }
        if (editing.findViewById<View>(R.id.iv_addmaomirijibaocun).visibility == View.VISIBLE) {
            editing.type(titleField, "改过")
            editing.tap(R.id.iv_addmaomirijibaocun)
            editing.awaitFinish("修改成功")
            assertEquals("改过", title(offMain { dao.getUsersContainingString(key) }.single()))
        }
        // A fresh edit screen is used for the delete, so it starts from the stored row whether or
        // not the edit step ran.
        val deleting = open(edit, 0)
        drainUntil { deleting.shown(titleField).isNotEmpty() }
        assertEquals(View.VISIBLE, deleting.findViewById<View>(R.id.iv_shanchu).visibility)
        deleting.tap(R.id.iv_shanchu)
        deleting.awaitFinish("删除成功")
        // After the delete, no row for key remains.
        assertEquals(0, offMain { dao.getUsersContainingString(key) }.size)
    }

    @Test
    fun addPetNeedsEveryValueAndSavesThem() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = open(Activity_addmaomidata::class.java)
        screen.tap(R.id.iv_addmaomibaocun)
        assertEquals("请填写完整", latestToast())
        pickImages(screen.findViewById(R.id.iv_addmaomiicon))
        screen.type(R.id.et_addmaominame, "咪咪")
        screen.type(R.id.et_addmaomipinzhong, "英短")
        // Only the birth date's shown text is checked here; both dates are checked in the stored
        // row below.
        screen.pickDate(R.id.ll_addmaomidata_chusheng, 2020, 1, 15)
        screen.pickDate(R.id.ll_addmaomidata_daojia, 2023, 6, 1)
        assertEquals("2020-01-15", screen.shown(R.id.tv_addmaomichusheng))
        // Taps the three choice views whose picks are stored as type5 to type7.
        listOf(R.id.iv_addmaominv, R.id.rl_addmaomiyijueyu, R.id.rl_addmaomizaishenbian).forEach { screen.tap(it) }
        screen.tap(R.id.iv_addmaomibaocun)
        screen.awaitFinish("保存成功")
        // getAllItems must return exactly this pet; type0 is only required to be non-null after
        // the image pick.
        val pet = offMain { RoomUtil_maomidata.dao(app).getAllItems() }.single()
        assertNotNull(pet.type0)
        // type8 receives the types extra, not a field typed on the screen.
        assertEquals(listOf("咪咪", "英短", "2020-01-15", "2023-06-01", "女", "已绝育", "在身边", key),
            listOf(pet.type1, pet.type2, pet.type3, pet.type4, pet.type5, pet.type6, pet.type7, pet.type8))
    }

    @Test
    fun diary() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // The diary stores TimeUtil.getYMDtwo() as its date in type3; no date is picked.
        lifecycle(Activity_addriji::class.java, Activity_bianjiriji::class.java, RoomUtil_maomiriji.dao(app),
            R.id.et_addchongwurijititle, { it.type1 }, {
                pickImages(findViewById(R.id.iv_addchongwurijiicon))
                type(R.id.et_addchongwurijititle, "到家第一天")
                type(R.id.et_addchongwurijicontents, "躲在沙发下")
            }) {
            assertNotNull(it.type0)
            assertEquals(listOf("到家第一天", "躲在沙发下", TimeUtil.getYMDtwo()), listOf(it.type1, it.type2, it.type3))
        }
    }

    @Test
    fun reminderKeepsThePickedDate() = lifecycle(Activity_addtixing::class.java, Activity_xiugaitixing::class.java,
        RoomUtil_maomitixing.dao(app), R.id.et_addchongwurijititle, { it.type1 }, {
            // The reminder keeps the picked date in type3, after the title and content.
            type(R.id.et_addchongwurijititle, "打疫苗")
            type(R.id.et_addchongwurijicontents, "带上本子")
            pickDate(R.id.ll_addtixingbg, 2024, 3, 5)
        }) { assertEquals(listOf("打疫苗", "带上本子", "2024-03-05"), listOf(it.type1, it.type2, it.type3)) }

    @Test
    fun weightKeepsThePickedDateAndItsEditScreenDeletes() = lifecycle(Activity_addtizhong::class.java,
        Activity_xiugaitizhong::class.java, RoomUtil_maomitizhong.dao(app), R.id.et_addchongwurijititle, { it.type1 }, {
            // Weight has a single text field, the value 4.2, followed by the picked date in type2.
            type(R.id.et_addchongwurijititle, "4.2")
            pickDate(R.id.ll_addtixingbg, 2024, 4, 6)
        }) { assertEquals(listOf("4.2", "2024-04-06"), listOf(it.type1, it.type2)) }

    @Test
    fun medicalRecord() = lifecycle(Activity_addBINGLI::class.java, Activity_xiugaiBINGLI::class.java,
        RoomUtil_maomibingli.dao(app), R.id.et_addchongwurijibingzheng, { it.type0 }, {
            // The medical record's first field serves as its title, so the edit step reads type0;
            // the six fields receive 值0 to 值5 in order, and the date lands in type6.
            val fields = listOf(R.id.et_addchongwurijibingzheng, R.id.et_addchongwurijiyiyuan, R.id.et_addchongwurijimiaoshu,
                R.id.et_addchongwurijifangan, R.id.et_addchongwurijishouduan, R.id.et_addchongwurijibeizhu)
            fields.forEachIndexed { i, id -> type(id, "值$i") }
            pickDate(R.id.ll_addtixingbg, 2024, 5, 7)
        }) { assertEquals((0..5).map { i -> "值$i" } + "2024-05-07", listOf(it.type0, it.type1, it.type2, it.type3, it.type4, it.type5, it.type6)) }
}
