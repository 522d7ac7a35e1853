package com.example.module_zqc_gif.second_screen.vm

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.example.module_zqc_gif.third_screen.vm.ThirdViewModel

/** The memes, and the one picked among them on the more screen (null: the one it was opened with). */
class MoreViewModel(application: Application) : ThirdViewModel(application) {
    var picked by mutableStateOf<String?>(null)
}
