/*
 * Creates or edits one pet exception record, held as a single in-memory ExceptionRecord that the
 * text watchers, date picker, picture strip and pet picker all change directly. The record comes
 * from the launching intent when one is passed, otherwise it is a blank one dated now. A non-empty
 * reason marks edit mode, which decides whether completing calls update or save on the view model
 * and whether delete is shown. Pictures go from a gallery pick, through a system crop intent that
 * writes a private file, into the record's path list shown by a horizontal adapter. The owning pet
 * comes from the intent, the first stored pet, or the pet editor's result.
 */
package com.sy.module_pet_record.activity

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.fenghuajueli.libbasecoreui.dialog.CommonTipsDialog
import com.fenghuajueli.libbasecoreui.utils.BaseConfigFileProvider
import com.torvato.lib_base.utils.JtXXPermissions
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityAddEditExceptionRecordBinding
import com.sy.module_pet_record.databinding.ItemPicListBinding
import com.sy.module_pet_record.db.dbsheet.ExceptionRecord
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.ViewBindAdapter
import com.sy.module_pet_record.recycler.bindAdapter
import com.sy.module_pet_record.recycler.hide
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.recycler.show
import com.sy.module_pet_record.util.PathUtils
import com.sy.module_pet_record.util.TimeUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class AddEditExceptionRecordActivity :
    BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditExceptionRecordBinding>() {
    companion object {
        /**
         * PET_DATA is also the key used when launching the pet editor, so both screens' intents
         * share it.
         */
        const val PET_DATA = "PET_DATA"
        const val EXCEPTION_RECORD_DATA = "EXCEPTION_RECORD_DATA"

        /**
         * 跳转至添加/编辑异常记录界面
         * @param petData 宠物数据
         * @param exceptionRecord 异常记录
         */
        fun show(context: Context, petData: PetData? = null, exceptionRecord: ExceptionRecord? = null) {
            // Both extras may be null; the screen then starts in add mode and picks a default pet
            // from storage.
            val intent = Intent(context, AddEditExceptionRecordActivity::class.java)
            intent.putExtra(PET_DATA, petData)
            intent.putExtra(EXCEPTION_RECORD_DATA, exceptionRecord)
            context.startActivity(intent)
        }
    }

    /**
     * Read once on first access; the fallback has an empty reason, pet id 0 and the current time,
     * and its empty reason is what initData reads as add mode. This same instance is changed by
     * every input and handed to the view model on save, update or delete.
     */
    private val exceptionRecord: ExceptionRecord by lazy {
        intent?.getParcelableExtra(EXCEPTION_RECORD_DATA) ?: ExceptionRecord(
            "", "", Calendar.getInstance().timeInMillis, 0, ArrayList()
        )

    }
    /**
     * Assigned in initView, before any click or result callback can reach it.
     */
    private lateinit var adapter: ViewBindAdapter<String, ItemPicListBinding>
    private var uritempFile: Uri? = null
    /**
     * Set by startImageCrop just before the crop launch and read by cropLauncher; a later pick
     * replaces it.
     */
    private var cropFile: File? = null
    /**
     * Set only in initData; chooses between update and save and between the edit and add labels.
     */
    private var isEdit = false

    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    private var petData: PetData? = null

    override fun createViewModel(): PetRecordViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PetRecordViewModel::class.java)
    override fun createViewBinding(): ActivityAddEditExceptionRecordBinding =
        ActivityAddEditExceptionRecordBinding.inflate(layoutInflater)

    /**
     * The adapter is built before initData and before any result callback can run, and the log
     * call here is the first read of exceptionRecord.
     */
    override fun initView() {
        LogUtils.d("获取到的数据$exceptionRecord")
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        binding.ivBack.setOnFastClickListener { finish() }
        // Null when no pet was passed; the loadAllPetData observer below then fills it.
        petData = intent?.getParcelableExtra(PET_DATA)
        adapter = binding.rclPicList.bindAdapter<String, ItemPicListBinding> {
            // The adapter shows the record's own list, so adding or removing paths there and then
            // calling notifyDataSetChanged updates the strip without any copy.
            dataList = exceptionRecord.picPathList
            layoutManger = LinearLayoutManager(this@AddEditExceptionRecordActivity, RecyclerView.HORIZONTAL, false)
            // ivAdd
            headerViewBinding = ItemPicListBinding.inflate(layoutInflater, null, false).apply {
                ivPic.setOnFastClickListener {
                    chooseFromGallery()
                }
            }

            onBindView { vh, item, _ ->
                Glide.with(vh.ivPic).load(item).into(vh.ivPic)
            }
            // Confirming removes only the path from the record; the image file stays on disk
            // unless the whole record is deleted below.
            onItemLongClick { _, _, position ->
                CommonTipsDialog(this@AddEditExceptionRecordActivity, "是否删除图片").apply {
                    setConfirmListener {
                        exceptionRecord.picPathList.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                }.show()
            }
        }
        initData()
        binding.edtExceptionReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the field in step with every edit, so saving reads the typed text without
                // touching the view; a cleared field stores an empty string rather than null.
                if (s.isNullOrEmpty()) exceptionRecord.exceptionReason = ""
                else {
                    exceptionRecord.exceptionReason = s.toString()
                }
            }
        })
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) exceptionRecord.remark = ""
                else {
                    exceptionRecord.remark = s.toString()
                }
            }
        })
        binding.tvStartTime.setOnFastClickListener {
            pickDay()
        }
        binding.tvPetDataTitle.setOnFastClickListener {
            // Set before launching so the pet list observer no longer overwrites the pet chosen in
            // the editor when the list changes on return.
            isFromEditPetData = true
            launcher.launch(Intent(this, AddEditPetDataActivity::class.java).apply {
                putExtra(PET_DATA, petData)
            })
        }
        binding.tvDelete.setOnFastClickListener {
            CommonTipsDialog(this, "是否删除").apply {
                setConfirmListener {
                    // The list reference is kept so the files can be removed after the delete
                    // call; a failure to delete any one file is swallowed by runCatching and the
                    // rest are still tried.
                    val picList = exceptionRecord.picPathList
                    model.deleteExceptionRecord(this@AddEditExceptionRecordActivity, exceptionRecord)
                    picList.forEach {
                        kotlin.runCatching {
                            File(it).delete()
                        }
                    }
                }
            }.show()
        }
        binding.btnComplete.setOnFastClickListener {
            saveExceptionRecord()
        }
        // The observer can fire more than once, and after the pet editor has been opened it does
        // nothing. With no pet passed, the first stored pet becomes the default: pets [A, B] gives
        // A and petDataId = A.id, while an empty list leaves the pet unset and shows the
        // placeholder name.
        model.loadAllPetData(this).observe(this) {
            if (!isFromEditPetData) {
                if (petData == null) {
                    petData = if (!it.isNullOrEmpty()) {
                        exceptionRecord.petDataId = it[0].id
                        LogUtils.d("宠物表ID loadAllPetData  " + exceptionRecord.petDataId)
                        it[0]
                    } else {
                        null
                    }
                    Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
                        .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                        .error(R.mipmap.jl_touxiangkuang_tjcw)
                        .into(binding.ivAvatar)
                    binding.tvPetName.text = petData?.petName ?: "未选择宠物"
                } else {
                    // Here petData came from the intent, so its id is copied into the record.
                    exceptionRecord.petDataId = petData!!.id
                    Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
                        .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                        .error(R.mipmap.jl_touxiangkuang_tjcw)
                        .into(binding.ivAvatar)
                    binding.tvPetName.text = petData?.petName ?: "未选择宠物"

                }
            }
        }
    }

    private fun saveExceptionRecord() {
        // Checks run in order and stop at the first failure: pet, then reason, then remark;
        // nothing is written unless all three pass.
        if (petData == null) return ToastUtils.showShort("请选择宠物")
        if (TextUtils.isEmpty(exceptionRecord.exceptionReason)) return showToast("请输入异常类型")
        if (TextUtils.isEmpty(exceptionRecord.remark)) return showToast("请输入备注")
        if (isEdit) {
            model.updateExceptionRecord(this, exceptionRecord)
        } else {
            model.saveExceptionRecord(this, exceptionRecord)
        }
    }

    private fun initData() {
        // A record being edited arrives with a non-empty reason, while the fallback record has an
        // empty one, so this flag separates the two modes.
        isEdit = exceptionRecord.exceptionReason.isNotEmpty()
        LogUtils.d("${exceptionRecord.exceptionReason}--$isEdit")
        if (isEdit) {
            binding.tvTitle.text = "编辑异常记录"
            binding.btnComplete.text = "修改"
            binding.tvDelete.show()
            binding.edtRemark.setText(exceptionRecord.remark)
            binding.edtExceptionReason.setText(exceptionRecord.exceptionReason)
        } else {
            binding.tvTitle.text = "添加异常记录"
            binding.btnComplete.text = "保存"
            binding.tvDelete.hide()
        }
        // Shows the stored start time, which for a new record is the moment it was created, in
        // year/month/day form.
        binding.tvStartTime.text = Calendar.getInstance().apply {
            timeInMillis = exceptionRecord.startTime
        }.let { dateFormat.format(it.time) }
        // petData may still be null here when none came with the intent, so the placeholder avatar
        // and default name stay until the observer runs.
        Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(binding.ivAvatar)
        binding.tvPetName.text = petData?.petName ?: "未选择宠物"
    }

    private fun pickDay() {
        // Only the year, month and day wheels are shown; the chosen date passes through
        // TimeUtils.setDayTimeInStart before it is stored and shown.
        TimePickerBuilder(this) { date, _ ->
            LogUtils.d("选择的时间:" + date.toString())
            val calendar = Calendar.getInstance().apply {
                time = date
                TimeUtils.setDayTimeInStart(this)
            }
            exceptionRecord.startTime = calendar.timeInMillis
            binding.tvStartTime.text = dateFormat.format(calendar.time)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setContentTextSize(20).setSubmitText("确定").setCancelColor(0xff1e202a.toInt())
            .setSubmitColor(0xff39a5e9.toInt()).setTextColorCenter(0xff333333.toInt())
            .setBgColor(0xffffffff.toInt()).setLineSpacingMultiplier(2f).build().show()
    }


    // 图片裁剪
    private fun startImageCrop(uri: Uri?): Intent? {
        // Builds a system crop request: the picked image is exposed as a content Uri from the
        // app's file provider, and the output goes to a new timestamped png under
        // filesDir/avarter. The grant flags and clipData carry the output Uri so the crop app may
        // write to it.
        val intent = Intent("com.android.camera.action.CROP")
        val file = File(filesDir.toString() + "/avarter/")
        file.mkdirs() // 生成该目录
        cropFile = File(file, System.currentTimeMillis().toString() + ".png")
        // The picked Uri is turned into a file path so it can be exposed again through the app's
        // own provider.
        var path: String = PathUtils.getPath(this, uri)//获取路径
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)//设置Uri权限
        val uritempFile: Uri = BaseConfigFileProvider.getUriForFile(this, "$packageName.fileProvider", cropFile!!)
        val pickedUri: Uri = BaseConfigFileProvider.getUriForFile(this, "$packageName.fileProvider", File(path))
        intent.clipData = ClipData.newRawUri("output", uritempFile)
        intent.setDataAndType(pickedUri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile) //输出路径

        intent.putExtra("crop", "true")


        // Asks for a square crop with a 150 by 150 output.
        intent.putExtra("aspectY", 1)
        intent.putExtra("aspectX", 1)
        intent.putExtra("outputX", 150)
        intent.putExtra("outputY", 150)

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) // no face detection

        // The result is read back from the output file rather than from returned data.
        intent.putExtra("return-data", false) // 设置为不返回数据
        return intent
    }

    // 从相册选择提交
    private fun chooseFromGallery() {
        // The picker opens only from the permission callback.
        JtXXPermissions.requestGallery(this) {
            getContentLauncher.launch("image/*")
        }
    }

    //裁剪回调
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The cropped image is read from cropFile, which startImageCrop set just before
            // launching.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            try {
                // Stores the crop file's path, refreshes the strip and scrolls it toward the end,
                // where the new picture was appended.
                val picPath = cropFile?.absolutePath ?: ""
                exceptionRecord.picPathList.add(picPath)
                adapter.notifyDataSetChanged()
                binding.rclPicList.scrollToPosition(exceptionRecord.picPathList.size)
            } catch (e: Exception) {
                ToastUtils.showShort("裁剪图片失败！")
            }
        }

    // 选取图片返回
    private val getContentLauncher =
        this.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            // Handle the returned Uri
            if (uri != null) {
                // Any failure while building the crop intent, such as resolving the path, ends in
                // a toast and no crop is started.
                try {
                    LogUtils.e("选取图片uri：${uri.toString()}")
                    startImageCrop(uri)?.apply {
                        cropLauncher.launch(this)
                    }
                } catch (e: Exception) {
                    ToastUtils.showShort("选取图片失败！")
                }
            }
        }

    /**
     * Once the pet editor has been opened this stays true for the rest of the screen's life, even
     * if the editor is cancelled.
     */
    private var isFromEditPetData = false
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The editor returns the pet under "data"; if none comes back, the record's pet id
            // becomes 0 and the placeholder name is shown.
            petData = it.data?.getParcelableExtra<PetData>("data")
            exceptionRecord.petDataId = petData?.id ?: 0
            Glide.with(binding.ivAvatar).load(petData?.avatarPath ?: "")
                .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
                .error(R.mipmap.jl_touxiangkuang_tjcw)
                .into(binding.ivAvatar)
            binding.tvPetName.text = petData?.petName ?: "未选择宠物"
        }
    }
}
