/*
 * Builds the pager in code on top of the root of activity_tutorial, which must be a FrameLayout.
 * The pager is a horizontal RecyclerView snapped one page at a time, with a full-width button
 * pinned to the bottom. The button asks the layout manager which page is showing each time it is
 * pressed, so swiping and pressing can be mixed freely.
 */
package com.zenvono.views

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.adapters.TutorialAdapter
import com.zenvono.dialogs.OverlayRequestDialog
import com.zenvono.databinding.ActivityTutorialBinding
import unnamed.PreferenceStore

/**
 * How to use the app: the TutorialAdapter pages side by side over activity_tutorial, one page at a time,
 * with a button below. The button turns the page; on the last page it marks the tutorial complete and
 * closes, so the intro behind it routes on (once OverlayRequestDialog is answered, while the app may not draw over
 * others).
 */
class TutorialActivity : AppCompatActivity() {
    lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        val root = binding.root as FrameLayout
        val pages = RecyclerView(this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        pages.layoutManager = layoutManager
        pages.adapter = TutorialAdapter()
        // The snap helper stops every fling on a page boundary, which is what lets the last
        // visible position stand for the current page.
        PagerSnapHelper().attachToRecyclerView(pages)
        root.addView(pages)
        val button = Button(this)
        button.setText(R.string.confirm)
        root.addView(button, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        button.setOnClickListener {
            // Mid-swipe two pages can show, and the later one counts. For example, with 4 pages, a
            // press on page 2 scrolls to 3, and a press on page 3 goes on to finishing.
            val page = layoutManager.findLastVisibleItemPosition()
            if (page < pages.adapter!!.itemCount - 1) {
                pages.smoothScrollToPosition(page + 1)
            } else if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                // The lock-screen study opens over the keyguard: ask for the overlay permission first.
                OverlayRequestDialog { complete() }.show(supportFragmentManager, null)
            } else {
                // Either overlays are already allowed, or the API is below 23, where there is no
                // runtime grant to ask for.
                complete()
            }
        }
    }

    private fun complete() {
        // The flag is saved before finish, so it is already stored once this activity is gone.
        PreferenceStore.putBoolean("key_tutorial_complete", true)
        finish()
    }
}
