/*
 * Builds the module's home screen as one vertically scrolling Compose layout over a full-screen
 * background image: a title and greeting card, a "哈基米档案" section of cat profiles, a banner ad
 * slot, and a "哈基米日记" section of diary entries. Profiles and diaries come from two state flows on
 * ProfileRepository, after init is launched once with the current context, so each new emission
 * recomposes the two lists. Every tap that leaves the screen, whether a "See all", an empty-state
 * card or a list item, passes its startActivity call as a callback to
 * GlobalCountUtil.incrementAndJump rather than starting the activity directly. The banner is a
 * classic Android view hosted through AndroidView, and findActivity supplies the Activity that
 * AdUtils.loadBannerAd needs.
 */
package com.example.module_dyk_second.ui.screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.example.module_dyk_second.R
import com.example.module_dyk_second.ui.activity.CatDiaryAddActivity
import com.example.module_dyk_second.ui.activity.CatDiaryDetailActivity
import com.example.module_dyk_second.ui.activity.CatDiaryListActivity
import com.example.module_dyk_second.ui.activity.CatProfileAddActivity
import com.example.module_dyk_second.ui.activity.CatProfileDetailActivity
import com.example.module_dyk_second.ui.activity.CatProfileListActivity
import com.example.module_dyk_second.ui.data.ProfileRepository
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.MmkvUtils
import com.dorvevo.common.utils.GlobalCountUtil

/**
 * Shared palette for the texts and the green accent on this screen; SectionHeader uses TextPrimary
 * and TextSeeAll too.
 */
private val TextPrimary = Color(0xFF1F2229)
private val TextSecondary = Color(0xFF8D9099)
private val TextSeeAll = Color(0xFF7A808C)
private val BrandGreen = Color(0xFFA5C440)

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. Because
 * Activity is itself a ContextWrapper, the check inside the loop sees it before unwrapping
 * further. If the chain ends in a context that is not a wrapper, the function returns null; a
 * Compose LocalContext wrapped in, say, a ContextThemeWrapper still resolves to the hosting
 * Activity.
 */
fun Context.findActivity(): Activity? {
    var cur: Context? = this
    while (cur is ContextWrapper) {
        if (cur is Activity) return cur
        cur = cur.baseContext
    }
    return null
}

/**
 * showBanner only toggles the visibility of the banner view in AndroidView's update block; the
 * factory still runs and loads the ad when it is false, so the ad is hidden, not skipped.
 */
