/*
 * Renders a mood diary screen: a title bar, a swipeable month calendar, a filter label and a lazy
 * list of diary cards read from DiaryRepository. EmojiRiJiScreen owns two pieces of state: the
 * full diary list and an optional filter date. It reloads the list on each ON_RESUME and on each
 * RESULT_OK from its launcher, then derives the shown list by matching the filter against each
 * entry's date string. SlidingCalendarView and DiaryHistoryRow report taps back as a date or an
 * id, and AudioPlaybackUI keeps one lazily built MediaPlayer per card.
 */
package com.example.module_dyk_third.ui.screen

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil3.compose.AsyncImage
import com.example.module_dyk_third.ui.activity.DiaryDetailActivity
import com.example.module_dyk_third.ui.activity.MoodSelectActivity
import com.example.module_dyk_third.ui.data.DiaryItemData
import com.example.module_dyk_third.ui.data.DiaryRepository
import com.dorvevo.common.utils.GlobalCountUtil
import java.io.IOException
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Shared palette, public at file level so every composable below draws from the same text, tag and
 * background colours.
 */
val TextDark = Color(0xFF222222)
val TextGray = Color(0xFF888888)
val TagBgPink = Color(0xFFFFF0F0)
val TagBgBlue = Color(0xFFEDF5FF)
val CalendarGreen = Color (0xFFA3E265)
val BgLightGray = Color(0xFFF6F6F6)

/**
 * Root screen; all other composables in the file get their data from here and report clicks back
 * through lambdas, so no state is shared between them except what this function passes down.
 */
