/*
 * Shows every cat diary from ProfileRepository as a Compose list, with filter tabs per cat and
 * collapsible groups per month. The activity initializes the repository with itself before it sets
 * the content, and the screen then collects the repository's diaries and profiles flows as state.
 * The chosen tab narrows the diaries, which are grouped by a month key and sorted in descending
 * key order. Each group is rendered with a shared map of expansion flags. A floating image opens
 * CatDiaryAddActivity and passes the chosen cat's id when one is selected. FilterTab and
 * DiaryListItem draw a single tab pill and a single diary card.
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
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_dyk_second.R
import com.example.module_dyk_second.ui.data.CatDiary
import com.example.module_dyk_second.ui.data.ProfileRepository
import com.torvato.lib_base.ui.BannerAdView
import kotlin.comparisons.reverseOrder

/** All cat diaries: a tab per cat, month groups newest first. */
class CatDiaryListActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is initialized with this activity before setContent, so it is ready
        // before the screen first collects its flows.
        ProfileRepository.init(this)
        // The back action in the header simply finishes this activity.
        setContent { MaterialTheme { DiaryListScreen { finish() } } }
    }
}

@Composable
fun DiaryListScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val allDiaries by ProfileRepository.diaries.collectAsState()
    val profiles by ProfileRepository.profiles.collectAsState()
    
    // Null stands for the "全部" tab. Because remember is used rather than rememberSaveable, the
    // choice lasts across recompositions but resets when the activity is recreated.
    var selectedCatId by remember { mutableStateOf<String?>(null) }
    
    // Maps a month key to whether its group is expanded. It is handed to each DiaryGroupItem, so
    // every group reads and writes the same map.
    val expandedState = remember { mutableStateMapOf<String, Boolean>() }

    // If the chosen id matches no diary, the list is empty and no groups appear. In the grouping
    // below, a date like "09月12日" has '月' at index 2 and becomes "2026.09", while any other date
    // falls into "2026.09" as well. Reverse string order puts "2026.10" ahead of "2026.09".
    val filteredDiaries =
        if (selectedCatId == null) allDiaries else allDiaries.filter { it.catId == selectedCatId }

    // Group by month ("MM月..." dates), newest month first
    val groupedDiaries = filteredDiaries.groupBy { diary ->
        if (diary.date.length > 2 && diary.date[2] == '月') { 
             "2026.${diary.date.substring(0, 2)}"
        } else "2026.09"
    }.toSortedMap(reverseOrder())

    // This runs again whenever the grouped map changes, but it opens the first group only while no
    // key has an entry yet. Once any group has been expanded or collapsed, later data changes
    // leave the flags alone.
    LaunchedEffect(groupedDiaries) {
        groupedDiaries.keys.firstOrNull()?.let { firstKey ->
            if (expandedState.isEmpty()) {
                expandedState[firstKey] = true
            }
        }
    }

    // The list sits inside a Box so the add button can overlay it at the bottom-end corner.
    Box(modifier = Modifier.fillMaxSize().background(bgColor)) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            HeaderBar("哈基米日记", onBack)
            BannerAdView(modifier = Modifier.requiredWidth(IntrinsicSize.Max))

            LazyRow(modifier = Modifier.padding(bottom = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                item { FilterTab("全部", selectedCatId == null) { selectedCatId = null } }
                // Tabs are matched by profile id, so selecting a tab shows only diaries whose
                // catId equals that id.
                items(profiles) { profile -> FilterTab(profile.name, selectedCatId == profile.id) { selectedCatId = profile.id } }
            }

            // Each month group is a single lazy item, in the sorted map's order.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                groupedDiaries.forEach { (monthTitle, diaries) ->
                    item {
                        DiaryGroupItem(expandedState, monthTitle, diaries, context)
                    }
                }
            }
        }

        // 右下角悬浮按钮
        Image(
            painter = painterResource(id = R.mipmap.a_mmlc_mys_9),
            contentDescription = "Add Diary",
            modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp).size(64.dp).clickable {
                val intent = Intent(context, CatDiaryAddActivity::class.java)
                // The "CAT_ID" extra is added only when a specific cat's tab is selected. From the
                // "全部" tab the add screen starts without it.
                if (selectedCatId != null) {
                    intent.putExtra("CAT_ID", selectedCatId)
                }
                context.startActivity(intent)
            }
        )
    }
}

@Composable
fun FilterTab(text: String, selected: Boolean, onClick: () -> Unit) {
    val backgroundColor = if (selected) Color.White else Color(0xFFEBEBEB)
    val textColor = if (selected) Color(0xFF1F2229) else Color(0xFF7A808C)

    // Clipping comes before the background, so the fill takes the rounded shape. Because clickable
    // comes before padding, taps on the padded area register too.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(backgroundColor)
            .then(if (selected) Modifier.shadow(2.dp, RoundedCornerShape(20.dp)) else Modifier)
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

@Composable
fun DiaryListItem(diary: CatDiary, onClick: () -> Unit) {
    // A date such as "09月12日" is shown as "09.12", taking characters 0–1 and 3–4. Dates shorter
    // than six characters are displayed unchanged.
    val displayDate = if (diary.date.length >= 6) {
        "${diary.date.substring(0, 2)}.${diary.date.substring(3, 5)}"
    } else {
        diary.date
    }

    // The first padding leaves space outside the rounded card, and the padding after clickable
    // insets the content while keeping the full card tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF6F6F6))
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "$displayDate · ${diary.catName}",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                // This label is plain text; a tap anywhere on the card runs onClick.
                Text("看详情 →", color = brandGreen, fontSize = 12.sp)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = diary.title,
                color = Color(0xFF1F2229),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The content is cut to one line and ends with an ellipsis when it is longer.
            Text(
                text = diary.content,
                color = Color(0xFF7A808C),
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
