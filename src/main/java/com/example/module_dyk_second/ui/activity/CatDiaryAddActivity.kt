/*
 * Lets the user write one diary for a cat and saves it through ProfileRepository. The activity
 * sets up the repository, reads the optional cat id and hands itself to the screen, which needs it
 * to copy picked photos and to finish. The screen keeps the chosen cat, title, text and photo
 * strings in remembered state. On save it builds a CatDiary from them and closes.
 */
package com.example.module_dyk_second.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.data.CatDiary
import com.example.module_dyk_second.ui.data.ProfileRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A new diary for a cat (optional extra "CAT_ID", else the newest cat), dated today. */
class CatDiaryAddActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialised before setContent, so the screen's first read of profiles comes after it.
        ProfileRepository.init(this)
        // Null when the extra is absent.
        val catId = intent.getStringExtra("CAT_ID")
        setContent { MaterialTheme { CatDiaryAddScreen(catId, this) } }
    }
}

@Composable
fun CatDiaryAddScreen(initialCatId: String?, activity: CatDiaryAddActivity) {
    // collectAsState on the repository's StateFlow, so the cat tabs redraw whenever the profile
    // list changes.
    val profiles by ProfileRepository.profiles.collectAsState()
    // remember fixes the start value on first composition. With no extra and cats [A, B] it is A's
    // id. If the list is still empty at that point, it stays null until a tab is tapped.
    var catId by remember { mutableStateOf(initialCatId ?: profiles.firstOrNull()?.id) }
    var title by remember { mutableStateOf("") }
    var content by remember { mutableStateOf("") }
    // A snapshot list, so each appended photo shows in the row at once. A later pick adds to it
    // rather than replacing it, and copies that return null are left out.
    val images = remember { mutableStateListOf<String>() }
    // Picked photos are copied into the app's files, so they outlive the picker's grant.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.mapNotNullTo(images) { activity.copyIntoFiles(it, "cat_diary") }
    }

    Column(Modifier.fillMaxSize().background(bgColor).padding(16.dp)) {
        HeaderBar("写日记", onBack = { activity.finish() })
        // weight(1f) gives this card the height left after the header, spacer and button. The card
        // scrolls on its own, so the save button stays on screen.
        Column(
            Modifier.fillMaxWidth().weight(1f).background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text("哈基米", Modifier.padding(bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            Row(Modifier.padding(bottom = 12.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                // A tab is selected when its id equals catId; tapping it sets catId to that cat.
                profiles.forEach { p -> FilterTab(p.name, catId == p.id) { catId = p.id } }
            }
            InputField(label = "标题", value = title, onValueChange = { title = it }, placeholder = "输入")
            InputField(label = "内容", value = content, onValueChange = { content = it }, placeholder = "今天哈基米做了什么？")
            Text("照片", Modifier.padding(bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // The add box always comes after the photos, so it moves right as photos are added and
            // the row scrolls sideways.
            Row(Modifier.height(72.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
                images.forEach { SmallImage(it, Modifier.size(72.dp)) }
                // The picker is limited to image MIME types and may return several images.
                Box(
                    Modifier.size(72.dp).background(Color(0xFFF0F0F0), RoundedCornerShape(8.dp)).clickable { pick.launch("image/*") },
                    contentAlignment = Alignment.Center
                ) { Icon(Icons.Default.Add, contentDescription = "添加照片", tint = Color.Gray) }
            }
        }
        Spacer(Modifier.height(16.dp))
        // Nothing is checked first: an empty title and text are saved as typed. If catId is null
        // or matches no profile, the diary gets an empty catId and catName. images.toList() copies
        // the list, so the saved diary does not follow later state changes. The activity finishes
        // right after addDiary.
        Button(
            onClick = {
                val cat = profiles.find { it.id == catId }
                ProfileRepository.addDiary(
                    CatDiary(
                        catId = cat?.id ?: "",
                        catName = cat?.name ?: "",
                        title = title,
                        content = content,
                        // The list groups and shows diaries by this "MM月dd日" form.
                        date = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(Date()),
                        imageUris = images.toList()
                    )
                )
                activity.finish()
            },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = brandGreen)
        ) { Text("保存") }
    }
}