@Composable
fun EmojiRiJiScreen() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered so one repository instance lives as long as this composition and is not rebuilt
    // on every recomposition.
    val repository = remember { DiaryRepository(context) }
    val allDiaryList = remember { mutableStateOf<List<DiaryItemData>>(emptyList()) }
    // Null means no filter and the whole list is shown; a non-null value restricts the list and
    // the calendar highlight to that single day.
    val selectedFilterDate = remember { mutableStateOf<LocalDate?>(null) }

    // Keyed on the lifecycle owner so the observer is re-registered if the owner changes and is
    // always removed again in onDispose, avoiding a leaked observer.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A lifecycle already in the resumed state replays ON_RESUME to a newly added
                // observer, so this line also performs the first load, and it reloads again
                // whenever the user comes back from either launched activity.
                allDiaryList.value = repository.getAllDiaries()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // One launcher serves both the mood picker and the detail screen; either one returning
    // RESULT_OK triggers a fresh read, in addition to the ON_RESUME reload.
    val moodSelectLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            allDiaryList.value = repository.getAllDiaries()
        }
    }

    // Recomputed only when the full list or the filter date changes, so typing in the list or
    // scrolling does not refilter.
    val displayDiaryList = remember(allDiaryList.value, selectedFilterDate.value) {
        val list = allDiaryList.value
        val target = selectedFilterDate.value
        if (target == null) {
            list
        } else {
            // Zero-padded month and day, so an entry only matches if its stored date uses the same
            // padding; a date stored with single-digit month or day would never be found.
            val targetStr = target.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            list.filter { it.date == targetStr }
        }
    }

    // Zero insets stop the Scaffold from adding its own status-bar padding.
    Scaffold(
        contentWindowInsets = WindowInsets(0, 0, 0, 0), // 根除状态栏预留空白
        floatingActionButton = {
            ExtendedFloatingActionButton(
                onClick = {
                    GlobalCountUtil.incrementAndJump(
                        context,
                        "激励视频",
                        "插屏关"
                    ) {
                        // This block is passed as the trailing lambda to
                        // GlobalCountUtil.incrementAndJump, so whether and when the mood picker
                        // opens depends on that helper.
                        val intent = Intent(context, MoodSelectActivity::class.java)
                        // The picker is told which day the new entry belongs to: the filtered day
                        // when one is selected, otherwise today.
                        val selectedDate = selectedFilterDate.value ?: LocalDate.now()
                        val finalDateStr = selectedDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

                        intent.putExtra("SELECTED_DATE", finalDateStr)
                        moodSelectLauncher.launch(intent)
                    }
                },
                modifier = Modifier.padding(end = 8.dp, bottom = 24.dp),
                shape = RoundedCornerShape(24.dp),
                containerColor = Color(0xFF333333),
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = "记一条")
                Text("记一条", fontWeight = FontWeight.Bold)
            }
        }
    ) { pv ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(BgLightGray)
                .padding(pv)
                .animateContentSize(),
            contentPadding = PaddingValues(bottom = 100.dp)
        ) {
            // First list item holds the title row and the calendar, so both scroll away together
            // with the cards.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 17.dp, bottom = 17.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(12.dp))
                    // The cast is safe-guarded: if the composition's context is not an Activity,
                    // tapping the arrow does nothing.
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowLeft,
                        contentDescription = "返回",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { (context as? Activity)?.finish() },
                        tint = Color(0xFF3B6AFF)
                    )

                    // Two equal weighted spacers on either side push the title group to the middle
                    // of the row.
                    Spacer(Modifier.weight(1f))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "表情日记",
                            fontSize = 14.sp,
                            color = Color.Gray
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "|",
                            fontSize = 14.sp,
                            color = Color(0xFFE0E3E9)
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "记录美好情绪，遇见更好的自己",
                            fontSize = 12.sp,
                            color = Color(0xFF3B6AFF)
                        )
                    }

                    Spacer(Modifier.weight(1f))

                    // 右侧占位，保证左右居中平衡
                    Spacer(Modifier.size(36.dp))
                }

                // Tapping the already selected day passes the same date back, which the lambda
                // turns into null, so a second tap clears the filter.
                SlidingCalendarView(
                    allDiaries = allDiaryList.value,
                    selectedDate = selectedFilterDate.value,
                    onDateClick = { tappedDate ->
                        selectedFilterDate.value = if (selectedFilterDate.value == tappedDate) null else tappedDate
                    }
                )
            }

            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fades between the all-diaries label and the formatted selected day whenever
                    // the filter switches.
                    AnimatedContent(
                        targetState = selectedFilterDate.value,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "HeaderLabelSwitch"
                    ) { activeDate ->
                        if (activeDate == null) {
                            Text("全部日记", color = TextDark, fontSize = 12.sp, fontWeight = FontWeight.Black)
                        } else {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(Icons.Default.FilterList, "filter", modifier = Modifier.size(14.dp), tint = TextGray)
                                Spacer(Modifier.width(6.dp))
                                Text(activeDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), color = TextDark, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold)
                            }
                        }
                    }
                    // Acts as a shortcut toggle: with no filter it jumps straight to today, with
                    // any filter it clears back to the full list; its icon and tint show which
                    // state is active.
                    Icon(
                        imageVector = if (selectedFilterDate.value == null) Icons.Outlined.CalendarMonth else Icons.Outlined.CalendarToday,
                        contentDescription = "切换日历显示",
                        modifier = Modifier.size(14.dp).clickable { selectedFilterDate.value = if (selectedFilterDate.value == null) LocalDate.now() else null },
                        tint = if (selectedFilterDate.value != null) Color(0xFF3B6AFF) else TextGray
                    )
                }
            }

            // The checks go from the whole list to the filtered list, so an empty repository gets
            // the first-entry prompt and an empty filtered day gets the second message.
            if (allDiaryList.value.isEmpty()) {
                item { EmptyStateView("竟然空空如也诶！看广告免费开始你的第一笔回忆吧~") }
            } else if (displayDiaryList.isEmpty()) {
                item { EmptyStateView("此月没有日记~\n在下方尝试往日久远的记忆吧~") }
            } else {
                // Keys are diary ids, so ids must be unique within the list; LazyColumn rejects a
                // duplicated key at runtime.
                items(items = displayDiaryList, key = { it.id }) { item ->
                    DiaryHistoryRow(
                        item = item,
                        onCardClick = { targetId ->
                            val intent = Intent(context, DiaryDetailActivity::class.java)
                            intent.putExtra("DIARY_ID", targetId)
                            moodSelectLauncher.launch(intent)
                        }
                    )
                }
            }
        }
    }
}

/**
 * One card per diary; it only knows its own item and sends its id up through onCardClick rather
 * than starting activities itself.
 */
