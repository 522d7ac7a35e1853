/*
 * Shows one picture, given as the "picture" extra, and lets the user save it. Tapping download
 * asks for media or storage permissions chosen by API level, then calls AdUtils.checkFunction;
 * only inside that callback is the bitmap fetched and written to a file through DownBitmap. Back
 * finishes the activity.
 */
package com.example.module_lzq_maomi5619home.actiivty

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.bumptech.glide.Glide
import com.example.module_lzq_maomi5619home.databinding.ActivityBqbDetailBinding
import com.example.module_lzq_maomi5619home.utils.DownBitmap
import com.example.module_lzq_maomi5619home.utils.ImageUtils
import com.fenghuajueli.libbasecoreui.mvp.BaseActivity
import com.fenghuajueli.libbasecoreui.utils.MyStatusBarUtils
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.torvato.lib_base.utils.JtXXPermissions

class BqbDetailActivity : BaseActivity() {
    private val binding : ActivityBqbDetailBinding by lazy { ActivityBqbDetailBinding.inflate(layoutInflater) }
    /**
     * Read lazily from the launching intent and may be null; Glide and the download both use it
     * without a check.
     */
    private val picture by lazy {
        intent.getStringExtra("picture")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // "#00000000" has zero alpha, so the status bar colour is fully transparent.
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        initView()
    }

    private fun initView() {
        BaseUtils.setStatusBarLucency(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        Glide.with(this).load(picture).into(binding.ivBg)
        Log.d("lzq", "initView: ${picture}")

        binding.tvDownload.setOnClickListener {

            //检查权限
            val permissionStr = ArrayList<String>()
                // From Android 13 (TIRAMISU) images are covered by READ_MEDIA_IMAGES; older
                // versions need both the external storage read and write permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionStr.add(Manifest.permission.READ_MEDIA_IMAGES)
                }else{
                    permissionStr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    permissionStr.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            JtXXPermissions.requestPermission(this,"",permissionStr){
                AdUtils.checkFunction(this@BqbDetailActivity){
                    //获取图片
                    ImageUtils.getBitmapFromURL(picture,object :ImageUtils.BitmapLoadListener{
                        // A null bitmap is skipped, and onBitmapFailed does nothing, so a failed
                        // load saves nothing and shows no message.
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            bitmap?.let { DownBitmap.saveBitmap2File(this@BqbDetailActivity,it,null, ".jpg") }
                        }

                        override fun onBitmapFailed() {}

                    })
                }

                }
        }

    }
}
