/*
 * Tests the pet records fragment as the launcher's cat tab hosts it. Rows are stored straight
 * through the daos on a joined thread before the launcher is built. open then finds the single
 * Fragment_maomithree under the tab that openCatTab returns and waits until the expected number of
 * pets is listed. The tests tap the pet strip, category tabs, delete icons and row icons, then
 * check texts, drawable ids, toasts and the intent of the next started activity. Every tap goes
 * through settle, so posted work has run before anything is read.
 */
package com.example.module_lzq_maomi5619three.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_maomi5619three.R
import com.example.module_lzq_maomi5619three.activity.Activity_addmaomidata
import com.example.module_lzq_maomi5619three.activity.Activity_addtizhong
import com.example.module_lzq_maomi5619three.activity.Activity_bianjiriji
import com.example.module_lzq_maomi5619three.activity.Activity_xiugaiBINGLI
import com.example.module_lzq_maomi5619three.activity.Activity_xiugaitixing
import com.example.module_lzq_maomi5619three.activity.Activity_xiugaitizhong
import com.example.module_lzq_maomi5619three.utils.RoomDaoshu
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomibingli
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomidata
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomiriji
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitixing
import com.example.module_lzq_maomi5619three.utils.RoomUtil_maomitizhong
import com.torvato.app.MainActivity
import com.torvato.app.drainUntil
import com.torvato.app.openCatTab
import com.torvato.app.latestToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import kotlin.concurrent.thread

