/*
 * Shows one tab of an AllItemListModel as a RecyclerView list, with sticky section headers when
 * the first child has a title, a drag handle with a text bubble, and a back-to-top button. The
 * adapter is built in onViewCreated, and EventBus delivers events from onStart to onStop that
 * redraw it or toggle hiding of learned items. After a 300 ms delay the list scrolls so the chosen
 * item is near the top. Item clicks are passed to the listener lambda as main and sub indices.
 */
package com.zenvono.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.adapters.AllItemListAdapter
import com.zenvono.databinding.FragmentAllItemListBinding
import com.zenvono.datas.AllItemListModel
import com.zenvono.widgets.Scrollview
import com.zenvono.widgets.StickyHeaderItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AllListTabRefreshEvent
import unnamed.Logger3
import unnamed.BubbleView
import unnamed.LearnVisibleChangedEvent
import unnamed.ListShowLearnedEvent

class AllItemTabListFragment(
    var item_index: Int,
    var list: AllItemListModel,
    var categoryId: Int,
    var titleCnt: Int,
    var listener: (m_index: Int, s_index: Int) -> Unit
) :
    Fragment() {
    lateinit var binding: FragmentAllItemListBinding
    /**
     * The same layout manager serves the RecyclerView and the delayed scroll calls, so scrolling
     * goes through it rather than through the view.
     */
    val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
    private lateinit var allItemAdapter: AllItemListAdapter

    /**
     * Header detection and header view creation are both left to the adapter, so this callback
     * only works once allItemAdapter is assigned in onViewCreated.
     */
    private fun getSectionCallback(): StickyHeaderItemDecoration.SectionCallback {
        return object : StickyHeaderItemDecoration.SectionCallback {
            override fun isHeader(position: Int): Int {
                return allItemAdapter.isHeader(position)
            }

            override fun getHeaderView(list: RecyclerView, position: Int): View {
                return allItemAdapter.getHeaderView(list, position)
            }
        }
    }

    /**
     * onViewCreated runs before onStart, so the adapter already exists when this main-thread
     * handler can first receive an event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllListTabRefreshEvent(event: AllListTabRefreshEvent) {
        allItemAdapter.notifyDataSetChanged()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllItemListBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnVisibleChanged(event: LearnVisibleChangedEvent) {
        allItemAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListShowLearned(event: ListShowLearnedEvent) {
        // The adapter decides which rows to hide from the event's flag; the fragment keeps no
        // state for it.
        allItemAdapter.isHideLearned(event.hideLearned)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A titled list shifts the start index by titleCnt, for example item_index 5 with titleCnt
        // 3 becomes 8.
        if(list.child[0].title!=""){
            item_index += titleCnt
        }
        allItemAdapter = AllItemListAdapter(
            item_index,
            list.child
        )
        binding.itemList.adapter = allItemAdapter
        binding.itemList.layoutManager = linearLayoutManager
        Logger3.debug("bookm  (bookmarkIdx+titleCnt)-2    " + (item_index - 2))

        // Scroll to the selected item after a short delay so the list is laid out first
        if(list.child[0].title!=""){
            binding.itemList.addItemDecoration(
                StickyHeaderItemDecoration(getSectionCallback()))
            // The wait runs off the main thread, and the scroll switches back to Main because the
            // layout manager must be touched there. If no lifecycle owner is found, no scroll
            // happens.
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {

                delay(300)
                withContext(Dispatchers.Main) {
                    // Titled lists scroll to item_index minus 2, so the example index 8 puts
                    // adapter position 6 at the top edge with zero offset.
                    linearLayoutManager.scrollToPositionWithOffset(item_index - 2, 0)
                }
            }

        }else{


            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {

                delay(300)
                withContext(Dispatchers.Main) {
                    // Untitled lists subtract only 1, so item_index 5 scrolls to position 4.
                    linearLayoutManager.scrollToPositionWithOffset(item_index-1, 0)
                }
            }
        }

        val bubbleListener = object : BubbleView {
            override fun moveTo(y: Float) {
                binding.bubble.y = y
            }

            override fun showItem(text: String) {
                binding.bubbleText.text = text
                // An empty bubble text is removed from layout instead of showing as an empty
                // label.
                if (binding.bubbleText.text.isNullOrEmpty()) {
                    binding.bubbleText.visibility = View.GONE
                } else {
                    binding.bubbleText.visibility = View.VISIBLE
                }
            }

            override fun setVisible(visible: Boolean) {
                binding.bubble.visibility = if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        }

        // Scrollview moves the handle and calls bubbleListener, which positions the bubble, shows
        // it or hides it.
        val scrollview = Scrollview(binding.handleView, bubbleListener)
        scrollview.attach(binding.itemList, binding.btnUp)

        allItemAdapter.setItemClickListener(object : AllItemListAdapter.ItemClickListener {
            override fun onItemClick(
                view: View,
                m_index: Int,
                s_index: Int
            ) {
                listener.invoke(m_index, s_index)
            }

        })

        binding.btnUp.setOnClickListener {
            // This jumps to the first row at once rather than scrolling smoothly.
            binding.itemList.scrollToPosition(0)
        }
    }


}
