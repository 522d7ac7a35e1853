package com.example.module_dyk_third.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.activity.HeaderBar
import com.example.module_dyk_second.ui.activity.bgColor
import com.example.module_dyk_third.R

/** The moods and weathers an entry can carry, each a name and its icon. */
val diaryMoods = listOf(
    "开心" to R.mipmap.diary_mood_happy, "平静" to R.mipmap.diary_mood_calm, "难过" to R.mipmap.diary_mood_sad,
    "生气" to R.mipmap.diary_mood_angry, "疲惫" to R.mipmap.diary_mood_tired,
)
val diaryWeathers = listOf(
    "晴" to R.mipmap.diary_weather_sunny, "多云" to R.mipmap.diary_weather_cloudy,
    "雨" to R.mipmap.diary_weather_rainy, "雪" to R.mipmap.diary_weather_snowy,
)

/**
 * First step of a new entry (extra "SELECTED_DATE"): a mood and a weather, then 下一步 opens WriteDiaryActivity
 * with them and the day. Its result goes on to the diary list that started this screen.
 */
class MoodSelectActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val date = intent.getStringExtra("SELECTED_DATE")
        setContent {
            MaterialTheme {
                MoodSelectScreen(onBack = { finish() }) { (moodName, moodIcon), (weatherName, weatherIcon) ->
                    startActivity(
                        Intent(this, WriteDiaryActivity::class.java)
                            .putExtra("MOOD_NAME", moodName).putExtra("MOOD_ICON", moodIcon)
                            .putExtra("WEATHER_NAME", weatherName).putExtra("WEATHER_ICON", weatherIcon)
                            .putExtra("SELECTED_DATE", date)
                            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                    )
                    finish()
                }
            }
        }
    }
}

@Composable
fun MoodSelectScreen(onBack: () -> Unit, onNext: (mood: Pair<String, Int>, weather: Pair<String, Int>) -> Unit) {
    var mood by remember { mutableStateOf<Pair<String, Int>?>(null) }
    var weather by remember { mutableStateOf<Pair<String, Int>?>(null) }

    Column(Modifier.fillMaxSize().background(bgColor).padding(16.dp)) {
        HeaderBar("今天过得怎么样", onBack)
        Column(Modifier.fillMaxWidth().weight(1f).background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)) {
            Text("心情", Modifier.padding(bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            ChoiceRow(diaryMoods, mood) { mood = it }
            Text("天气", Modifier.padding(bottom = 8.dp), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            ChoiceRow(diaryWeathers, weather) { weather = it }
        }
        Spacer(Modifier.height(16.dp))
        Button(
            onClick = { onNext(mood!!, weather!!) },
            enabled = mood != null && weather != null,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = diaryBlue)
        ) { Text("下一步") }
    }
}

@Composable
private fun ChoiceRow(choices: List<Pair<String, Int>>, selected: Pair<String, Int>?, onPick: (Pair<String, Int>) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(bottom = 16.dp), Arrangement.SpaceBetween) {
        choices.forEach { choice ->
            Column(
                Modifier.clip(RoundedCornerShape(12.dp))
                    .background(if (choice == selected) Color(0xFFE3ECFF) else Color.Transparent)
                    .clickable { onPick(choice) }.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painterResource(choice.second), contentDescription = null, modifier = Modifier.size(40.dp))
                Text(choice.first, Modifier.padding(top = 4.dp), fontSize = 12.sp, color = Color(0xFF1F2229))
            }
        }
    }
}
