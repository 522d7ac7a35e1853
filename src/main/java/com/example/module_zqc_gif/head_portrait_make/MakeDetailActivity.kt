/*
 * Shows a detail screen for one image resource and tab index, which the companion's go passes in
 * through Intent extras. onCreate reads the extras, sets up the banner ad and the downloader, then
 * hosts a Compose screen. That order matters because the Compose content reads imageResId,
 * selectedTabIndex and imageDownloader. Saving a bitmap first asks for gallery permission and then
 * passes through AdUtils.checkFunction before the JPG is written.
 */
package com.example.module_zqc_gif.head_portrait_make

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.example.module_zqc_gif.R
import com.example.module_zqc_gif.head_portrait_make.ui.MakeDetailScreen
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.example.module_zqc_gif.utils.ImageDownloader
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.JtXXPermissions

class MakeDetailActivity : AppCompatActivity() {
    // 保存图片到相册
    lateinit var imageDownloader: ImageDownloader


    private lateinit var composeView: ComposeView
    var imageResId: Int = 0
    var selectedTabIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_make_detail)

        receiveExtra()
        initViewId()
        inflateCompose()
    }

    /**
     * 接收传递过来的数据
     */
    private fun receiveExtra() {
        // A missing extra falls back to 0 for both values, so a launch not made through go gets
        // resource id 0 and tab index 0.
        imageResId = intent.getIntExtra(IMAGE_RES_ID, 0)
        selectedTabIndex = intent.getIntExtra(SELECTED_TAB_INDEX, 0)
    }

    /**
     * 初始化控件
     */
    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))

        // 保存图片到相册
        imageDownloader = ImageDownloader(this)

        composeView = findViewById(R.id.makeDetailActivity_compose_view)
    }

    private fun inflateCompose() {
        // This strategy ties the composition's disposal to the destruction of this activity's view
        // tree lifecycle, not to the view detaching from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            JetGIFAppTheme {
                MakeDetailScreen(
                    imageResId,
                    selectedTabIndex,
                    { finish() },
                    { bitmap ->
                        // 保存
                        JtXXPermissions.requestGallery(this) {
                            // The write runs only inside both nested callbacks, first the gallery
                            // permission callback and then the checkFunction callback.
                            AdUtils.checkFunction(this) {
                                imageDownloader.saveBitmapToGallery(bitmap, imageDownloader.generateImageFileName("jpg"))
                            }
                        }
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This releases the banner that initViewId loaded.
        AdUtils.destroyBannerAd()
    }

    companion object {
        // 定义Intent传递参数时使用的键常量
        private const val IMAGE_RES_ID = "image_res_id"
        private const val SELECTED_TAB_INDEX = "selected_tab_index"

        /**
         * The Intent carries both values under the private keys that receiveExtra reads, so
         * callers must launch through this method to set them.
         */
        fun go(context: Context, imageResId: Int, selectedTabIndex: Int) {
            val intent = Intent(context, MakeDetailActivity::class.java)
            // 通过Intent传递参数
            intent.putExtra(IMAGE_RES_ID, imageResId)
            intent.putExtra(SELECTED_TAB_INDEX, selectedTabIndex)
            context.startActivity(intent)
        }
    }
}
