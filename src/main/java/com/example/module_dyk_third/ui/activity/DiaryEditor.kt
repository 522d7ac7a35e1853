/*
 * Provides the diary write-and-edit form plus small helpers that the detail screen also uses.
 * WriteDiaryActivity owns the state and launchers and passes them into DiaryEditor, which renders
 * them and reports changes. Title, content, card colour, audio path and flag changes go back
 * through callbacks, while tags and images are SnapshotStateLists that the editor mutates
 * directly. Recording and playback go through the activity's stopRecording, stopPlaying and
 * startPlaying. Every audio button and 保存 runs stopAudio first. Saving builds a DiaryItemData,
 * stores it with the repository, sets RESULT_OK and finishes the activity.
 */
package com.example.module_dyk_third.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.example.module_dyk_second.ui.activity.HeaderBar
import com.example.module_dyk_second.ui.activity.InputField
import com.example.module_dyk_second.ui.activity.SmallImage
import com.example.module_dyk_second.ui.activity.bgColor
import com.example.module_dyk_third.ui.data.DiaryItemData
import com.example.module_dyk_third.ui.data.DiaryRepository
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The diary's accent colour, as on its list screen. */
val diaryBlue = Color(0xFF3B6AFF)

/** A colour given as "#RRGGBB". */
fun hexColor(hex: String) = Color(android.graphics.Color.parseColor(hex))

/**
 * The title depends on isEditMode. The back arrow finishes the activity without saving anything.
 */
@Composable
fun DiaryTopBar(isEditMode: Boolean, activity: WriteDiaryActivity) {
    Box(Modifier.background(bgColor).padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        HeaderBar(if (isEditMode) "编辑日记" else "写日记") { activity.finish() }
    }
}

/**
 * The entry's day, mood and weather above its title, content, card colour, tags from the pool, photos and
 * recording. 保存 stores it (a new one at [passedDate] and the current minute) and reports RESULT_OK.
 */
