/*
 * Shows one cat profile from ProfileRepository and opens the add screen in edit mode for it. The
 * activity initialises the repository, reads the profile id from the "ID" extra and passes it to
 * CatProfileDetailScreen. The screen looks the id up in the repository's profile flow. It draws
 * the cover, the name, four labelled fields and a scrolling tag row, with an 编辑 button below the
 * card.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.ui.data.ProfileRepository

/** One cat's profile (extra "ID"); its edit button opens CatProfileAddActivity with "EDIT_PROFILE_ID". */
class CatProfileDetailActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileRepository.init(this)
        // Read once in onCreate. The screen matches it against the live profile list rather than
        // receiving a profile object, so it always shows the repository's current copy.
        val id = intent.getStringExtra("ID")
        setContent { MaterialTheme { CatProfileDetailScreen(id) { finish() } } }
    }
}

@Composable
fun CatProfileDetailScreen(profileId: String?, onBack: () -> Unit) {
    val context = LocalContext.current
    // Collected, so the screen shows the edited profile on return from the edit screen.
    val profiles by ProfileRepository.profiles.collectAsState()
    // A linear search on each recomposition. An id that is not in the list gives null.
    val profile = profiles.find { it.id == profileId }

    Column(Modifier.fillMaxSize().background(bgColor).padding(16.dp)) {
        HeaderBar("哈基米档案", onBack)
        // Returning from the outer Column lambda after the header keeps the back arrow usable when
        // no profile matches. The card and the edit button are not drawn in that case.
        if (profile == null) return@Column
        Column(
            Modifier.fillMaxWidth().weight(1f).background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            CatCover(profile, Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(12.dp)))
            Text(profile.name, Modifier.padding(vertical = 12.dp), color = Color(0xFF1F2229), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Each pair renders the same way, as "label：value". Showing another field means adding
            // one pair to this list.
            listOf("品种" to profile.breed, "出生年/月/日" to profile.birthday, "毛色" to profile.color, "体重 (kg)" to profile.weight)
                .forEach { (label, value) ->
                    Text("$label：$value", Modifier.padding(bottom = 8.dp), color = Color(0xFF7A808C), fontSize = 14.sp)
                }
            // The row scrolls horizontally, so any number of chips fits on one line. Each chip
            // brings its own 8dp end padding as spacing.
            Row(Modifier.padding(top = 4.dp).horizontalScroll(rememberScrollState())) { profile.tags.forEach { TagChip(it) } }
        }
        Spacer(Modifier.height(16.dp))
        // profile is non-null here because of the early return above. The edit screen therefore
        // receives the same id this screen matched.
        Button(
            onClick = { context.startActivity(Intent(context, CatProfileAddActivity::class.java).putExtra("EDIT_PROFILE_ID", profile.id)) },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = brandGreen)
        ) { Text("编辑") }
    }
}
