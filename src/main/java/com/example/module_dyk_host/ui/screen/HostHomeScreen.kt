/*
 * Renders the daily-records tab from two pieces of remembered state: a snapshot list that
 * RoomUtil.getAllItems fills through DailyRecordsCallback, and a flag that swaps the whole tab for
 * VoicePacksScreen. Each record kind in dailyRecordTypes opens Activity_addrichang with its name
 * as the 'type' extra. PrimaryTextColor and SecondaryTextColor come from VoicePacksScreen.kt in
 * the same package.
 */
package com.example.module_dyk_host.ui.screen

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.example.module_dyk_host.R
import com.example.module_lzq_maoyutwo.activity.Activity_addrichang
import com.example.module_lzq_maoyutwo.utils.RoomUtil

/** The kinds of daily record, each with its icon; the name is the record's type. */
val dailyRecordTypes = listOf(
    "喂食" to R.mipmap.rc_type_feed, "饮水" to R.mipmap.rc_type_water,
    "洗澡" to R.mipmap.rc_type_bath, "驱虫" to R.mipmap.rc_type_deworm,
)

/**
 * The daily records tab: the kinds of record (each opens the add screen for its type), the voice packs, then the
 * records, newest first, read again each time the tab resumes.
 */
@Composable
fun HostHomeScreen() {
    val context = LocalContext.current
    // A snapshot state list, so any change the callback makes to it recomposes the list below.
    // remember keeps the same list across recompositions.
    val records = remember { mutableStateListOf<RoomUtil.Item>() }
    // Uses plain remember, so an activity recreation resets this to false and the records list
    // shows again.
    var showVoicePacks by remember { mutableStateOf(false) }

    // With key Unit the effect stays for the screen's life and its block runs on every ON_RESUME.
    // That is how a record added in Activity_addrichang appears after returning. The pause side
    // has nothing to undo.
    LifecycleResumeEffect(Unit) {
        RoomUtil.getAllItems(context, DailyRecordsCallback(records))
        onPauseOrDispose {}
    }
    // The state above is remembered before this early return, so the records and the resume effect
    // persist while the voice packs show. onBack flips the flag to bring the list back.
    if (showVoicePacks) {
        VoicePacksScreen { showVoicePacks = false }
        return
    }

    LazyColumn(
        Modifier.fillMaxSize().background(Color(0xFFF6F6F6)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { Text("日常记录", color = PrimaryTextColor, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
        item {
            Row(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(16.dp)).padding(12.dp), Arrangement.SpaceEvenly) {
                // The same string is both the label and the extra: tapping the 洗澡 icon starts
                // Activity_addrichang with type 洗澡.
                dailyRecordTypes.forEach { (type, icon) ->
                    Column(
                        Modifier.clickable { context.startActivity(Intent(context, Activity_addrichang::class.java).putExtra("type", type)) }
                            .padding(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(40.dp))
                        Text(type, Modifier.padding(top = 4.dp), color = PrimaryTextColor, fontSize = 12.sp)
                    }
                }
            }
        }
        item {
            // clickable comes before padding, so the padded area is part of the tap target.
            Column(Modifier.fillMaxWidth().background(Color(0xFFFFF3E0), RoundedCornerShape(16.dp)).clickable { showVoicePacks = true }.padding(16.dp)) {
                Text("声音包", color = PrimaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("听听萌宠的声音 >", color = SecondaryTextColor, fontSize = 12.sp)
            }
        }
        // Reading isEmpty on the state list makes this switch follow the list as the callback
        // fills it.
        if (records.isEmpty()) {
            item {
                Card(
                    Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    content = HostHomeScreenLambdas.emptyRecordsContent
                )
            }
        } else {
            // No key is given, so rows are tracked by their position in the list.
            items(records) { record ->
                Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(16.dp)).padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null type, date or note shows as empty text instead of failing.
                        Text(record.type ?: "", Modifier.weight(1f), color = PrimaryTextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        Text(record.date ?: "", color = SecondaryTextColor, fontSize = 12.sp)
                    }
                    Text(record.beizhu ?: "", Modifier.padding(top = 6.dp), color = PrimaryTextColor, fontSize = 14.sp)
                }
            }
        }
    }
}