@Composable
fun DiaryEditor(
    isEditMode: Boolean, passedDate: String, moodName: String, moodIcon: Int, weatherName: String, weatherIcon: Int,
    repository: DiaryRepository, cardColors: List<String>,
    title: String, onTitleChange: (String) -> Unit, content: String, onContentChange: (String) -> Unit,
    cardColorHex: String, onCardColorChange: (String) -> Unit,
    tags: SnapshotStateList<String>, customTags: List<Pair<String, String>>, images: SnapshotStateList<String>,
    audioPath: String, onAudioPathChange: (String) -> Unit,
    isRecording: Boolean, onRecordingChange: (Boolean) -> Unit, isPlaying: Boolean, onPlayingChange: (Boolean) -> Unit,
    onRecordPermissionDialogChange: (Boolean) -> Unit,
    imagePermission: String, pickImagesLauncher: ManagedActivityResultLauncher<String, List<Uri>>,
    onImagePermissionDialogChange: (Boolean) -> Unit, context: Context,
    tagLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>, padding: PaddingValues,
    activity: WriteDiaryActivity, passedDiaryId: String?, existingDiary: DiaryItemData?,
) {
    // Stops recording only when one is running, always asks the activity to stop playback, then
    // clears both flags. Afterwards neither isRecording nor isPlaying is true, so the next audio
    // action starts from a stopped state.
    val stopAudio = {
        if (isRecording) activity.stopRecording()
        activity.stopPlaying()
        onRecordingChange(false)
        onPlayingChange(false)
    }
    // The caller's padding is applied first, then the 16dp page margin inside it.
    Column(Modifier.fillMaxSize().background(bgColor).padding(padding).padding(16.dp)) {
        Column(
            Modifier.fillMaxWidth().weight(1f).background(hexColor(cardColorHex), RoundedCornerShape(16.dp)).padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Row(Modifier.padding(bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // passedDate is shown exactly as the caller supplied it.
                Text(passedDate, Modifier.weight(1f), color = Color(0xFF1F2229), fontWeight = FontWeight.Bold)
                IconLabel(moodIcon, moodName)
                IconLabel(weatherIcon, weatherName)
            }
            InputField(label = "标题", value = title, onValueChange = onTitleChange, placeholder = "给今天起个标题")
            InputField(label = "内容", value = content, onValueChange = onContentChange, placeholder = "记录此刻的心情吧")

            Label("卡片颜色")
            Row(Modifier.padding(bottom = 12.dp), Arrangement.spacedBy(12.dp)) {
                // The selected circle is found by string equality with cardColorHex. A stored
                // value that matches no entry in cardColors, even one differing only in letter
                // case, leaves every circle unmarked.
                cardColors.forEach { hex ->
                    Spacer(
                        Modifier.size(32.dp).background(hexColor(hex), CircleShape)
                            .border(if (hex == cardColorHex) 3.dp else 1.dp, if (hex == cardColorHex) diaryBlue else Color.LightGray, CircleShape)
                            .clickable { onCardColorChange(hex) }
                    )
                }
            }

            Label("标签")
            Row(Modifier.padding(bottom = 12.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                // The pool supplies each tag's name and colour. A tap toggles the name in tags,
                // and membership is shown as a 2dp ring. Because tags holds names only, two pool
                // entries with the same name toggle together.
                customTags.forEach { (name, hex) ->
                    DiaryTag(
                        name, hex,
                        Modifier.border(if (name in tags) 2.dp else 0.dp, if (name in tags) diaryBlue else Color.Transparent, RoundedCornerShape(12.dp))
                            .clickable { if (name in tags) tags.remove(name) else tags.add(name) }
                    )
                }
                // Opens DiaryTagActivity through tagLauncher. Its result goes to the callback the
                // caller registered with that launcher.
                DiaryTag("+ 新标签", "#F0F0F0", Modifier.clickable { tagLauncher.launch(Intent(context, DiaryTagActivity::class.java)) })
            }

            Label("照片")
            Row(Modifier.padding(bottom = 12.dp).height(72.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                // Each stored image string goes to SmallImage, and the add box always follows the
                // last photo.
                images.forEach { SmallImage(it, Modifier.size(72.dp)) }
                Box(
                    Modifier.size(72.dp).background(Color(0xFFF0F0F0), RoundedCornerShape(8.dp)).clickable {
                        // When imagePermission is granted, the picker opens for any image type.
                        // Otherwise only the dialog flag is raised, and this tap does not open the
                        // picker.
                        if (ContextCompat.checkSelfPermission(context, imagePermission) == PackageManager.PERMISSION_GRANTED) {
                            pickImagesLauncher.launch("image/*")
                        } else {
                            onImagePermissionDialogChange(true)
                        }
                    },
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.Default.Add, contentDescription = "添加照片", tint = Color.Gray) }
            }

            Label("录音")
            Row(verticalAlignment = Alignment.CenterVertically) {
                // While recording, the only button stops it. Otherwise the record button stops any
                // playback and asks the caller to show the permission dialog, rather than starting
                // to record itself.
                when {
                    isRecording -> TextButton(onClick = stopAudio) { Text("停止录音") }
                    else -> TextButton(onClick = { stopAudio(); onRecordPermissionDialogChange(true) }) {
                        // An existing path changes the label to 重新录音.
                        Text(if (audioPath.isEmpty()) "开始录音" else "重新录音")
                    }
                }
                // Play and delete are hidden while recording and while no path exists.
                if (audioPath.isNotEmpty() && !isRecording) {
                    TextButton(onClick = {
                        if (isPlaying) {
                            stopAudio()
                        } else {
                            // isPlaying is set before startPlaying and cleared by its completion
                            // callback, so the label returns to 播放 when playback ends on its own.
                            onPlayingChange(true)
                            activity.startPlaying(audioPath) { onPlayingChange(false) }
                        }
                    }) { Text(if (isPlaying) "停止播放" else "播放") }
                    // Stops audio before clearing the path. The empty path then hides the play and
                    // delete buttons.
                    TextButton(onClick = { stopAudio(); onAudioPathChange("") }) { Text("删除录音") }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        // Enabled when either the title or the content is non-blank, so a blank title with the
        // content "hi" can be saved. An existing id is reused, so an edit replaces its entry, and
        // a new entry gets a random UUID. An edited entry keeps its original time. tags and images
        // are copied with toList, so later changes to the SnapshotStateLists do not reach the
        // saved item.
        Button(
            onClick = {
                stopAudio()
                repository.saveDiary(
                    DiaryItemData(
                        id = passedDiaryId ?: UUID.randomUUID().toString(),
                        date = passedDate,
                        // The day leads the time, so the list (sorted by time) runs newest day first.
                        time = existingDiary?.time ?: "$passedDate ${LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))}",
                        title = title, content = content,
                        moodName = moodName, moodIconRes = moodIcon, weatherName = weatherName, weatherIconRes = weatherIcon,
                        cardColorHex = cardColorHex, tags = tags.toList(), images = images.toList(), audioPath = audioPath
                    )
                )
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            },
            enabled = title.isNotBlank() || content.isNotBlank(),
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = diaryBlue)
        ) { Text("保存") }
    }
}

@Composable
private fun Label(text: String) =
    Text(text, Modifier.padding(bottom = 8.dp), color = Color(0xFF1F2229), fontWeight = FontWeight.Bold, fontSize = 14.sp)

/** A mood or weather: its icon (none for 0) and name. */
@Composable
fun IconLabel(icon: Int, name: String) {
    Row(Modifier.padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Icon 0 means no image. The 4dp spacer still comes before the name.
        if (icon != 0) Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(4.dp))
        Text(name, color = Color.Gray, fontSize = 12.sp)
    }
}

/** A tag on its pool colour. */
@Composable
fun DiaryTag(name: String, bgHex: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a border or click passed in covers the whole pill,
    // including its padding.
    Text(
        name, modifier.background(hexColor(bgHex), RoundedCornerShape(12.dp)).padding(horizontal = 12.dp, vertical = 4.dp),
        color = Color(0xFF1F2229), fontSize = 12.sp
    )
}