@Composable
fun DiaryHistoryRow(item: DiaryItemData, onCardClick: (String) -> Unit) {
    // The same interaction source is handed to clickable below, which is what lets the pressed
    // state drive the scale.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Pressing shrinks the card to 97 percent over 150 ms and releasing grows it back; with
    // indication set to null below, this scale is the only touch feedback.
    val scale by animateFloatAsState(targetValue = if (isPressed) 0.97f else 1.0f, animationSpec = tween(150), label = "")

    // parseColor throws on a string it cannot read, such as one without a leading hash, so any
    // failure falls back to a white card instead of crashing the list.
    val safeBgColor = try { Color(android.graphics.Color.parseColor(item.cardColorHex)) } catch (e: Exception) { Color.White }

    // Scale is applied before clip and background so the rounded shape and colour shrink together
    // with the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .scale(scale)
            .clip(RoundedCornerShape(16.dp))
            .background(safeBgColor)
            .clickable(interactionSource = interactionSource, indication = null) { onCardClick(item.id) },
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.time, color = TextDark.copy(alpha = 0.5f), fontSize = 13.sp, fontWeight = FontWeight.Bold)

                    Spacer(modifier = Modifier.width(12.dp))

                    // A resource id of 0 is treated as no weather icon; painterResource cannot
                    // load id 0, so the image is skipped and only the weather name text is shown.
                    if (item.weatherIconRes != 0) {
                        Image(
                            painter = painterResource(item.weatherIconRes),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(item.weatherName, color = TextGray, fontSize = 12.sp)
                }

                // Same rule for the mood icon: 0 means none, and the right side of the row stays
                // empty.
                if (item.moodIconRes != 0) {
                    Image(painter = painterResource(item.moodIconRes), contentDescription = null, modifier = Modifier.size(36.dp))
                }
            }

            Spacer(modifier = Modifier.height(6.dp))

            Text(item.title, color = TextDark, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)

            Spacer(modifier = Modifier.height(6.dp))

            // Long content is cut to three lines with an ellipsis so cards stay similar in height;
            // the full text is left to the detail screen.
            Text(
                text = item.content,
                color = Color(0xFF444444),
                fontSize = 13.sp,
                lineHeight = 20.sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis
            )

            // A blank path means no recording, so the player row is only composed when there is
            // something to play.
            if (item.audioPath.isNotBlank()) {
                AudioPlaybackUI(item.audioPath)
            }

            // Each stored string is parsed as a Uri and handed to Coil; Crop fills the fixed 1.3
            // ratio cell, so tall or wide photos are trimmed rather than letterboxed.
            if (item.images.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // 图片最多展示3张，平分宽度
                    item.images.take(3).forEach { uriStr ->
                        AsyncImage(
                            model = Uri.parse(uriStr),
                            contentDescription = null,
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1.3f) // 宽高比
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.White.copy(alpha = 0.5f)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // The first tag gets the pink style and every later tag gets the blue one, so tag
            // order decides which one is highlighted.
            if (item.tags.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                // Tags sit in a single Row with no wrapping, so many or long tags run past the
                // card edge.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    item.tags.forEachIndexed { index, tag ->
                        Text(
                            text = tag,
                            modifier = Modifier
                                .background(if (index == 0) TagBgPink else TagBgBlue, RoundedCornerShape(6.dp))
                                .padding(horizontal = 10.dp, vertical = 3.dp),
                            color = if (index == 0) Color(0xFFFC5C55) else Color(0xFF2D87F0),
                            fontSize = 11.sp, fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Play/pause control with a decorative waveform; it creates its MediaPlayer only on the first play
 * tap, so cards that are never played never open their file.
 */
@Composable
fun AudioPlaybackUI(audioPath: String) {
    var isPlaying by remember { mutableStateOf(false) }
    // Held in state so that the click handler and onDispose see the same player instance across
    // recompositions.
    var mediaPlayer by remember { mutableStateOf<MediaPlayer?>(null) }

    // Runs once for the life of this card in composition; the delegated read inside onDispose gets
    // the current player, so a player created after the effect started is still released when the
    // card scrolls out or the screen closes.
    DisposableEffect(Unit) {
        onDispose {
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    Row(modifier = Modifier
        .padding(top = 12.dp)
        .height(36.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp), // 给波纹留点缝隙
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Fixed bar heights in dp, eleven bars in all; they only give the waveform its shape
            // and are not derived from the audio.
            val barHeights = listOf(10f, 16f, 22f, 14f, 20f, 24f, 18f, 12f, 16f, 20f, 12f)

            // 波纹的无限循环动画
            val infiniteTransition = rememberInfiniteTransition(label = "waveform")

            // Each bar oscillates between 40 percent and all of its height; for example bar 5 with
            // 24 dp moves between 9.6 and 24 dp with a 300 + (5 % 3) * 100 = 500 ms leg, starts
            // 350 ms late, and rests at 12 dp while paused.
            barHeights.forEachIndexed { index, initialH ->
                val heightAnim by infiniteTransition.animateFloat(
                    initialValue = initialH * 0.4f, // 波纹最低能缩到原本大小的 40%
                    targetValue = initialH,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 300 + (index % 3) * 100, // 各条波纹生长周期时长不同，增加音律效果
                            easing = FastOutSlowInEasing
                        ),
                        repeatMode = RepeatMode.Reverse,
                        initialStartOffset = StartOffset(index * 70) // 依次延迟展开，模拟语音波流
                    ),
                    label = "bar_$index"
                )

                // 决定波纹高度：如果在播，用生长动画；不播时，固定静态高度（initialH * 0.5）
                val displayH = if (isPlaying) heightAnim else initialH * 0.5f

                Box(
                    modifier = Modifier
                        .width(3.dp)
                        .height(displayH.dp)
                        .background(Color(0xFF5BA4FF), RoundedCornerShape(2.dp))
                )
            }
        }


        Spacer(Modifier.width(12.dp))

        // Tap handling is a small state machine: playing leads to pause, and paused or stopped
        // leads to start, building and preparing the player first if none exists yet.
        Box(
            modifier = Modifier.size(36.dp).background(Color(0xFFCEE4FF), CircleShape).clickable {
                if (isPlaying) {
                    // pause keeps the player and its position, so the next tap resumes where
                    // playback stopped instead of starting over.
                    mediaPlayer?.pause()
                    isPlaying = false
                } else {
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer().apply {
                            try {
                                setDataSource(audioPath)
                                // prepare runs synchronously on the calling thread, so start below
                                // can be called straight after without waiting for a prepared
                                // callback.
                                prepare()
                                // Lets the icon switch back to play by itself when the file
                                // finishes, without the user tapping.
                                setOnCompletionListener { isPlaying = false }
                            } catch (e: IOException) {
                                // A missing or unreadable file: no player, and the button stays on play.
                                e.printStackTrace()
                                release()
                                // Returning from the click lambda here skips both the assignment
                                // to mediaPlayer and the start call, so the state stays null and
                                // the next tap tries to open the file again.
                                return@clickable
                            }
                        }
                    }
                    mediaPlayer?.start()
                    isPlaying = true
                }
            },
            contentAlignment = Alignment.Center
        ) {
            // While playing, two bars drawn side by side act as the pause symbol; otherwise the
            // play arrow is shown.
            if (isPlaying) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                    repeat(2) { Box(modifier = Modifier.width(3.dp).height(12.dp).background(Color(0xFF5BA4FF), RoundedCornerShape(1.5.dp))) }
                }
            } else {
                Icon(Icons.Default.PlayArrow, contentDescription = "Play", modifier = Modifier.size(24.dp), tint = Color(0xFF5BA4FF))
            }
        }

    }
}

