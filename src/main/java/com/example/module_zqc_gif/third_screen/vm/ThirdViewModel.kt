package com.example.module_zqc_gif.third_screen.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.example.module_hp_img_add_word.utils.EmojiRepository

/** The memes: the image addresses of the asset 哈基米表情包.json. */
open class ThirdViewModel(application: Application) : AndroidViewModel(application) {
    val images: List<String> = EmojiRepository.getEmojiUrls(application)
}
