/*
 * Drives the image-with-text screen through its views under Robolectric, while Glide loads
 * pictures on its own threads. open() starts the activity and polls its private isLoad flag, which
 * the save button also depends on. waitFor() alternates between advancing the main looper and
 * sleeping, so background loads can post back. Results are read from private fields by reflection,
 * from the StickerView's sticker bank, from files in the external Download folder and from rows in
 * shuimian.db.
 */
package com.example.module_hp_img_add_word

import android.Manifest
import android.app.Application
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.example.module_hp_img_add_word.utils.ConstantUtil
import com.torvato.lib_base.utils.BaseUtils
import com.example.module_hp_img_add_word.view.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HpImgAddWordMainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Glide's memory cache (a hit loads at once) and the last click time outlive a test; each test's clock
        // starts at the same instant.
        Glide.tearDown()
        BaseUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(BaseUtils, null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun waitFor(condition: () -> Boolean) {
        // Runs at most 100 rounds of 100 ms looper time plus 50 ms real sleep. A condition
        // therefore gets about 10 s of looper time and 5 s of wall time before the test fails.
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        fail("condition not met")
    }

    /** Starts the screen as its route does and waits for Glide to show the first background. */
    private fun open(intent: Intent = Intent(app, HpImgAddWordMainActivity::class.java)): HpImgAddWordMainActivity {
        val activity = Robolectric.buildActivity(HpImgAddWordMainActivity::class.java, intent).setup().get()
        // isLoad is read by reflection, so renaming that field breaks every test that opens the
        // screen.
        waitFor { field(activity, "isLoad") == true }
        return activity
    }

    /**
     * list() returns null when the folder is missing, and orEmpty() turns that into an empty list.
     */
    private fun downloads() = File(Environment.getExternalStorageDirectory(), "Download").list()?.toList().orEmpty()

    private fun savedRows(): List<String> {
        val file = app.getDatabasePath("shuimian.db")
        // List(c.count) calls moveToNext once per row before reading column 0, which gives every
        // type2 value in cursor order.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT type2 FROM daoshu", null).use { c -> return List(c.count) { c.moveToNext(); c.getString(0) } }
        }
    }

    /**
     * single() fails unless the view holds exactly one sticker.
     */
    private fun sticker(activity: HpImgAddWordMainActivity) =
        activity.findViewById<StickerView>(R.id.mStickerView).bank.values.single()

    /**
     * Reads a private field of the activity by name, so the names passed in must match its
     * declarations.
     */
    private fun field(activity: HpImgAddWordMainActivity, name: String): Any =
        HpImgAddWordMainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)

    @Test
    fun putsTextOnTheFirstMemeAndSavesItOnce() {
        val activity = open()
        assertEquals(7, activity.findViewById<RecyclerView>(R.id.tab1Rv).adapter!!.itemCount)
        activity.findViewById<View>(R.id.btTab2).performClick()
        activity.findViewById<TextView>(R.id.etWord).text = "喵"
        val density = activity.resources.displayMetrics.density
        // The sticker bitmap is 35 dp wide in pixels, truncated. At density 2.625 that is 91.875,
        // so 91.
        assertEquals((35 * density).toInt(), sticker(activity).bitmap.width)
        activity.findViewById<View>(R.id.toGifGenerate).performClick()
        // Two taps in a row yield one database row and one file, so the second tap does not save
        // again.
        activity.findViewById<View>(R.id.toGifGenerate).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "记录保存成功" }
        // Saving leaves one row whose type2 is "表情包:", and one .jpg file in Download.
        assertEquals(listOf("表情包:"), savedRows())
        assertEquals(1, downloads().size)
        assertTrue(downloads()[0].endsWith(".jpg"))
        assertEquals("制作成功", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text)
    }

    @Test
    fun saveIsRefusedUntilAnImageHasLoaded() {
        // create() alone never gets the image loaded, so isLoad stays false when the save button
        // is tapped.
        val activity = Robolectric.buildActivity(HpImgAddWordMainActivity::class.java).create().get()
        activity.findViewById<View>(R.id.toGifGenerate).performClick()
        // ToastUtils shows its own view, a moment later.
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("图片资源加载失败，请检查网络", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        assertEquals(emptyList<String>(), downloads())
    }

    @Test
    fun colourAndFontButtonsRestyleTheSticker() {
        val activity = open()
        activity.findViewById<View>(R.id.btTab2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val before = sticker(activity).bitmap
        // Row 2 of the colour list maps to colorArr[2].
        activity.findViewById<RecyclerView>(R.id.textColorRv).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(ConstantUtil.colorArr[2], field(activity, "mTextColor"))
        activity.findViewById<View>(R.id.textType4).performClick()
        // The font buttons map to an index one below their number: textType4 gives 3 and textType1
        // gives 0.
        assertEquals(3, field(activity, "mTextType"))
        // A font change draws a new bitmap object rather than reusing the old one.
        assertNotSame(before, sticker(activity).bitmap)
        activity.findViewById<View>(R.id.textType1).performClick()
        assertEquals(0, field(activity, "mTextType"))
    }

    @Test
    fun anImgPathExtraOpensThatImageWithText() {
        val image = File(app.filesDir, "cat.png").apply {
            // A 37 by 23 PNG, so the background can be recognised by its width.
            outputStream().use { Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent(app, HpImgAddWordMainActivity::class.java).putExtra("imgPath", image.path)
        // Opened again, the screen finds its pictures in Glide's memory cache and shows them at once, in the order asked.
        open(intent)
        // Ten rounds of looper time and sleep let the first screen's loads finish and fill the
        // cache before the second open.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val activity = open(intent)
        waitFor { activity.findViewById<StickerView>(R.id.mStickerView).bank.isNotEmpty() }
        assertEquals(37, (activity.findViewById<ImageView>(R.id.imBack).drawable as BitmapDrawable).bitmap.width)
        // When an imgPath extra is given, the text box holds "输入自定义文字".
        assertEquals("输入自定义文字", activity.findViewById<TextView>(R.id.etWord).text.toString())
        activity.findViewById<View>(R.id.btTab2).performClick()
        // Tapping the text tab again leaves one sticker rather than adding another.
        assertEquals(1, activity.findViewById<StickerView>(R.id.mStickerView).bank.size)
    }
}
