/*
 * Builds MainActivity under Robolectric and checks that the tab bar shows the first element of
 * each `tabs` pair, and the options menu the first element of each `entries` pair, both in order.
 */
package com.torvato.app

import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsItsTabsAndEntries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabLayout = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(activity.tabs.map { it.first }, (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text })
        // RoboMenu is Robolectric's in-memory menu; handing it to onCreateOptionsMenu lets the
        // test read back the items the activity adds.
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }
        assertEquals(activity.entries.map { it.first }, (0 until menu.size()).map { menu.getItem(it).title })
    }
}
