/*
 * Lists every cat profile from ProfileRepository and routes to the detail and add screens. The
 * activity initialises the repository before composing CatProfileListScreen. The screen collects
 * the repository's profile flow, so the list redraws whenever the profiles change, including after
 * the add or edit screens save. Each row starts CatProfileDetailActivity with the profile id under
 * "ID". A floating image in the bottom-end corner starts CatProfileAddActivity.
 */
package com.example.module_dyk_second.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.R
import com.example.module_dyk_second.ui.data.ProfileRepository

/** All cat profiles, newest first; a tap opens the profile, the button adds one. */
class CatProfileListActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileRepository.init(this)
        setContent { MaterialTheme { CatProfileListScreen { finish() } } }
    }
}

@Composable
fun CatProfileListScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Collected as Compose state, so a profile added or edited on another screen shows here on
    // return without an explicit reload.
    val profiles by ProfileRepository.profiles.collectAsState()

    // A Box lets the add image float over the list. It is declared after the Column, so it is
    // drawn on top of the list.
    Box(Modifier.fillMaxSize().background(bgColor)) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            HeaderBar("哈基米档案", onBack)
            LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Keyed by profile id, so rows keep their identity when profiles are inserted or
                // reordered. Ids must therefore be unique, because LazyColumn rejects duplicate
                // keys.
                items(profiles, key = { it.id }) { p ->
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White)
                            .clickable { context.startActivity(Intent(context, CatProfileDetailActivity::class.java).putExtra("ID", p.id)) }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same 12dp corner clip as the detail screen's cover, at a 56dp
                        // thumbnail size.
                        CatCover(p, Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)))
                        Spacer(Modifier.width(12.dp))
                        Column {
                            Text(p.name, color = Color(0xFF1F2229), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            // Breed and birthday share one line: breed X and birthday Y render as
                            // "X · Y".
                            Text("${p.breed} · ${p.birthday}", color = Color(0xFF8D9099), fontSize = 12.sp)
                        }
                    }
                }
            }
        }
        // Aligned to BottomEnd inside the Box with 24dp padding. The click covers only the 64dp
        // image. It launches without the EDIT_PROFILE_ID extra that the detail screen sends for
        // editing.
        Image(
            painter = painterResource(id = R.mipmap.a_mmlc_mys_9),
            contentDescription = "Add Profile",
            modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp).size(64.dp).clickable {
                context.startActivity(Intent(context, CatProfileAddActivity::class.java))
            }
        )
    }
}
