/*
 * Shows the stored UserCustom items for the D_DAY type from an injected PSRepository, in a sort
 * order that UserSettingsStore remembers per type. onViewCreated builds the DdayAdapter, wires
 * drag reordering through an ItemTouchHelper and the adapter's DragListener, and hooks up the add,
 * edit, check and sort buttons. Each successful dialog, sort choice or RefreshEvent reloads the
 * adapter through replaceDatas. Add and edit results also repost notification 1000. RefreshEvents
 * reach the fragment only between onStart and onStop, while it is registered on the default
 * EventBus.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.adapters.DdayAdapter
import com.zenvono.databinding.FrgamentDDayContentBinding
import com.zenvono.datas.UserCustom
import com.zenvono.dialogs.DdayDialog
import com.zenvono.utils.ItemTouchHelperCallback
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.GoalNotificationHelper
import unnamed.RefreshEvent
import org.koin.core.component.KoinComponent
import unnamed.PSRepository
import org.greenrobot.eventbus.Subscribe
import unnamed.UserSettingsStore
import unnamed.ViewUtils
import org.koin.core.component.inject

class DdayDisplayContentFragment : Fragment(), KoinComponent {
    private lateinit var binding : FrgamentDDayContentBinding
    /**
     * Resolved lazily through Koin on first access, which is why the fragment implements
     * KoinComponent.
     */
    val repo : PSRepository by inject()
    /**
     * Assigned in onViewCreated; the dialog callbacks, sort menu and refreshList all use it, so
     * none of them may run before the view exists.
     */
    lateinit var dDayAdapter : DdayAdapter

    private var mItemTouchHelper : ItemTouchHelper? = null
    var mItemDragListener : DdayAdapter.DragListener? = null

    private var isCheck = false

    private var isEdit = false

    val type = UserCustom.TYPE_D_DAY

    /**
     * Makes the add button INVISIBLE rather than GONE, so it keeps its layout space while the
     * check button shows.
     */
    private fun editMode(){
        binding.btnCheck.visibility = View.VISIBLE
        binding.btnAddDday.visibility = View.INVISIBLE
        isEdit = true
    }

    /**
     * Leaving edit mode also clears the check selection and the isCheck flag.
     */
    private fun normalMode(){
        binding.btnCheck.visibility = View.GONE
        binding.btnAddDday.visibility = View.VISIBLE
        binding.btnCheck.isSelected = false
        isCheck = false
        isEdit = false
    }

    private fun showPopupMenu() {
        // Starts as the saved order; if the clicked id matches none of the four branches, this
        // value is saved back unchanged.
        var lastOrder = UserSettingsStore.userModel.getLastOrder(type)
        var popupMenu: PopupMenu = PopupMenu(context, binding.btnSort)
        popupMenu.menuInflater.inflate(R.menu.sort_date_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.date_last -> {
                    lastOrder = UserCustom.ORDER_LASTEST
                    dDayAdapter.replaceDatas(repo.getUserCustomsOfType(UserCustom.ORDER_LASTEST))
                    binding.titleSort.text = resources.getString(R.string.order_date_last)
                }
                R.id.date_past -> {
                    // Uses -1 directly for the past-date order, while the other branches use
                    // UserCustom constants.
                    lastOrder = -1
                    dDayAdapter.replaceDatas(repo.getUserCustomsOfType(-1))
                    binding.titleSort.text = resources.getString(R.string.order_date_past)
                }
                R.id.content -> {
                    lastOrder = UserCustom.ORDER_CONTENT
                    dDayAdapter.replaceDatas(repo.getUserCustomsOfType(UserCustom.ORDER_CONTENT))
                    binding.titleSort.text = resources.getString(R.string.order_title)
                }
                R.id.custom -> {
                    lastOrder = UserCustom.ORDER_CUSTOM
                    dDayAdapter.replaceDatas(repo.getUserCustomsOfType(UserCustom.ORDER_CUSTOM))
                    binding.titleSort.text = resources.getString(R.string.order_custom)
                }
            }

            // Runs after every click, so the choice persists and later reloads use it.
            UserSettingsStore.userModel.setLastOrder(type, lastOrder)
            binding.ddayList.scrollToPosition(0)
            popupMenu.dismiss()
            false
        }
        popupMenu.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate<FrgamentDDayContentBinding>(
                inflater,
                R.layout.frgament_d_day_content,
                container,
                false
            )

        return binding.root
    }

    /**
     * Registering here and unregistering in onStop limits refreshList to the time the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edit and sort are hidden while the repository holds nothing; the same check repeats
        // after an add and on refresh.
        binding.btnEdit.visibility = if (repo.getStoredCount() == 0) View.GONE else View.VISIBLE
        binding.btnSort.visibility = if (repo.getStoredCount() == 0) View.GONE else View.VISIBLE
        // 정렬 초기설정
        var lastOrder = UserSettingsStore.userModel.getLastOrder(type)
        ViewUtils.setOrderLabel(binding.titleSort, lastOrder)

        val currentList: List<UserCustom> = repo.getUserCustomsOfType(UserSettingsStore.userModel.getLastOrder(type))

        // The click lambda opens DdayDialog with 2 for an existing item. On a true result, the
        // list reloads in the saved order and the notification is rebuilt.
        dDayAdapter = DdayAdapter(
            currentList,
            false
        ) { item: UserCustom ->
            DdayDialog(2, item) { result ->
                if (result) {

                    dDayAdapter.replaceDatas(repo.getUserCustomsOfType(UserSettingsStore.userModel.getLastOrder(type)))
                    // Posting with the fixed id 1000 replaces any earlier notification that has
                    // that id instead of adding another.
                    var notification = GoalNotificationHelper.buildNotification()
                    (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                        1000,
                        notification
                    )
                }
            }.show(requireActivity().supportFragmentManager, "NotiDialog")
        }

        // context!! throws if the fragment has no context at this point.
        val callback : ItemTouchHelper.Callback = ItemTouchHelperCallback(dDayAdapter, context!!)

        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper!!.attachToRecyclerView(binding.ddayList)


        binding.ddayList.adapter = dDayAdapter
        binding.scrollBar.setRecyclerView(binding.ddayList)

        // Lets the adapter start a drag for a ViewHolder through the shared ItemTouchHelper; a
        // null ViewHolder throws at viewHolder!!.
        mItemDragListener = object : DdayAdapter.DragListener {
            override fun onDragStart(viewHolder: RecyclerView.ViewHolder?) {
                if (mItemTouchHelper != null) {
                    mItemTouchHelper!!.startDrag(viewHolder!!)
                }
            }
        }
        dDayAdapter.setDragListener(mItemDragListener as DdayAdapter.DragListener)

        binding.btnAddDday.setOnClickListener {

            // -1 with a fresh UserCustom opens the dialog for a new item. Visibility is rechecked
            // on success because the first item may just have been added.
            DdayDialog(-1,UserCustom()) { result ->
                if (result) {
                    binding.btnEdit.visibility = if (repo.getStoredCount() == 0) View.GONE else View.VISIBLE
                    binding.btnSort.visibility = if (repo.getStoredCount() == 0) View.GONE else View.VISIBLE
                    var notification = GoalNotificationHelper.buildNotification()
                    (context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
                        1000,
                        notification
                    )
                    dDayAdapter.replaceDatas(repo.getUserCustomsOfType(UserSettingsStore.userModel.getLastOrder(type)))
                }
            }.show(requireActivity().supportFragmentManager, "DDayDialog")
        }

        // Edit mode is handled by the hosting activity, which must be a DdayActivity or the cast
        // throws.
        binding.btnEdit.setOnClickListener {
            (activity as DdayActivity).editMode()
        }

        // Each tap flips isCheck, the button's selected state and the adapter's check flag
        // together, keeping all three in step.
        binding.btnCheck.setOnClickListener {
            if (isCheck) {
                binding.btnCheck.isSelected = false
                dDayAdapter.setCheck(false)
                isCheck = false

            } else {
                binding.btnCheck.isSelected = true
                dDayAdapter.setCheck(true)
                isCheck = true
            }
        }

        binding.btnSort.setOnClickListener {
            showPopupMenu()
        }
    }

    /**
     * Delivered on the main thread, so the binding and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshEvent: RefreshEvent) {
        binding.btnEdit.visibility = if (repo.getStoredCount() == 0) View.GONE else View.VISIBLE
        binding.btnSort.visibility = if (repo.getStoredCount() == 0) View.GONE else View.VISIBLE
        // Loads with the repository's default argument, then saves ORDER_CUSTOM and sets its
        // label. After a refresh, the label and later reloads follow the custom order.
        dDayAdapter.replaceDatas(repo.getUserCustomsOfType())
        UserSettingsStore.userModel.setLastOrder(type, UserCustom.ORDER_CUSTOM)
        binding.titleSort.text = resources.getString(R.string.order_custom)
    }
}
