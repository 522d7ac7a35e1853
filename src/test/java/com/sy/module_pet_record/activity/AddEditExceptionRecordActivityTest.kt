/*
 * Robolectric tests for the screen that adds, edits and deletes pet exception records, run against
 * the real Room database file. The test opens its own handle on that file to seed pets and records
 * and to read rows back with raw SQL. Before each test, Room's background work is made to finish
 * before the call returns, and its main-thread answers are posted. As a result, idling the main
 * looper after a tap sees the finished save. The helpers drive the screen: timed taps,
 * confirmation dialogs, toast reading, and answering the gallery and crop requests. The tests
 * cover adding from the launcher, the order of checks together with picking a pet on the pet
 * screen, editing with removal of a picture, and deleting.
 */
package com.sy.module_pet_record.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sy.module_pet_record.db.Converters
import com.sy.module_pet_record.db.PetRecordDatabase
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.torvato.app.startEntry
import com.torvato.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddEditExceptionRecordActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built lazily on first use. Main-thread queries are allowed because the test seeds and reads
     * on the main thread.
     */
    private val db by lazy {
        Room.databaseBuilder(app, PetRecordDatabase::class.java, PetRecordDatabase.NAME).allowMainThreadQueries().build()
    }

    /** Each piece of database work runs on its own worker thread and is waited for; its answer is posted. */
    @Before
    fun drainDatabaseWork() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Start followed by join blocks the caller until the work ends. Because the work runs
            // on a fresh thread, `isMainThread` reports false inside it.
            override fun executeOnDiskIO(runnable: Runnable) = Thread(runnable).run { start(); join() }
            // Posted rather than run, so answers arrive at the next idle of the main looper.
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        db.close()
        // Setting null restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Reads columns by position, in the constructor's order: reason, remark, start time, pet id,
     * picture list and id. The picture list is stored as text that `Converters` turns back into a
     * list. The sequence ends when the cursor has no more rows, and `use` closes the cursor.
     */
    private fun records(): List<ExceptionRecord> = db.query("SELECT * FROM exception_record", null).use {
        generateSequence { if (it.moveToNext()) it else null }.map { c ->
            ExceptionRecord(c.getString(0), c.getString(1), c.getLong(2), c.getInt(3), Converters().toList(c.getString(4)), c.getInt(5))
        }.toList()
    }

    /** A tap as the user gives it: later than the fast-click guard of the one before. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // `performClick` returns false when the view has no click listener, so the assert also
        // proves the view is tappable.
        assertTrue(view.performClick())
        // Runs what the click posted, including Room answers.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm(message: String) {
        // The latest dialog must be an AppCompat AlertDialog, and its message is checked before
        // the positive button is pressed.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(message, dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the latest toast, shown by Toast.makeText or, in a view of its own, by ToastUtils. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * After setup, idling applies the results of loads started at launch.
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(AddEditExceptionRecordActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Passes the record under `EXCEPTION_RECORD_DATA`. The edit tests show this opens the screen
     * in edit mode.
     */
    private fun open(record: ExceptionRecord) =
        open(Intent(app, AddEditExceptionRecordActivity::class.java).putExtra(AddEditExceptionRecordActivity.EXCEPTION_RECORD_DATA, record))

    /** Picks [picture] in the gallery, then answers the crop request as the system's crop activity does. */
    private fun addPicture(screen: Activity, picture: File, cropped: Boolean) {
        // Child 0 of the picture list is the tile that starts the gallery pick.
        tap(screen.findViewById<RecyclerView>(com.sy.module_pet_record.R.id.rcl_pic_list).getChildAt(0))
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The authority is the package name plus ".fileProvider", so a FileProvider must be
        // registered under that name.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileProvider", picture)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        // After a pick, the screen asks for a crop of the picked image.
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.android.camera.action.CROP", crop.action)
        assertEquals("true", crop.getStringExtra("crop"))
        if (cropped) {
            // Writes the bytes 9, 9 to the crop's `EXTRA_OUTPUT` as a crop would, so a later check
            // can tell the crop output from the original file.
            app.contentResolver.openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(9, 9)) }
        }
        // A cancelled crop carries no data intent.
        shadowOf(screen).receiveResult(crop, if (cropped) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addsARecordFromTheLauncher() {
        // The id returned by the insert is stored on the pet, so the saved record can be matched
        // to it.
        val pet = PetData(0, "咪咪", null).apply { id = db.petRecordDao().insertPetData(this).toInt() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // `startEntry` gives the intent used to open the screen from the launcher.
        val screen = open(main.startEntry("异常记录"))
        val b = (screen as AddEditExceptionRecordActivity).binding
        assertEquals("添加异常记录", b.tvTitle.text)
        assertEquals("保存", b.btnComplete.text)
        // When adding, the delete action is hidden. Editing shows it.
        assertEquals(View.GONE, b.tvDelete.visibility)
        assertEquals("咪咪", b.tvPetName.text)

        b.edtExceptionReason.setText("呕吐")
        b.edtRemark.setText("早饭后")
        tap(b.tvStartTime)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.datePicker.updateDate(2024, Calendar.MAY, 10)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The date appears as year/month/day with two-digit month and day.
        assertEquals("2024/05/10", b.tvStartTime.text)

        val picture = File(app.filesDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        addPicture(screen, picture, cropped = false)
        // A count of 1 is the add tile alone.
        assertEquals("a cancelled crop adds no picture", 1, b.rclPicList.adapter!!.itemCount)
        addPicture(screen, picture, cropped = true)
        // A count of 2 is the add tile plus the cropped picture.
        assertEquals(2, b.rclPicList.adapter!!.itemCount)

        tap(b.btnComplete)
        val saved = records().single()
        assertEquals("呕吐" to "早饭后", saved.exceptionReason to saved.remark)
        // After `clear`, setting the date leaves the time at midnight local time, so the stored
        // start time is that instant.
        assertEquals(Calendar.getInstance().apply { clear(); set(2024, Calendar.MAY, 10) }.timeInMillis, saved.startTime)
        assertEquals(pet.id, saved.petDataId)
        // The stored path holds the crop's bytes 9, 9, not the original 1, 2, 3.
        assertEquals(listOf(9.toByte(), 9.toByte()), File(saved.picPathList.single()).readBytes().toList())
        assertEquals("保存成功", toast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun checksInOrderAndTakesThePetChosenOnThePetScreen() {
        // Opened without extras, the screen is in add mode with no pet.
        val screen = open(Intent(app, AddEditExceptionRecordActivity::class.java)) as AddEditExceptionRecordActivity
        val b = screen.binding
        assertEquals("未选择宠物", b.tvPetName.text)
        // The checks run in a fixed order: pet, then reason, then remark. Each save attempt stops
        // at the first missing item.
        tap(b.btnComplete)
        assertEquals("请选择宠物", toast())

        // Tapping the pet title starts the pet screen for a result. The test builds that screen
        // from the same intent.
        tap(b.tvPetDataTitle)
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val petScreen = Robolectric.buildActivity(AddEditPetDataActivity::class.java, request).setup().get()
        assertEquals("添加宠物", petScreen.binding.tvTitle.text)
        tap(petScreen.binding.ivAvatar)
        val avatar = File(app.filesDir, "cat.png").apply { writeBytes(byteArrayOf(5)) }
        // Answers the avatar picker with a file, so the new pet gets an avatar.
        shadowOf(petScreen).receiveResult(shadowOf(petScreen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "${app.packageName}.fileProvider", avatar)))
        petScreen.binding.edtPetName.setText("旺财")
        tap(petScreen.binding.btnComplete)
        assertEquals(Activity.RESULT_OK, shadowOf(petScreen).resultCode)
        // The pet screen returns the pet it saved under "data", and that pet is the only one in
        // the database.
        val chosen = shadowOf(petScreen).resultIntent.getParcelableExtra<PetData>("data")!!
        assertEquals(listOf(chosen), db.petRecordDao().getAllPetData())
        assertEquals(listOf(5.toByte()), File(chosen.avatarPath!!).readBytes().toList())

        // Feeds the pet screen's result back to the request it answers.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(petScreen).resultIntent)
        assertEquals("旺财", b.tvPetName.text)
        tap(b.btnComplete)
        assertEquals("请输入异常类型", toast())
        b.edtExceptionReason.setText("咳嗽")
        tap(b.btnComplete)
        assertEquals("请输入备注", toast())
        b.edtRemark.setText("夜里")
        tap(b.btnComplete)
        assertEquals(chosen.id, records().single().petDataId)
    }

    @Test
    fun editsARecordAndRemovesAPictureByLongPress() {
        val picture = File(app.filesDir, "a.png").apply { writeBytes(byteArrayOf(1)) }
        // The pet is inserted first, so the record's pet id 1 can refer to it.
        db.petRecordDao().insertPetData(PetData(0, "咪咪", null))
        val record = ExceptionRecord("呕吐", "早饭后", 0L, 1, mutableListOf(picture.path))
        record.id = db.petRecordDao().insertExceptionRecord(record).toInt()
        val screen = open(record) as AddEditExceptionRecordActivity
        val b = screen.binding
        assertEquals("编辑异常记录" to "修改", b.tvTitle.text to b.btnComplete.text)
        assertEquals(View.VISIBLE, b.tvDelete.visibility)
        assertEquals("呕吐" to "早饭后", b.edtExceptionReason.text.toString() to b.edtRemark.text.toString())

        // Child 1 is the record's picture, after the add tile. A long press asks for confirmation.
        b.rclPicList.getChildAt(1).performLongClick()
        confirm("是否删除图片")
        assertEquals(1, b.rclPicList.adapter!!.itemCount)
        b.edtRemark.setText("午饭后")
        tap(b.btnComplete)
        // The whole row is compared: the remark is changed, the picture list is empty and the id
        // is kept.
        assertEquals(listOf(ExceptionRecord("呕吐", "午饭后", 0L, 1, mutableListOf(), record.id)), records())
        assertTrue("the picture file stays", picture.exists())
        assertEquals("修改成功", toast())
    }

    @Test
    fun deletesARecordWithItsPictures() {
        val picture = File(app.filesDir, "b.png").apply { writeBytes(byteArrayOf(1)) }
        val record = ExceptionRecord("腹泻", "两次", 0L, 1, mutableListOf(picture.path))
        record.id = db.petRecordDao().insertExceptionRecord(record).toInt()
        val screen = open(record) as AddEditExceptionRecordActivity
        // Deleting asks for confirmation first. Then the row goes, the picture file is removed and
        // the screen finishes.
        tap(screen.binding.tvDelete)
        confirm("是否删除")
        assertEquals(emptyList<ExceptionRecord>(), records())
        assertFalse(picture.exists())
        assertTrue(screen.isFinishing)
    }
}
