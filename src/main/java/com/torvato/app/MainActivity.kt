/*
 * Hosts the launcher screen: a tab bar with one tab per entry in tabs and an options menu with one
 * item per entry in entries. Selecting a tab hides every fragment in the manager and shows that
 * tab's fragment, made the first time under the tag "tab" plus its index, so each tab keeps its
 * state. The selected tab index is saved with the instance state and reselected on recreation;
 * menu item ids are indices into entries, which routes a selection to its launcher.
 */
package com.torvato.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/** The launcher: one tab per module home screen, one menu entry per module screen that nothing else starts. */
class MainActivity : AppCompatActivity() {

    /** Module home screens, one tab each. */
    val tabs: List<Pair<String, () -> Fragment>> = listOf(
        // com.torvato.module_home
        "首页" to { com.torvato.module_home.fragment.Tab1Fragment() },

        // module_lzq_maomi5619home
        "猫咪" to { com.example.module_lzq_maomi5619home.fragment.Fragment_maoyihome() },

        // module_lzq_chongwufanyihome
        "翻译" to { com.example.module_lzq_chongwufanyihome.fragment.Fragment_chongwufanyihome() },

        // module_lzq_yuyinhome
        "配音" to { com.example.module_lzq_yuyinhome.fragment.Fragment_yuyinhome() },

        // module_dyk_second
        "档案" to { com.example.module_dyk_second.ui.SecondHomeFragment() },

        // module_dyk_third
        "日记" to { com.example.module_dyk_third.ui.ThirdHomeFragment() },

        // module_dyk_host
        "日常" to { com.example.module_dyk_host.ui.HostHomeFragment() },

        // module_zqc_gif
        "制作" to { com.example.module_zqc_gif.home_screen.MakeMainFragment() },
        "表情包" to { com.example.module_zqc_gif.third_screen.ThirdFragment() },
    )

    /** Module screens that no code of the app starts, one menu entry each. */
    val entries: List<Pair<String, (Context) -> Unit>> = listOf(
        // com.torvato.module_home
        "急救手册" to { it.startActivity(Intent(it, com.torvato.module_home.activity.home.JiJiuShouCeActivity::class.java)) },

        // module_lzq_maomi5619home
        "日常护理" to { it.startActivity(Intent(it, com.example.module_lzq_maomi5619home.actiivty.Actiivty_maomirichang::class.java)) },
        "心情测试" to { it.startActivity(Intent(it, com.example.module_lzq_maomi5619home.actiivty.Actiivty_xinqing::class.java)) },
        "猫咪贴纸" to { it.startActivity(Intent(it, com.example.module_lzq_maomi5619home.actiivty.Activity_maobiaoqing::class.java)) },

        // module_lzq_chongwuzhishi
        "训练指南" to { it.startActivity(Intent(it, com.example.module_lzq_chongwuzhishi.activity.Actiivty_zhinanmore::class.java)) },
        "狗狗百科" to { it.startActivity(Intent(it, com.example.module_lzq_chongwuzhishi.activity.XJJEncycloperdiaiMainActivity::class.java)) },

        // module_lzq_maoyutwo
        "记一笔" to { it.startActivity(Intent(it, com.example.module_lzq_maoyutwo.activity.Activity_addhuaxiao::class.java)) },
        "年龄换算" to { it.startActivity(Intent(it, com.example.module_lzq_maoyutwo.activity.AgeConversionActivity::class.java)) },

        // module_pet_record
        "异常记录" to { com.sy.module_pet_record.activity.AddEditExceptionRecordActivity.show(it) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher_main)
        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        // Tabs are added unselected so no selection happens before the listener is attached; the
        // select call below then raises the first onTabSelected.
        tabs.forEach { (title, _) -> tabLayout.addTab(tabLayout.newTab().setText(title), false) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A fresh start selects tab 0 and a recreation the saved index; getTabAt returns null for
        // an index out of range, and nothing is selected then.
        val selected = savedInstanceState?.getInt(SELECTED_TAB) ?: 0
        if (tabs.isNotEmpty()) tabLayout.getTabAt(selected)?.select()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAB, findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
    }

    /** Shows the fragment of tab [position], made on first use; the others stay, hidden. */
    private fun showTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment is hidden first, including ones the system restored after recreation, so
        // only the chosen tab stays visible.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        // The tag ties a fragment to its tab index, so reordering tabs would show restored
        // fragments under the wrong tab.
        val fragment = supportFragmentManager.findFragmentByTag("tab$position")
        if (fragment == null) {
            transaction.add(R.id.tab_content, tabs[position].second(), "tab$position")
        } else {
            transaction.show(fragment)
        }
        transaction.commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Each item's id and order are its index in entries, which onOptionsItemSelected uses to
        // find the action again.
        entries.forEachIndexed { index, (title, _) -> menu.add(Menu.NONE, index, index, title) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An id outside entries, such as a system item, goes to the default handling.
        val entry = entries.getOrNull(item.itemId) ?: return super.onOptionsItemSelected(item)
        entry.second(this)
        return true
    }

    private companion object {
        const val SELECTED_TAB = "selected_tab"
    }
}