/** The pet records (Fragment_maomithree in the 猫咪 tab): pets, their four record kinds, deleting and adding. */
@RunWith(RobolectricTestRunner::class)
class PetRecordsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so a test can pause and resume the launcher after storing more rows.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val host get() = controller.get()
    /**
     * The fragment's view; every view lookup below starts from it.
     */
    private lateinit var root: View

    /** The pet records inside the launcher's 猫咪 tab, once [pets] pets show. */
    private fun open(pets: Int) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = openCatTab(host).childFragmentManager.fragments.filterIsInstance<Fragment_maomithree>().single().requireView()
        // With no pets, tv_maomonodata must be visible; otherwise the strip must hold exactly pets
        // children.
        drainUntil { if (pets == 0) shown(R.id.tv_maomonodata) else list(R.id.rlcv_chongwuthree_data).childCount == pets }
        settle()
    }

    private fun settle() {
        // An always-true condition gives drainUntil a single pass; the 300 ms idle then runs
        // delayed main-thread posts.
        drainUntil { true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * The join makes sure the row is stored before the next line runs.
     */
    private fun stored(block: () -> Unit) = thread { block() }.join()

    private fun pet(name: String, breed: String, birth: String, sex: String) = stored {
        // The values follow the column order the add screen produces: an empty type0, then name,
        // breed, birth date, a fixed second date, sex, type6, type7 and the name + breed key in
        // type8.
        RoomUtil_maomidata.dao(app).insertItem(RoomUtil_maomidata.Item(0, "", name, breed, birth, "2023-01-01", sex, "已绝育", "在身边", name + breed))
    }

    private fun <T : RoomDaoshu.Row> record(dao: RoomDaoshu.Dao<T>, row: T) = stored { dao.insertItem(row) }

    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun tap(id: Int) = root.findViewById<View>(id).performClick().also { settle() }
    private fun list(id: Int) = root.findViewById<RecyclerView>(id)
    private fun shown(id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun listsPetsAndShowsTheSelectedOnesRecords() {
        pet("咪咪", "英短", "2020-01-15", "女")
        pet("大黄", "橘猫", "2019-03-01", "男")
        // Only 大黄's key is given to the diary row, so 咪咪 starts with no records.
        record(RoomUtil_maomiriji.dao(app), RoomUtil_maomiriji.Item(0, "", "晒太阳", "一下午", "2024-01-02", null, null, null, null, "大黄橘猫"))
        open(2)
        // The age text is the number of whole years between the birth date and today, computed
        // with Period.between, so the expected value follows the day the test runs; the first pet
        // is the one selected.
        assertEquals(listOf("咪咪", "英短", "${Period.between(LocalDate.of(2020, 1, 15), LocalDate.now()).years}岁", "已绝育", "在身边"),
            listOf(R.id.tv_maomothree_name, R.id.tv_maomothree_pinzhong, R.id.tv_maomithree_nianning, R.id.tv_maomithree_jueyu, R.id.tv_maomithree_zhuangtai).map(::text))
        assertEquals(R.mipmap.a_mmda_1, shadowOf(root.findViewById<ImageView>(R.id.iv_maomithree_xingbieicon).drawable).createdFromResId)
        // The selected pet has no records, so the records' empty image is shown.
        assertEquals(true, shown(R.id.iv_maomithreenodata))

        // Selecting the second pet reloads the record list for its key.
        list(R.id.rlcv_chongwuthree_data).getChildAt(1).performClick()
        drainUntil { list(R.id.rlcv_maomithree_data).childCount == 1 }
        assertEquals("大黄", text(R.id.tv_maomothree_name))
        assertEquals(R.mipmap.a_mmda_4, shadowOf(root.findViewById<ImageView>(R.id.iv_maomithree_xingbieicon).drawable).createdFromResId)
        val diary = list(R.id.rlcv_maomithree_data).getChildAt(0)
        assertEquals("晒太阳", diary.findViewById<TextView>(R.id.tv_itemmaomirijititle).text.toString())
        diary.findViewById<View>(R.id.iv_itemmaomirijibianji).performClick()
        // The edit icon starts the diary edit screen with the pet's key and the row's position 0.
        val edit = shadowOf(host).nextStartedActivity
        assertEquals(listOf(Activity_bianjiriji::class.java.name, "大黄橘猫", 0),
            listOf(edit.component!!.className, edit.getStringExtra("types"), edit.getIntExtra("position", -1)))
    }

    @Test
    fun eachCategoryListsItsRowsAndOpensItsEditScreen() {
        val key = "咪咪英短"
        pet("咪咪", "英短", "2020-01-15", "女")
        record(RoomUtil_maomitixing.dao(app), RoomUtil_maomitixing.Item(0, null, "打疫苗", "带本子", "2024-03-05", null, null, null, null, key))
        record(RoomUtil_maomitizhong.dao(app), RoomUtil_maomitizhong.Item(0, null, "4.2", "2024-04-06", null, null, null, null, null, key))
        record(RoomUtil_maomibingli.dao(app), RoomUtil_maomibingli.Item(0, "感冒", "医院", "打喷嚏", "吃药", "口服", "多喝水", "2024-05-07", null, key))
        open(1)
        // Each entry holds a category tab, the texts its first row must show, and its edit screen.
        // Weight gains a kg suffix, and the medical row shows the illness, the note and the visit
        // date.
        val categories = listOf(
            Triple(R.id.rl_maomithree_tixingbg, listOf("打疫苗", "提醒时间：2024-03-05"), Activity_xiugaitixing::class.java),
            Triple(R.id.rl_maomithree_tizhonggbg, listOf("4.2kg", "记录时间：2024-04-06"), Activity_xiugaitizhong::class.java),
            Triple(R.id.rl_maomithree_binglibg, listOf("感冒", "备注：多喝水", "就诊时间：2024-05-07"), Activity_xiugaiBINGLI::class.java))
        for ((tab, texts, editScreen) in categories) {
            // Reminder and weight rows share item view ids; only the medical row uses three texts.
            val ids = if (texts.size == 2) listOf(R.id.tv_itemtixingtitle, R.id.tv_itemtixingdate)
            else listOf(R.id.tv_itembinglititle1, R.id.tv_itembinglititle2, R.id.tv_itembinglititle3)
            tap(tab)
            // Switching category loads rows asynchronously, so the wait lasts until the first row
            // shows this category's title.
            drainUntil { list(R.id.rlcv_maomithree_data).getChildAt(0)?.findViewById<TextView>(ids[0])?.text?.toString() == texts[0] }
            // The selected tab's first child text turns 0xFF333333.
            assertEquals(0xFF333333.toInt(), ((root.findViewById<View>(tab) as android.view.ViewGroup).getChildAt(0) as TextView).currentTextColor)
            val row = list(R.id.rlcv_maomithree_data).getChildAt(0)
            assertEquals(texts, ids.map { row.findViewById<TextView>(it).text.toString() })
            // Reminder and weight rows share one edit icon id; the medical row has its own.
            row.findViewById<View>(if (texts.size == 2) R.id.iv_itemtixingbainji else R.id.iv_itembinglixiugai).performClick()
            val edit = shadowOf(host).nextStartedActivity
            assertEquals(listOf(editScreen.name, key), listOf(edit.component!!.className, edit.getStringExtra("types")))
        }
    }

    @Test
    fun theSelectedPetIsDeletedAndTheStripFollows() {
        pet("咪咪", "英短", "2020-01-15", "女")
        pet("大黄", "橘猫", "2019-03-01", "男")
        open(2)
        // rl_momo reveals the confirm delete icon, and the first tap on shanchu1 hides it again.
        // The second tap shows it once more, so shanchu2 then deletes the selected pet.
        tap(R.id.rl_momo)
        assertEquals(true, shown(R.id.iv_maomithree_shanchu2))
        tap(R.id.iv_maomithree_shanchu1)
        assertEquals(false, shown(R.id.iv_maomithree_shanchu2))
        tap(R.id.iv_maomithree_shanchu1)
        tap(R.id.iv_maomithree_shanchu2)
        drainUntil { list(R.id.rlcv_chongwuthree_data).childCount == 1 }
        assertEquals("删除成功", latestToast())
        // After 咪咪 is deleted, the remaining pet 大黄 becomes the shown one.
        assertEquals("大黄", text(R.id.tv_maomothree_name))

        // Deleting the last pet leaves the empty view; a further delete tap only shows a toast.
        tap(R.id.iv_maomithree_shanchu2)
        drainUntil { shown(R.id.tv_maomonodata) }
        tap(R.id.iv_maomithree_shanchu2)
        assertEquals("当前没有删除的内容", latestToast())
    }

    @Test
    fun addingARecordNeedsAPetAndOpensTheCategorysScreen() {
        open(0)
        // Without any pet, the add icon refuses with a toast, while iv_addchongwudate opens the
        // add-pet screen.
        tap(R.id.iv_maomithreeadd)
        assertEquals("请先添加毛孩子", latestToast())
        tap(R.id.iv_addchongwudate)
        assertEquals(Activity_addmaomidata::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        pet("咪咪", "英短", "2020-01-15", "女")
        // The pet was stored after the fragment loaded; the pause and resume cycle comes before
        // waiting for it to appear in the strip.
        controller.pause().resume()
        drainUntil { list(R.id.rlcv_chongwuthree_data).childCount == 1 }
        // With the weight tab selected, the add icon opens that category's add screen and passes
        // the pet's key.
        tap(R.id.rl_maomithree_tizhonggbg)
        tap(R.id.iv_maomithreeadd)
        val add = shadowOf(host).nextStartedActivity
        assertEquals(listOf(Activity_addtizhong::class.java.name, "咪咪英短"), listOf(add.component!!.className, add.getStringExtra("types")))
    }
}
