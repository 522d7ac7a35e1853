/*
 * Shows a first-aid manual page with five sections, each made of a title button (bt1 to bt5), a
 * background view (bg11 to bg55) and a content view (bt1nr to bt5nr). All sections start visible.
 * Tapping a title shows or hides that section's background and content together and leaves the
 * other sections as they are. The back button closes the activity.
 */
package com.torvato.module_home.activity.home

import android.view.View
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.module_home.R
import com.torvato.module_home.databinding.ActivityJijiushoucePageBinding

/**
 * 急救手册页面
 */
class JiJiuShouCeActivity : BaseMvvmActivity<ActivityJijiushoucePageBinding?, BaseViewModel?>() {
    /**
     * Whether the tapped section is to show: the opposite of its own current state.
     */
    private var isExpanded=true

    override fun initLayout(): Int {
        return R.layout.activity_jijiushouce_page
    }

    override fun initView() {
        // The back button only finishes the activity.
        binding.back.setOnClickListener (View.OnClickListener { finish() })
        // Every section starts open, so the first tap on any title hides it.
        binding.bg11.visibility= View.VISIBLE
        binding.bt1nr.visibility= View.VISIBLE
        binding.bg22.visibility= View.VISIBLE
        binding.bt2nr.visibility= View.VISIBLE
        binding.bg33.visibility= View.VISIBLE
        binding.bt3nr.visibility= View.VISIBLE
        binding.bg44.visibility= View.VISIBLE
        binding.bt4nr.visibility= View.VISIBLE
        binding.bg55.visibility= View.VISIBLE
        binding.bt5nr.visibility= View.VISIBLE

        binding.bt1.setOnClickListener(View.OnClickListener {
            // The toggle reads the content view's current visibility instead of a stored flag, so
            // isExpanded is recomputed on each tap and carries nothing from one tap or section to
            // the next. Example: at start bt1nr is VISIBLE, so isExpanded becomes false and the
            // section hides; the next tap sees INVISIBLE, gets true and shows it again.
            isExpanded = binding.bt1nr.visibility != View.VISIBLE
            binding.run {
                if (isExpanded) {
                    bg11.visibility= View.VISIBLE
                    bt1nr.visibility= View.VISIBLE
                } else {
                    // INVISIBLE hides the views but keeps their layout space, so the page does not
                    // reflow when a section closes.
                    bg11.visibility= View.INVISIBLE
                    bt1nr.visibility= View.INVISIBLE
                }
            }
        })
        // Sections two to five repeat the same toggle with their own views, so a change to one
        // listener has to be copied to the others to keep them alike.
        binding.bt2.setOnClickListener(View.OnClickListener {
            isExpanded = binding.bt2nr.visibility != View.VISIBLE
            binding.run {
                if (isExpanded) {
                    bg22.visibility= View.VISIBLE
                    bt2nr.visibility= View.VISIBLE
                } else {
                    bg22.visibility= View.INVISIBLE
                    bt2nr.visibility= View.INVISIBLE
                }
            }
        })
        binding.bt3.setOnClickListener(View.OnClickListener {
            isExpanded = binding.bt3nr.visibility != View.VISIBLE
            binding.run {
                if (isExpanded) {
                    bg33.visibility= View.VISIBLE
                    bt3nr.visibility= View.VISIBLE
                } else {
                    bg33.visibility= View.INVISIBLE
                    bt3nr.visibility= View.INVISIBLE
                }
            }
        })
        binding.bt4.setOnClickListener(View.OnClickListener {
            isExpanded = binding.bt4nr.visibility != View.VISIBLE
            binding.run {
                if (isExpanded) {
                    bg44.visibility= View.VISIBLE
                    bt4nr.visibility= View.VISIBLE
                } else {
                    bg44.visibility= View.INVISIBLE
                    bt4nr.visibility= View.INVISIBLE
                }
            }
        })
        binding.bt5.setOnClickListener(View.OnClickListener {
            isExpanded = binding.bt5nr.visibility != View.VISIBLE
            binding.run {
                if (isExpanded) {
                    bg55.visibility= View.VISIBLE
                    bt5nr.visibility= View.VISIBLE
                } else {
                    bg55.visibility= View.INVISIBLE
                    bt5nr.visibility= View.INVISIBLE
                }
            }
        })


    }

    override fun initBR(): Int {
        return 0
    }
}
