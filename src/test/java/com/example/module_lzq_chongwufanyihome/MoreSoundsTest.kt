/*
 * Plays bundled sounds on the more-sounds screen and opens the module's template activity. Every
 * MediaPlayer created is recorded through a shadow create listener. Each source reports a 1000 ms
 * duration, so playback can start. Taps on the first cell of the second tab then play, pause and
 * resume that same player, and the cell icon follows the state.
 */
package com.example.module_lzq_chongwufanyihome

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_lzq_chongwufanyihome.activity.Activity_maoyumore
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MoreSoundsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun bundledSoundsPlayPauseAndResume() {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val activity = Robolectric.buildActivity(Activity_maoyumore::class.java).setup().get()
        idle()
        assertEquals(4, activity.findViewById<TabLayout>(R.id.tb_biaoqingbaomore).tabCount)
        activity.findViewById<TabLayout>(R.id.tb_biaoqingbaomore).getTabAt(1)!!.select()
        idle()
        // The page fragment for tab 1 is found by the tag "f1", and its root view is the grid
        // itself.
        val grid = activity.supportFragmentManager.findFragmentByTag("f1")!!.requireView() as RecyclerView
        assertEquals(2, grid.adapter!!.itemCount) // 8 files in assets/maomi, a quarter a page
        val cell = grid.findViewHolderForAdapterPosition(0)!!.itemView
        // Looks the holder up again on each call, since a rebind may give the cell a different
        // view.
        fun icon() = shadowOf((grid.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<ImageView>(R.id.iv_audio_icon)).drawable).createdFromResId

        cell.performClick()
        idle()
        assertEquals(true, players.single().isReallyPlaying)
        assertEquals(R.drawable.ic_audio_pause, icon())
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(ShadowMediaPlayer.State.PAUSED, players.single().state)
        assertEquals(R.drawable.ic_audio_play, icon())
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // single() shows that resuming reuses the paused player rather than creating another.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }

    @Test
    fun templateScreenOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.main))
    }
}
