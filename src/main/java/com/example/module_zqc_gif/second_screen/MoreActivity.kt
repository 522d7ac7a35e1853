/*
 * Shows one meme large with others to pick from. go starts this activity with the image address as
 * an extra, and onCreate reads it into imageUrl and builds an ImageDownloader on this activity. It
 * then composes MoreComposeContent in JetGIFAppTheme, passing a view model and the activity
 * itself.
 */
package com.example.module_zqc_gif.second_screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_gif.ui.theme.JetGIFAppTheme
import com.example.module_zqc_gif.utils.ImageDownloader

/** One meme large, with more memes below it; download saves the one shown. */
class MoreActivity : FragmentActivity() {
    lateinit var imageUrl: String
    lateinit var imageDownloader: ImageDownloader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty address, not null.
        imageUrl = intent.getStringExtra(IMAGE_URL).orEmpty()
        imageDownloader = ImageDownloader(this)
        setContent {
            JetGIFAppTheme {
                MoreComposeContent(viewModel(), this)
            }
        }
    }

    companion object {
        private const val IMAGE_URL = "image_url"

        fun go(context: Context, imageUrl: String) {
            context.startActivity(Intent(context, MoreActivity::class.java).putExtra(IMAGE_URL, imageUrl))
        }
    }
}
