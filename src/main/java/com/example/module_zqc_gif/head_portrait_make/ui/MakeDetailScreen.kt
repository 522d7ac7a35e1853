/*
 * Holds the shared top bar and the avatar detail screen. The detail screen finds the avatar's
 * HeadMake by searching the given tab's list in headMakeTabs for the image id. A switch chooses
 * between the image with letters and the one without. When save is pressed, the image currently
 * shown is decoded into a Bitmap for the caller.
 */
package com.example.module_zqc_gif.head_portrait_make.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_gif.head_portrait_make.headMakeTabs

/** A back arrow and a title. */
@Composable
fun DetailTopBar(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * One avatar of tab [selectedTabIndex], with or without its letters (the two images of its HeadMake pair);
 * save hands the image shown to [onSave].
 */
@Composable
fun MakeDetailScreen(imageResId: Int, selectedTabIndex: Int, onBack: () -> Unit, onSave: (Bitmap) -> Unit) {
    val context = LocalContext.current
    // This is null when the tab index is out of range or the id is not in that tab, for example
    // when an id arrives with the wrong tab index.
    val head = headMakeTabs.getOrNull(selectedTabIndex)?.second?.firstOrNull { it.imageResId == imageResId }
    // This uses remember, not rememberSaveable, so after a configuration change the switch goes
    // back to showing the letters.
    var withLetters by remember { mutableStateOf(true) }
    // With no HeadMake found, the given id is shown whatever the switch says, and the switch
    // itself is hidden below.
    val shown = if (withLetters || head == null) imageResId else head.noLettersImageResId
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        DetailTopBar("头像详情", onBack)
        // An id of 0 counts as no image: nothing is drawn and the save button is disabled.
        if (shown != 0) {
            Image(painterResource(shown), contentDescription = "头像", modifier = Modifier.padding(24.dp).fillMaxWidth().aspectRatio(1f))
        }
        if (head != null) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("显示文字")
                Switch(checked = withLetters, onCheckedChange = { withLetters = it })
            }
        }
        // Decoding happens on each press, from whichever id is shown at that moment, so the saved
        // image matches the switch.
        Button(onClick = { onSave(BitmapFactory.decodeResource(context.resources, shown)) }, enabled = shown != 0,
            modifier = Modifier.padding(16.dp)) {
            Text("保存到相册")
        }
    }
}
