package com.example.module_dyk_second.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.data.CatTag
import com.example.module_dyk_second.ui.data.ProfileRepository

/** Text and background colour pairs a new tag can take. */
private val tagColors = listOf(
    Color(0xFF6E8B1E) to Color(0xFFEFF5DC),
    Color(0xFFC46A0C) to Color(0xFFFFEEDC),
    Color(0xFF2F6DB5) to Color(0xFFE4F0FC),
    Color(0xFFB5305A) to Color(0xFFFCE4EC),
)

/** A new personality tag: name and colours, added to ProfileRepository.tags. */
class CatProfileCreateTagActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileRepository.init(this)
        setContent { MaterialTheme { CreateTagScreen { finish() } } }
    }
}

@Composable
fun CreateTagScreen(onDone: () -> Unit) {
    var name by remember { mutableStateOf("") }
    var colorIndex by remember { mutableIntStateOf(0) }
    val (textColor, tagBg) = tagColors[colorIndex]

    Column(Modifier.fillMaxSize().background(bgColor).padding(16.dp)) {
        HeaderBar("添加新标签", onDone)
        Column(Modifier.fillMaxWidth().weight(1f).background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)) {
            InputField(label = "标签名称", value = name, onValueChange = { name = it }, placeholder = "输入")
            Text("标签颜色", Modifier.padding(bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                tagColors.forEachIndexed { i, (fg, bg) ->
                    Spacer(
                        Modifier.size(36.dp).background(bg, CircleShape)
                            .border(if (i == colorIndex) 3.dp else 1.dp, fg, CircleShape)
                            .clickable { colorIndex = i }
                    )
                }
            }
            Spacer(Modifier.height(16.dp))
            TagChip(CatTag(name = name.ifEmpty { "预览" }, textColor = textColor.value.toLong(), bgColor = tagBg.value.toLong()))
        }
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = {
                // Colours are stored as packed Compose colour values, the way CatTag is read.
                ProfileRepository.addTag(CatTag(name = name.trim(), textColor = textColor.value.toLong(), bgColor = tagBg.value.toLong()))
                onDone()
            },
            enabled = name.isNotBlank(),
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = brandGreen)
        ) { Text("保存") }
    }
}
