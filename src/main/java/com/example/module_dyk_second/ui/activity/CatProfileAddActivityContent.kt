/*
 * Shows a Compose form that either creates a new cat profile or edits an existing one, and saves
 * the result through ProfileRepository. Each field lives in remembered state. When an id is
 * passed, a LaunchedEffect copies the matching stored profile into those fields once. A photo can
 * be picked only after the image-read permission is held; the activity copies it to a local file,
 * and the form shows it from that path. The birthday comes only from a date picker. Tags are
 * chosen from the repository's tag flow, and the save button builds a CatProfile, adds or updates
 * it, then finishes the activity.
 */
package com.example.module_dyk_second.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil3.compose.AsyncImage
import com.example.module_dyk_second.R
import com.example.module_dyk_second.ui.data.CatProfile
import com.example.module_dyk_second.ui.data.CatTag
import com.example.module_dyk_second.ui.data.ProfileRepository
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The hosting activity is passed in because the form calls its finish, startActivity and
 * copyUriToLocalFile. A null editProfileId means add mode; a non-null one means edit mode and
 * keeps that id on save. The opt-in covers the experimental Material 3 date picker APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CatProfileAddContent(editProfileId: String?, activity: CatProfileAddActivity) {
        val context = LocalContext.current
        // This is observed as Compose state, so tags created on the tag screen redraw the tag list
        // here when the repository's flow emits them, without reloading the form.
        val collectedTags = ProfileRepository.tags.collectAsState()
        // Every text field starts as an empty string, which means not filled in. On save, only
        // name and breed are given default text.
        var name by remember { mutableStateOf("") }
        var breed by remember { mutableStateOf("") }
        var birth by remember { mutableStateOf("") }
        var color by remember { mutableStateOf("") }
        var weight by remember { mutableStateOf("") }
        // Holds the selected tags. Membership and removal go by CatTag's equality, so a tag shows
        // as selected when it equals an entry in this list.
        val tags = remember { mutableStateListOf<CatTag>() }
        // imagePath is the string form of the local copy of a picked image, and it is shown in
        // preference to presetRes.
        var imagePath: String? by remember { mutableStateOf<String?>(null) }
        // presetRes starts at a bundled mipmap and is saved with every profile, even when an image
        // path is also set.
        var presetRes: Int by remember { mutableIntStateOf(R.mipmap.a_hjm_04) }

        // Keyed on editProfileId, so the load runs once per id rather than on every recomposition.
        // It reads only the first emission of the profiles flow; if no profile matches the id, the
        // fields keep their current values.
        LaunchedEffect(editProfileId) {
            if (editProfileId != null) {
                val list = ProfileRepository.profiles.first()
                val cur = list.find { it.id == editProfileId }
                if (cur != null) {
                    name = cur.name
                    breed = cur.breed
                    birth = cur.birthday
                    color = cur.color
                    weight = cur.weight
                    // Clearing first stops the selected tags from doubling if the effect runs
                    // again.
                    tags.clear(); tags.addAll(cur.tags)
                    imagePath = cur.coverUri
                    presetRes = cur.coverRes
                }
            }
        }

        // This flag and showPermInfo are the only switches for the two dialogs; their buttons set
        // them back to false to close them.
        var showDatePicker: Boolean by remember { mutableStateOf(false) }
        // The picker state is remembered, so a chosen date survives recompositions while the
        // dialog is hidden and reopened.
        val datePickerState = rememberDatePickerState()
        var showPermInfo: Boolean by remember { mutableStateOf(false) }

        // From API 33 (TIRAMISU), images need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE. The same permission string is checked on tap and requested from
        // the dialog.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        // The content picker returns null when the user backs out, and then nothing changes. A
        // non-null Uri is copied by the activity, and if that copy returns null the previous image
        // stays.
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                val local = activity.copyUriToLocalFile(it)
                if (local != null) imagePath = local
            }
        }
        // Runs only after the explanation dialog is confirmed. A grant goes straight on to the
        // image picker, so the user does not need a second tap; a denial shows a short toast and
        // leaves the image as it was.
        val permLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                pick.launch("image/*")
            } else {
                Toast.makeText(context, "需要相册权限才能设置照片哦", Toast.LENGTH_SHORT).show()
            }
        }
        // Dismissing this explanation dialog, by the cancel button or from outside, only hides it
        // and requests nothing.
        if (showPermInfo) {
            AlertDialog(
                onDismissRequest = { showPermInfo = false },
                confirmButton = {
                    Button(onClick = {
                        showPermInfo = false
                        permLauncher.launch(permission)
                    }) { Text("确定") }
                },
                dismissButton = { Button(onClick = { showPermInfo = false }) { Text("取消") } },
                title = { Text("权限申请") },
                text = { Text("需要相册权限") }
            )
        }
        if (showDatePicker) {
            // There is no dismiss button; closing from outside or with back leaves birth
            // untouched.
            DatePickerDialog(
                onDismissRequest = { showDatePicker = false },
                confirmButton = {
                    Button(onClick = {
                        datePickerState.selectedDateMillis?.let {
                            // If no date was selected, birth keeps its old value and the dialog
                            // still closes. The stored text follows the yyyy/MM/dd pattern with
                            // zero-padded month and day, read in UTC, where the picker's millis
                            // fall at midnight of the picked day.
                            birth = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
                        }
                        showDatePicker = false
                    }) { Text("确定") }
                }
            ) {
                DatePicker(state = datePickerState)
            }
        }

        // The outer column stacks the header, the scrolling card, a spacer and the save button
        // inside a 16dp padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back action only finishes the activity, so unsaved input is dropped.
            HeaderBar(title = if (editProfileId != null) "编辑哈基米档案" else "添加哈基米", onBack = { activity.finish() })

            // weight(1f) gives the card all the height left between the header and the save
            // button, which keeps the button at the bottom. verticalScroll comes after weight, so
            // the card scrolls inside that bounded height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(Color.White, shape = RoundedCornerShape(16.dp))
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // upload area
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .padding(bottom = 16.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFFF0F0F0))
                        .clickable {
                            // The permission is checked on every tap rather than once, so a grant
                            // or revoke made in system settings applies on the next tap.
                            val granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                            if (granted) pick.launch("image/*") else showPermInfo = true
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Display order: a picked or stored image path first, then in edit mode the
                    // profile's resource image, and in add mode a placeholder icon with hint text.
                    // Because the path is kept as a string, it is parsed back into a Uri for
                    // Coil's AsyncImage.
                    if (imagePath != null) {
                        AsyncImage(model = Uri.parse(imagePath!!), contentDescription = null,
                            modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    } else if (editProfileId != null) {
                        Image(painter = painterResource(id = presetRes), contentDescription = null,
                            modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    } else {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(Icons.Default.Add, contentDescription = "Add", modifier = Modifier.size(32.dp), tint = Color.Gray)
                            Text("添加哈基米照片", color = Color.Gray, fontSize = 14.sp)
                        }
                    }
                }

                InputField(label = "哈基米名字", value = name, onValueChange = { name = it }, placeholder = "输入")
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    InputField(label = "品种", value = breed, onValueChange = { breed = it }, placeholder = "输入", modifier = Modifier.weight(1f))
                    // The inner field's change handler does nothing, so birth changes only through
                    // the date picker, which this Box's click opens.
                    Box(modifier = Modifier.weight(1f).clickable { showDatePicker = true }, contentAlignment = Alignment.TopStart) {
                        InputField(label = "出生年/月/日", value = birth, onValueChange = { }, placeholder = "选择", enabled = false)
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                    InputField(label = "毛色", value = color, onValueChange = { color = it }, placeholder = "输入", modifier = Modifier.weight(1f))
                    // keyboardNumeric only changes the input; weight is still saved as whatever
                    // text was typed.
                    InputField(label = "体重 (kg)", value = weight, onValueChange = { weight = it }, placeholder = "输入", modifier = Modifier.weight(1f), keyboardNumeric = true)
                }

                Text(
                    text = "性格标签",
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp
                )
                // Tags sit in a single Row in the order the repository emits them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Selection is worked out on each composition from the tags list. A tap adds
                    // or removes the tag, which recomposes this block with the new colors.
                    collectedTags.value.forEach { tag ->
                        val selected = tags.contains(tag)
                        // Tag colors are stored as raw Color values
                        val bg by animateColorAsState(if (selected) brandGreen else Color(tag.bgColor.toULong()), label = "")
                        // animateColorAsState fades between the tag's own colors and the brand
                        // colors when selection changes, instead of switching at once.
                        val fg by animateColorAsState(if (selected) Color.White else Color(tag.textColor.toULong()), label = "")
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(bg)
                                .clickable {
                                    // Uses the selected value captured in this composition; the
                                    // state list change then triggers the recomposition that
                                    // updates it.
                                    if (selected) tags.remove(tag) else tags.add(tag)
                                }
                                .padding(horizontal = 16.dp, vertical = 6.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(text = tag.name, color = fg, fontSize = 12.sp)
                        }
                    }
                }
                // Add new tag button below the tags
                Row(
                    modifier = Modifier
                        .clickable { activity.startActivity(Intent(activity, CatProfileCreateTagActivity::class.java)) }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("+", color = brandGreen, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.width(4.dp))
                    Text("添加新标签", color = Color.Gray, fontSize = 14.sp)
                }
            }

            Spacer(Modifier.height(16.dp))
            // Edit mode keeps the given id, so updateProfile targets that profile; add mode makes
            // a fresh random UUID. Empty name and breed get default text, while birth, weight and
            // color are saved even when empty. The arguments are positional with weight before
            // color; both are strings, so swapping them would still compile but store each in the
            // other's place. tags.toList() copies the selection so the profile does not share the
            // live state list. The activity finishes straight after the repository call.
            Button(
                onClick = {
                    val id = editProfileId ?: UUID.randomUUID().toString()
                    val profile = CatProfile(
                        id,
                        name.ifEmpty { "未命名" },
                        breed.ifEmpty { "未知" },
                        birth,
                        weight,
                        color,
                        tags.toList(),
                        presetRes,
                        imagePath
                    )
                    if (editProfileId != null) ProfileRepository.updateProfile(profile) else ProfileRepository.addProfile(profile)
                    activity.finish()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = brandGreen)
            ) { Text("保存") }
        }
    }
