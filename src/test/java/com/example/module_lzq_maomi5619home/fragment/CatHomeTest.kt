/*
 * Robolectric tests cover the cat tab that openCatTab shows in the launcher. They check the banner
 * filled from picked or returned photos, the links to the translate and more-sounds screens, and
 * the sound lists with their play icons. Each test starts from a fresh launcher whose tab fragment
 * is set up in open(), and reads views through root, which is the fragment's view at the moment of
 * access. Screens opened from the tab are caught as intents on the launcher's shadow and, where
 * needed, built from those intents. Playback is faked by ShadowMediaPlayer, whose media info
 * provider sets the clip length each test needs.
 */
package com.example.module_lzq_maomi5619home.fragment

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.module_lzq_maomi5619home.R
import com.example.module_lzq_maomi5619home.actiivty.Activity_bannerxq
import com.example.module_lzq_maomi5619home.actiivty.Activity_maoyumore
import com.example.module_lzq_maomi5619three.activity.MaoTranslateActivity
import com.google.android.material.tabs.TabLayout
import com.torvato.app.MainActivity
import com.torvato.app.drainUntil
import com.torvato.app.grant
import com.torvato.app.latestToast
import com.torvato.app.openCatTab
import com.torvato.app.pickImages
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The launcher's 猫咪 tab (Fragment_maoyihome): banner, translator and more-sounds links, sound tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatHomeTest {
    private lateinit var launcher: MainActivity
    private lateinit var home: Fragment
    /**
     * Evaluated on every access, so it follows the fragment's current view; requireView throws
     * once that view is gone.
     */
    private val root get() = home.requireView()

    /**
     * Runs before each test; settle() lets the tab finish the work it posted while being added.
     */
    @Before
    fun open() {
        launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = openCatTab(launcher)
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
     */
    private fun shown(id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Screens opened from the tab are read from the launcher's shadow.
     */
    private fun started(): Intent = shadowOf(launcher).nextStartedActivity

    @Test
    fun pickedPicturesBecomeTheBannerAndAPageOpensItsPicture() {
        // The empty-banner image must show before any picture is added.
        drainUntil { shown(R.id.ivnobanner) }
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // pickImages is given the add button and a count of 2; the toast must then report 共2张图片,
        // and the banner must replace the empty image.
        pickImages(root.findViewById(R.id.iv_jishuqiaddbanner), count = 2)
        drainUntil { latestToast() == "保存成功！共2张图片" && shown(R.id.banner_taijufragmenthome) }
        assertEquals(false, shown(R.id.ivnobanner))
        settle()
        // The banner's first child is a ViewPager2, and the pager's own first child is the
        // RecyclerView that holds the pages.
        val pages = (root.findViewById<ViewGroup>(R.id.banner_taijufragmenthome).getChildAt(0) as ViewPager2)
        assertEquals(2, pages.adapter!!.itemCount)
        ((pages.getChildAt(0) as RecyclerView).getChildAt(0)).performClick()
        val page = started()
        // A tap on a page opens Activity_bannerxq with the page index in position; -1 would mean
        // the extra is missing.
        assertEquals(listOf(Activity_bannerxq::class.java.name, 0), listOf(page.component!!.className, page.getIntExtra("position", -1)))

        // The detail screen built from that same intent must end up showing a picture.
        val picture = Robolectric.buildActivity(Activity_bannerxq::class.java, page).setup().get()
        drainUntil { picture.findViewById<ImageView>(R.id.iv_moves).drawable != null }
    }

    @Test
    fun translateIconsAndMoreOpenTheirScreens() {
        // Both icons must lead to MaoTranslateActivity.
        root.findViewById<View>(R.id.iv_maomithree_huli).performClick()
        assertEquals(MaoTranslateActivity::class.java.name, started().component!!.className)
        root.findViewById<View>(R.id.iv_maomithree_pinzhong).performClick()
        assertEquals(MaoTranslateActivity::class.java.name, started().component!!.className)
        root.findViewById<View>(R.id.iv_maomihome_maoyumore).performClick()
        val more = Robolectric.buildActivity(Activity_maoyumore::class.java, started()).setup().get()
        settle()
        assertEquals(4, more.findViewById<TabLayout>(R.id.tb_biaoqingbaomore).tabCount)
        // By precedence this reads as (count ?: 0) > 0, so a list that is not inflated yet or has
        // no adapter simply counts as empty while polling.
        drainUntil { more.findViewById<RecyclerView>(R.id.rlcv_biaoqingbaomore)?.adapter?.itemCount ?: 0 > 0 }
    }

    @Test
    fun soundTabsListTheirSoundsAndPlayOneByName() {
        // Every clip reports a length of 300 ms, so a clip that starts playing ends within a 500
        // ms settle().
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val tabs = root.findViewById<TabLayout>(R.id.tb_biaoqingbaomore)
        val pager = root.findViewById<ViewPager2>(R.id.vp_biaoqingbaoxq)
        // The visible sound list is the one in the single resumed ListFragment among the tab's
        // child fragments; pager pages that are off screen are not resumed.
        fun grid() = home.childFragmentManager.fragments.filterIsInstance<ListFragment>()
            .single { it.isResumed }.requireView().findViewById<RecyclerView>(R.id.rlcv_biaoqingbaomore)
        assertEquals(10, grid().adapter!!.itemCount)
        // The right edge in window coordinates: the x from getLocationInWindow plus the width.
        fun right(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0] + view.width
        for (position in 0 until grid().childCount) {
            val row = grid().findViewHolderForAdapterPosition(position)!!.itemView
            val name = row.findViewById<TextView>(R.id.lare3)
            // Each name view must be at least as wide as its text measured with its own paint, so
            // no name is cut off; the failure message is the name itself.
            assertTrue(name.text.toString(), name.width >= name.paint.measureText(name.text.toString()))
            val play = row.findViewById<View>(R.id.iv_isplays)
            // The play icon must have a width and must end no further right than its row.
            assertTrue(play.width > 0 && right(play) <= right(row))
        }
        // createdFromResId gives the drawable resource each play icon was set from.
        fun playIcons() = (0 until grid().childCount).map { position ->
            shadowOf(grid().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_isplays).drawable).createdFromResId
        }
        grid().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.mipmap.a_sy_20, playIcons()[0])
        // The 500 ms settle lasts longer than the 300 ms clip.
        settle()
        grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // After row 1 is tapped, only that row shows a_sy_20, and every other row, row 0 included,
        // shows a_sy_21.
        assertEquals(List(grid().childCount) { if (it == 1) R.mipmap.a_sy_20 else R.mipmap.a_sy_21 }, playIcons())

        // Selecting tab 2 must move the pager to page 2, set the tab's custom icon to a_zc_26, and
        // show that page's list of six sounds.
        tabs.getTabAt(2)!!.select()
        settle()
        assertEquals(2, pager.currentItem)
        assertEquals(R.mipmap.a_zc_26, shadowOf(tabs.getTabAt(2)!!.customView!!.findViewById<ImageView>(R.id.tab_icon).drawable).createdFromResId)
        assertEquals(6, grid().adapter!!.itemCount)
    }

    @Test
    fun nineCameraPhotosBecomeABannerOfNinePages() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        // A 400x300 bitmap of random colours, each made opaque by forcing the top byte to 0xFF.
        val noise = Bitmap.createBitmap(IntArray(400 * 300) { (Math.random() * 0xFFFFFF).toInt() or (0xFF shl 24) }, 400, 300, Bitmap.Config.ARGB_8888)
        // The noise is scaled up with filtering to 4000x3000 and saved as a JPEG at quality 90,
        // which gives a large file that is hard to compress.
        val photo = Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888)
        Canvas(photo).drawBitmap(noise, null, Rect(0, 0, 4000, 3000), Paint(Paint.FILTER_BITMAP_FLAG))
        val file = File.createTempFile("camera", ".jpg").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Sets DoubleUtils' static lastClickTime to 0 through reflection before the add button is
        // clicked.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        settle()
        root.findViewById<View>(R.id.iv_jishuqiaddbanner).performClick()
        // Instead of picking in a UI, the test calls the result listener that the click left in
        // the picture library's shared config, with nine entries that all point at the same file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(List(9) { LocalMedia().apply { realPath = file.path } }))
        drainUntil { shown(R.id.banner_taijufragmenthome) }
        val pages = root.findViewById<ViewGroup>(R.id.banner_taijufragmenthome).getChildAt(0) as ViewPager2
        assertEquals(9, pages.adapter!!.itemCount)
    }

    /** A sound page as a pager adds it: [ListFragment.setUserVisibleHint] first, then the page joins the activity. */
    @Test
    fun aSoundPageLoadsEachTimeItsViewIsMadeAndStopsItsClipWhenItGoes() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Each clip is 60 s long, so none ends on its own during the test.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Every MediaPlayer the page creates is collected, so the last one can be checked after
        // the page is removed.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val page = ListFragment.newInstance(0)
        page.setUserVisibleHint(true)
        val pages = launcher.supportFragmentManager
        pages.beginTransaction().add(android.R.id.content, page).commitNow()
        fun grid() = page.requireView().findViewById<RecyclerView>(R.id.rlcv_biaoqingbaomore)
        // The list is filled the first time the view is made.
        assertEquals(10, grid().adapter!!.itemCount)
        // Detach destroys the page's view and attach makes a new one, which must be filled again
        // with the same ten sounds.
        pages.beginTransaction().detach(page).commitNow()
        pages.beginTransaction().attach(page).commitNow()
        settle()
        assertEquals(10, grid().adapter?.itemCount)

        fun rows() = (0 until grid().childCount).map { grid().getChildAt(it) }
        // Row 7 starts a clip, and row 1 is tapped afterwards.
        rows()[7].performClick()
        settle()
        rows()[1].performClick()
        // Over ten 50 ms steps, every row whose iv_isplays shows a_sy_21 must also show a_sy_11 in
        // iv_plays, so the two icons change together on every idle row.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val idle = rows().filter { shadowOf(it.findViewById<ImageView>(R.id.iv_isplays).drawable).createdFromResId == R.mipmap.a_sy_21 }
            assertEquals(List(idle.size) { R.mipmap.a_sy_11 }, idle.map { shadowOf(it.findViewById<ImageView>(R.id.iv_plays).drawable).createdFromResId })
        }
        // Removing the page must release the last player it created, leaving that player in the
        // END state.
        pages.beginTransaction().remove(page).commitNow()
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
    }
}