/**
 * Stateless month calendar: it reads the diaries only to mark recorded days, shows the given
 * selected date, and reports taps to the caller, which owns the selection.
 */
@Composable
fun SlidingCalendarView(
    allDiaries: List<DiaryItemData>,
    selectedDate: LocalDate?,
    onDateClick: (LocalDate) -> Unit
) {
    // Rebuilt only when the diary list changes; a set gives constant-time lookup for each of the
    // up to 42 cells per page.
    val recordedDates = remember(allDiaries) { allDiaries.map { it.date }.toSet() }

    // today and currentMonth are captured once when the calendar is first composed and are not
    // refreshed while it stays on screen.
    val today = remember { LocalDate.now() }
    val currentMonth = remember { YearMonth.now() }
    // With 24 pages and page 12 as the current month, page offsets run from -12 to +11, so the
    // user can reach twelve months back and eleven months ahead.
    val initialBasePage = 12
    val pagerState = rememberPagerState(initialPage = initialBasePage, pageCount = { 24 })
    // Recomputed whenever the settled page changes; for example page 10 gives currentMonth minus
    // two months, which drives the animated header text.
    val currentlyShownYearMonth = remember(pagerState.currentPage) { currentMonth.plusMonths((pagerState.currentPage - initialBasePage).toLong()) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The slide direction follows the month order: a later month enters from the right and
        // pushes the old one left, an earlier month does the reverse.
        AnimatedContent(
            targetState = currentlyShownYearMonth,
            modifier = Modifier.fillMaxWidth().height(40.dp),
            transitionSpec = {
                if (targetState.isAfter(initialState)) {
                    (slideInHorizontally { it } + fadeIn()) togetherWith (slideOutHorizontally { -it } + fadeOut())
                } else {
                    (slideInHorizontally { -it } + fadeIn()) togetherWith (slideOutHorizontally { it } + fadeOut())
                }
            },
            contentAlignment = Alignment.Center,
            label = "MonthSwitchAnim"
        ) { displayMonth ->
            Text(displayMonth.format(DateTimeFormatter.ofPattern("yyyy年M月")), color = TextDark, fontSize = 15.sp, fontWeight = FontWeight.Black)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Weekday headings start on Sunday, which must match the leading-blank count computed in
        // the pager below.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            listOf("日", "一", "二", "三", "四", "五", "六").forEach { week ->
                Text(
                    week,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = TextGray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(260.dp)
        ) { page ->
            val offset = page - initialBasePage
            // Each page builds its own month from its index, so pages do not depend on one another
            // or on the currently shown page.
            val yearMonth = currentMonth.plusMonths(offset.toLong())
            val daysInMonth = yearMonth.lengthOfMonth()
            // DayOfWeek values run Monday 1 to Sunday 7; taking modulo 7 makes Sunday 0 to match
            // the Sunday-first header, so a month starting on Wednesday gets 3 leading blanks.
            val firstDayOfMonth = yearMonth.atDay(1).dayOfWeek.value % 7
            val gridCells = mutableListOf<LocalDate?>()

            repeat(firstDayOfMonth) { gridCells.add(null) }
            for (day in 1..daysInMonth) { gridCells.add(yearMonth.atDay(day)) }

            // Padding to 42 cells always gives six rows of seven, even for the longest layout of 6
            // blanks plus 31 days, so the pager height never changes between months.
            while (gridCells.size < 42) { gridCells.add(null) }

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                gridCells.chunked(7).forEach { rowDays ->
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        rowDays.forEach { dayDate ->
                            Box(modifier = Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                                if (dayDate != null) {
                                    val isTodayDate = dayDate == today
                                    val isSelected = selectedDate == dayDate // 是否为当前选中日期
                                    // Each day is formatted with the same yyyy-MM-dd pattern as
                                    // the stored diary dates; a day only gets a record dot when
                                    // the strings match exactly.
                                    val hasRecord = recordedDates.contains(dayDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))

                                    // The selected background is skipped for today, which already
                                    // stands out through its green label and dot.
                                    val activeBgModifier = if (isSelected && !isTodayDate) {
                                        Modifier.background(color = Color(0xFFF2FBEB), shape = CircleShape)
                                    } else Modifier

                                    // Size, clip, background and then clickable in that order keep
                                    // both the tinted circle and the touch ripple inside a circle
                                    // at 90 percent of the cell.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(0.9f)
                                            .clip(CircleShape)
                                            .then(activeBgModifier)
                                            .clickable { onDateClick(dayDate) },
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Today shows a single character in green instead of its
                                        // number, whether or not it is selected.
                                        if (isTodayDate) {
                                            Text("今", fontSize = 15.sp, fontWeight = FontWeight.ExtraBold, color = CalendarGreen)
                                        } else {
                                            Text(dayDate.dayOfMonth.toString(), fontSize = 15.sp, fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold, color = TextDark)
                                        }

                                        // Green for today, grey for a recorded day; the dot is
                                        // only drawn in those two cases, so a recorded today gets
                                        // the green dot.
                                        val dotColor = if (isTodayDate) CalendarGreen else if (hasRecord) Color(0xFFCCCCCC) else Color.Transparent
                                        if (hasRecord || isTodayDate) {
                                            Box(modifier = Modifier.padding(top = 4.dp).size(4.dp).background(color = dotColor, shape = CircleShape))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(6.dp))
        Text("左/右滑动切换月份，轻点数字看当天日记", color = Color(0xFFBBBBBB), fontSize = 11.sp, textAlign = TextAlign.Center)
    }
}

/**
 * Shared placeholder for both empty cases of the list, centred with generous vertical padding.
 */
@Composable
fun EmptyStateView(text: String) {
    Text(text = text, modifier = Modifier.fillMaxWidth().padding(vertical = 50.dp), color = Color.LightGray, fontSize = 13.sp, textAlign = TextAlign.Center)
}
