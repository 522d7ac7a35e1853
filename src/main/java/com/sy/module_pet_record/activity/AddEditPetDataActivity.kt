/*
 * Runs on the BaseViewModelActivity2 hooks: createViewBinding and createViewModel supply the
 * form's binding and a PetRecordViewModel, and initView fills the form from petData and wires the
 * clicks. Name and avatar changes collect on petData alone until the complete button hands it to
 * savePetData.
 */
package com.sy.module_pet_record.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.dorvevo.common.mvvm.viewmodel.BaseViewModelActivity2
import com.dorvevo.common.utils.MyStatusBarUtils
import com.sy.module_pet_record.R
import com.sy.module_pet_record.databinding.ActivityAddEditPetDataBinding
import com.sy.module_pet_record.db.dbsheet.PetData
import com.sy.module_pet_record.model.PetRecordViewModel
import com.sy.module_pet_record.recycler.setOnFastClickListener
import com.sy.module_pet_record.util.PathUtils
import com.torvato.lib_base.utils.JtXXPermissions

/**
 * Adds a pet, or edits the one passed as [AddEditExceptionRecordActivity.PET_DATA]: its name and an avatar
 * from the gallery. Saving stores it and returns it as "data" with RESULT_OK.
 */
class AddEditPetDataActivity : BaseViewModelActivity2<PetRecordViewModel, ActivityAddEditPetDataBinding>() {
    /**
     * Lazy, so the intent is read at first use in initView. Without an extra, a new PetData() is
     * edited.
     */
    private val petData: PetData by lazy {
        intent?.getParcelableExtra<PetData>(AddEditExceptionRecordActivity.PET_DATA)?.copy() ?: PetData()
    }

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. A cancelled pick gives a null uri and changes nothing. If PathUtils throws, the
     * old avatar path stays and a toast reports the failure.
     */
    private val getContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                petData.avatarPath = PathUtils.getPath(this, uri)
                showAvatar()
            } catch (e: Exception) {
                ToastUtils.showShort("选取图片失败！")
            }
        }
    }

    /**
     * NewInstanceFactory builds the view model from its no-argument constructor, and the
     * ViewModelProvider keeps it for this activity.
     */
    override fun createViewModel(): PetRecordViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PetRecordViewModel::class.java)

    override fun createViewBinding(): ActivityAddEditPetDataBinding = ActivityAddEditPetDataBinding.inflate(layoutInflater)

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FF9F37")
        // Id 0 marks a pet not yet stored. The DAO's insert binds such an id as NULL, so the
        // database picks one.
        binding.tvTitle.text = if (petData.id == 0) "添加宠物" else "编辑宠物"
        binding.edtPetName.setText(petData.petName)
        showAvatar()
        binding.ivBack.setOnFastClickListener { finish() }
        binding.ivAvatar.setOnFastClickListener {
            JtXXPermissions.requestGallery(this) { getContentLauncher.launch("image/*") }
        }
        binding.btnComplete.setOnFastClickListener {
            val name = binding.edtPetName.text.toString().trim()
            // The name is trimmed first, so a name of only spaces is refused with a toast, and "
            // Max " is stored as "Max".
            if (name.isEmpty()) return@setOnFastClickListener showToast("请输入宠物名称")
            petData.petName = name
            model.savePetData(this, petData)
        }
    }

    private fun showAvatar() {
        // A null avatar path becomes an empty model. The frame mipmap shows while loading and
        // whenever loading fails.
        Glide.with(binding.ivAvatar).load(petData.avatarPath ?: "")
            .placeholder(R.mipmap.jl_touxiangkuang_tjcw)
            .error(R.mipmap.jl_touxiangkuang_tjcw)
            .into(binding.ivAvatar)
    }
}