@Composable
fun SecondHomeScreen(showBanner: Boolean = true) {
    val ctx = LocalContext.current

    // Keyed on Unit, so init runs when this composable first enters composition and not on later
    // recompositions; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { ProfileRepository.init(ctx) }

    // collectAsState without an initial value reads the StateFlow's current value, so both lists
    // are available on the first frame, possibly empty, and any later emission recomposes the
    // parts that read them.
    val profiles by ProfileRepository.profiles.collectAsState()
    val diaries by ProfileRepository.diaries.collectAsState()

    // The Box stacks the cropped background image under the scrolling column, so the background
    // stays fixed while the content scrolls over it.
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.mipmap.a_hjm_bg1),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // statusBarsPadding is applied before verticalScroll, so the inset is padding on the
        // scroll container itself and the scrolled content starts below the status bar.
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState()),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, top = 20.dp, end = 18.dp),
            ) {
                // The title is one Text with an annotated string: "Ha" and "mi" in TextPrimary,
                // with the "ji" span overridden to BrandGreen.
                Text(
                    buildAnnotatedString {
                        append("Ha")
                        withStyle(SpanStyle(color = BrandGreen)) { append("ji") }
                        append("mi")
                    },
                    color = TextPrimary,
                    fontSize = 34.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
                Spacer(Modifier.height(18.dp))
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(125.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { },
                ) {
                    Image(
                        painter = painterResource(R.mipmap.a_hjm_07),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // The 120dp end padding keeps the greeting text off the right part of the
                    // 125dp-tall card image, so long text wraps before reaching it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 22.dp, top = 20.dp, end = 120.dp),
                    ) {
                        Text("你好，喵星人！", color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "今天也和哈基米一起，留下暖呼呼的生活记录",
                            color = TextPrimary.copy(alpha = 0.75f),
                            fontSize = 12.sp,
                            lineHeight = 17.sp,
                        )
                    }
                }

                Spacer(Modifier.height(24.dp))
                // The header's "See all" leads to the full profile list; navigation is wrapped in
                // incrementAndJump like every other tap on this screen.
                SectionHeader("哈基米档案") {
                    GlobalCountUtil.incrementAndJump(ctx, "激励视频","插屏"){
                        ctx.startActivity(Intent(ctx, CatProfileListActivity::class.java))
                    }
                }
            }

            // The banner sits outside the 18dp-padded columns, so it spans the full screen width
            // with only 10dp of vertical spacing.
            Box(Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
                AndroidView(
                    factory = { c ->
                        val container = LinearLayout(c).apply {
                            // The container is full width and as tall as its content.
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // Centers the ad view inside the container when it is narrower than
                            // the screen.
                            gravity = Gravity.CENTER
                        }
                        val layout = FrameLayout(c).apply {
                            // Gives the FrameLayout slot a freshly generated id that does not
                            // collide with other ids produced by generateViewId.
                            id = View.generateViewId()
                            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        }
                        container.addView(layout)
                        // The banner is only loaded when the view is hosted by an Activity
                        val activity = c.findActivity()
                        if (activity != null) {
                            // Writes 0L under BANNER_SHOW_TIME_KEY immediately before the load,
                            // every time the factory builds this view, which happens each time the
                            // AndroidView enters composition.
                            MmkvUtils.save(AdConfig.BANNER_SHOW_TIME_KEY, 0L)
                            // The FrameLayout, not the outer LinearLayout, is passed as the ad
                            // container, so whatever the loader adds lands inside the centered
                            // slot.
                            AdUtils.loadBannerAd(activity, layout)
                        }
                        container
                    },
                    update = { view ->
                        view.visibility = if (showBanner) View.VISIBLE else View.GONE
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Holds everything below the banner; the bottom padding of 20dp ends the scrollable
            // content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With no profiles, a single full-width add card replaces the grid and opens
                // CatProfileAddActivity.
                if (profiles.isEmpty()) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(78.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Color.White)
                            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(16.dp))
                            .clickable {
                                GlobalCountUtil.incrementAndJump(ctx, "激励视频", "插屏") {
                                    ctx.startActivity(Intent(ctx, CatProfileAddActivity::class.java))
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.a_hjm_hjmda_tj_02),
                                contentDescription = "Add",
                                modifier = Modifier.size(28.dp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Text("添加你的第一只哈基米", color = TextSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                } else {
                    // Rows are spaced 10dp apart vertically and cards 10dp apart horizontally
                    // inside each row.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Shows at most four profiles in rows of two. For example, three profiles
                        // give chunks [p1, p2] and [p3], and six profiles are cut to the first
                        // four, giving two full rows.
                        profiles.take(4).chunked(2).forEach { row ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Each card has weight 1f, so two cards split the row width minus
                                // the 10dp gap.
                                row.forEach { p ->
                                    Box(
                                        Modifier
                                            .weight(1f)
                                            .height(78.dp)
                                            .clip(RoundedCornerShape(16.dp))
                                            .clickable {
                                                GlobalCountUtil.incrementAndJump(ctx,"激励视频","插屏"){
                                                    val intent = Intent(ctx, CatProfileDetailActivity::class.java)
                                                    // The profile is identified to the detail screen
                                                    // only through the "ID" extra, so whatever reads
                                                    // this Intent must use the same key.
                                                    intent.putExtra("ID",p.id)
                                                    ctx.startActivity(intent)
                                                }

                                            },
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        Image(
                                            painter = painterResource(R.mipmap.a_hjm_03),
                                            contentDescription = null,
                                            modifier = Modifier.fillMaxSize(),
                                            contentScale = ContentScale.FillBounds,
                                        )

                                        Row(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .padding(horizontal = 12.dp),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start,
                                        ) {
                                            // A user-picked cover is loaded asynchronously from
                                            // its URI string with Coil; without one, the profile's
                                            // bundled drawable coverRes is drawn instead.
                                            if (p.coverUri != null) {
                                                AsyncImage(
                                                    model = Uri.parse(p.coverUri),
                                                    contentDescription = p.name,
                                                    modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)),
                                                    contentScale = ContentScale.Crop,
                                                )
                                            } else {
                                                Image(
                                                    painter = painterResource(p.coverRes),
                                                    contentDescription = p.name,
                                                    modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)),
                                                    contentScale = ContentScale.Crop,
                                                )
                                            }
                                            Spacer(Modifier.width(10.dp))
                                            Column {
                                                Text(p.name, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                                                Spacer(Modifier.height(3.dp))
                                                // Breed and birthday share one line and are
                                                // ellipsized, so a long breed cannot push the 78dp
                                                // card taller.
                                                Text(
                                                    "${p.breed} · ${p.birthday}",
                                                    color = TextSecondary,
                                                    fontSize = 12.sp,
                                                    maxLines = 1,
                                                    overflow = TextOverflow.Ellipsis,
                                                )
                                            }
                                        }
                                    }
                                }

                                // A lone card in the last row gets a weighted spacer beside it, so
                                // it keeps half the width instead of stretching across the row;
                                // with three profiles, p3 sits on the left half of the second row.
                                if (row.size == 1) Spacer(Modifier.weight(1f))
                            }
                        }
                    }
                }

                Spacer(Modifier.height(28.dp))
                // The diary header mirrors the profile header and opens the full diary list.
                SectionHeader("哈基米日记") {
                    GlobalCountUtil.incrementAndJump(ctx, "激励视频", "插屏") {
                        ctx.startActivity(Intent(ctx, CatDiaryListActivity::class.java))
                    }
                }
                Spacer(Modifier.height(12.dp))

                // With no diaries, a 100dp add card opens CatDiaryAddActivity; it does not check
                // whether any profile exists first.
                if (diaries.isEmpty()) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.White)
                            .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(20.dp))
                            .clickable {
                                GlobalCountUtil.incrementAndJump(ctx, "激励视频", "插屏") {
                                    ctx.startActivity(Intent(ctx, CatDiaryAddActivity::class.java))
                                }
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(R.mipmap.a_hjm_hjmda_tj_02),
                                contentDescription = "Add Diary",
                                modifier = Modifier.size(28.dp),
                            )
                            Spacer(Modifier.height(8.dp))
                            Text("记录哈基米的第一篇日记", color = TextSecondary, fontSize = 14.sp)
                        }
                    }
                } else {
                    // Like profiles, the home list shows at most the first four diaries in the
                    // order the flow provides them.
                    val list = diaries.take(4)
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(20.dp)),
                    ) {
                        // matchParentSize lets the background take the size the Column measures,
                        // so the card's height comes from the rows and not from the image.
                        Image(
                            painter = painterResource(R.mipmap.a_hjm_03),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds,
                        )
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 6.dp),
                        ) {
                            // Each diary's cat is looked up by matching catId against the current
                            // profiles; if none matches, profile is null and only the diary's own
                            // images or the bundled image remain.
                            list.forEachIndexed { index, diary ->
                                val profile = profiles.firstOrNull { it.id == diary.catId }
                                // Diary photo first, then the cat's cover, then a bundled image
                                val cover = diary.imageUris.firstOrNull() ?: profile?.coverUri
                                // The fallback image resource also comes from the cat's coverRes
                                // when the cat is found. Example: a diary with no images whose cat
                                // has coverUri null shows that cat's coverRes; if the cat is also
                                // missing, a_hjm_04 is shown.
                                val fallbackRes = profile?.coverRes ?: R.mipmap.a_hjm_04
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(68.dp)
                                        .clickable {
                                            GlobalCountUtil.incrementAndJump(ctx, "激励视频", "插屏") {
                                                val intent = Intent(ctx, CatDiaryDetailActivity::class.java)
                                                // The diary is passed by id under the "DIARY_ID"
                                                // key, a different key from the profile card's "ID".
                                                intent.putExtra("DIARY_ID", diary.id)
                                                ctx.startActivity(intent)
                                            }
                                        },
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    if (cover != null) {
                                        AsyncImage(
                                            model = Uri.parse(cover),
                                            contentDescription = diary.title,
                                            modifier = Modifier.size(46.dp).clip(RoundedCornerShape(10.dp)),
                                            contentScale = ContentScale.Crop,
                                        )
                                    } else {
                                        Image(
                                            painter = painterResource(fallbackRes),
                                            contentDescription = diary.title,
                                            modifier = Modifier.size(46.dp).clip(RoundedCornerShape(10.dp)),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                    Spacer(Modifier.width(14.dp))
                                    // The weighted text column takes all space left between the
                                    // thumbnail and the arrow icon, so long titles are ellipsized
                                    // instead of pushing the arrow off the row.
                                    Column(Modifier.weight(1f)) {
                                        Text(
                                            diary.title,
                                            color = TextPrimary,
                                            fontSize = 15.sp,
                                            fontWeight = FontWeight.Medium,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis,
                                        )
                                        Spacer(Modifier.height(3.dp))
                                        Text(diary.date, color = TextSecondary, fontSize = 12.sp)
                                    }
                                    Image(
                                        painter = painterResource(R.mipmap.a_hjm_02),
                                        contentDescription = "Detail",
                                        modifier = Modifier.size(16.dp),
                                    )
                                }
                                // A 1dp divider image goes between rows but not after the last
                                // one; with three diaries, dividers follow the rows at index 0 and
                                // 1 only.
                                if (index != list.lastIndex) {
                                    Image(
                                        painter = painterResource(R.mipmap.a_hjm_01),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxWidth().height(1.dp),
                                        contentScale = ContentScale.FillBounds,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a title on the left and a "See all" link with an arrow on the right, spread apart by
 * SpaceBetween. onSeeAll runs on a tap anywhere in the link row.
 */
@Composable
private fun SectionHeader(title: String, onSeeAll: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = TextPrimary, fontSize = 19.sp, fontWeight = FontWeight.Bold)
        // clickable comes before padding in the modifier chain, so the 4dp vertical padding is
        // part of the touch area and the ripple.
        Row(
            modifier = Modifier
                .clickable { onSeeAll() }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("See all", color = TextSeeAll, fontSize = 14.sp)
            Spacer(Modifier.width(2.dp))
            Image(
                painter = painterResource(R.mipmap.a_hjm_02),
                contentDescription = "See all",
                modifier = Modifier.size(13.dp),
            )
        }
    }
}
