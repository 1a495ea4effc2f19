/*
 * Shows the user's saved items of one list type in a pager, with a combined tab first and then one
 * tab per key of the view model's map. The view model holds the items, the mode and the check
 * state. The activity observes these and copies them into the binding and into UserDataTabAdapter,
 * while a page callback, registered from onStart to onStop, sends the selected tab's items back to
 * the view model. Sorting and editing first pass a guard that may post a RepeatEvent to stop
 * repetition. Leaving in normal mode posts "reload" on EventBus.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvono.R
import com.zenvono.adapters.UserDataTabAdapter
import com.zenvono.databinding.ActivityUserDataListBinding
import com.zenvono.datas.INVALID_POSITIION
import com.zenvono.datas.SItem
import com.zenvono.datas.SubjectDetailItem
import com.zenvono.datas.UserCustom.FIELD_TYPE
import com.zenvono.datas.UserCustom.ORDER_CATEGORY
import com.zenvono.datas.UserCustom.ORDER_CUSTOM
import com.zenvono.datas.UserCustom.ORDER_LASTEST
import com.zenvono.datas.UserCustom.ORDER_REGISTER
import com.zenvono.datas.UserCustom.TYPE_DONTKNOW
import com.zenvono.datas.UserCustom.TYPE_FAVORITE
import com.zenvono.datas.UserCustom.TYPE_LEARNED
import com.zenvono.datas.UserCustom.TYPE_NOTE
import com.zenvono.datas.UserCustom.TYPE_WRONG_NOTE
import com.zenvono.dialogs.NotiDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.viewmodel.UserDataListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.IsClickedPopupMenu
import unnamed.Logger3
import unnamed.RepeatEvent
import unnamed.ViewUtils.setOrderText
import unnamed.ViewUtils.setTypeLabel
import unnamed.UserSettingsStore
import java.util.ArrayList

class UserDataListActivity : BaseActivity() {

    lateinit var userDataTabAdapter: UserDataTabAdapter
    private val viewModel by viewModel<UserDataListViewModel>()

    /**
     * The list type, read from the intent in onCreate and defaulting to TYPE_FAVORITE. It picks
     * the analytics event, the title label, the stored sort order and the type given to the
     * adapter and to the delete reload.
     */
    private var type = TYPE_FAVORITE
    /**
     * The last selected pager position. The map observer reuses it to return to the same tab after
     * a rebuild, and onCheckAllClick uses it to choose which page to check.
     */
    var lastIndex = 0

    /**
     * Tab data, rebuilt on every map emission. Index 0 is always the combined tab, so pager
     * position n shows subjectList[n].
     */
    val subjectList = arrayListOf<SItem>()

    lateinit var binding: ActivityUserDataListBinding

    val listener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            Logger3.debug("onPageSelected, $position")
            // Indexes subjectList directly, so this relies on the adapter having received this
            // same list through replaceDatas.
            val list = subjectList[position].subjects
            viewModel.updateItemList(list)
            // Hides the sort controls on a tab whose subject has 0 items.
            binding.containerSort.visibility =
                if (subjectList[position].subjects.size > 0) View.VISIBLE else View.GONE
            lastIndex = position
        }
    }

    @SuppressLint("SetTextI18n")
    private fun changeMode() {
        // Only editMode leads back to normalMode; any other value, deleteMode included, leads to
        // editMode. The edit suffix is appended to whatever title text is showing.
        if (viewModel.crrMode.value == UserDataListViewModel.editMode) {
            viewModel.updateMode(UserDataListViewModel.normalMode)
            binding.title.setTypeLabel(type)
        } else {
            viewModel.updateMode(UserDataListViewModel.editMode)
            binding.title.text = "${binding.title.text} 편집"
        }
    }

    override fun onStart() {
        super.onStart()

        binding.pagerField.registerOnPageChangeCallback(listener)
    }

    override fun onStop() {
        super.onStop()

        binding.pagerField.unregisterOnPageChangeCallback(listener)
    }


    /**
     * Builds "str1 str2" and shrinks only the trailing str2 to 80% size. For "Math" and "12" the
     * text is "Math 12" and the span covers indices 5 to 7. EXCLUSIVE_INCLUSIVE means text
     * appended at the end would also take the smaller size.
     */
    fun setTabTitleStyle(str1: String, str2: String): SpannableStringBuilder {
        val title = "$str1 $str2"
        val spannableStringBuilder = SpannableStringBuilder(title)
        val countColor = RelativeSizeSpan(0.8f)
        spannableStringBuilder.setSpan(
            countColor, spannableStringBuilder.length - str2.length, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = intent.getIntExtra(FIELD_TYPE, TYPE_FAVORITE)
        if (type == TYPE_FAVORITE) {
            UserSettingsStore.logEventOptional(this, "tmtm_user_list_favorite")
        } else if (type == TYPE_DONTKNOW) {
            UserSettingsStore.logEventOptional(this, "tmtm_user_list_dontknow")
        } else if (type == TYPE_LEARNED) {
            UserSettingsStore.logEventOptional(this, "tmtm_user_list_learn")
        } else if (type == TYPE_WRONG_NOTE) {
            UserSettingsStore.logEventOptional(this, "tmtm_user_list_wrongnote")
        } else if (type == TYPE_NOTE) {
            UserSettingsStore.logEventOptional(this, "tmtm_user_list_wrongnote")
        }

        // binding must be assigned here, before onStart registers the page callback on
        // binding.pagerField.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_user_data_list
        )

        binding.title.setTypeLabel(type)

        // The note type shows a single page without tabs and turns off swiping. The mode observer
        // keeps it that way when returning to normal mode.
        if (type == TYPE_NOTE) {
            binding.tabField.visibility = View.GONE
            binding.pagerField.isUserInputEnabled = false
        }

        binding.btnSort.setOnClickListener { onSortClick() }

        binding.btnOk.setOnClickListener { onOkClick() }

        binding.checkAll.setOnClickListener { onCheckAllClick() }

        // Resets the mode and checks first, so onBackPressed sees normalMode and finishes after
        // posting "reload".
        binding.btnBack.setOnClickListener {
            viewModel.updateMode(UserDataListViewModel.normalMode)
            viewModel.clearAllCheckBox()
            binding.title.setTypeLabel(type)
            binding.checkAll.isSelected = false
            onBackPressed()
        }

        // 정렬 순서 적용
        val order = UserSettingsStore.getUserModel().getLastOrder(type)
        // Applies the order saved for this type to the view model before the adapter and observers
        // are set up.
        viewModel.updateOrder(type, order)
        binding.titleSort.setOrderText(order)

        userDataTabAdapter = UserDataTabAdapter(supportFragmentManager, type, viewModel)
        binding.pagerField.adapter = userDataTabAdapter

        // 분야별 목록이 변경될 때
        viewModel.map.observe(this, {
            Logger3.debugTagged("JDI", "itemListChanged : ${it.size}")
            // 레이아웃에 전달되는 리스트
            subjectList.clear()

            // 전체 분야의 아이템
            val allSubjectItemList = arrayListOf<SubjectDetailItem>()

            // Each key becomes one tab, and its items are also gathered into allSubjectItemList so
            // the combined tab holds every item. Tab order follows the map's key order.
            for (key in it.keys) {
                Logger3.info("ObserveMap : $key")
                val list = it[key]!!

                subjectList.add(SItem(key, list as ArrayList<SubjectDetailItem>))
                allSubjectItemList.addAll(list)
            }

            // 현재 정렬 순서로
            val orderedList = viewModel.orderList(viewModel.crrOrder, allSubjectItemList)
            // Inserting at 0 puts the combined tab first and shifts the subject tabs by one. For
            // keys A with 3 items and B with 2 items, the tabs are "전체 5", "A 3", "B 2".
            subjectList.add(0, SItem("전체", orderedList))

            // 변경 발생
            userDataTabAdapter.replaceDatas(subjectList)

            // Restores the kept tab without a scroll animation after the adapter data is replaced.
            binding.pagerField.setCurrentItem(lastIndex, false)

            // 탭처리
            TabLayoutMediator(binding.tabField, binding.pagerField) { tab, position ->
                val item = subjectList[position]
                // Label is the tab name followed by its item count in smaller text.
                tab.text = setTabTitleStyle(item.string, item.subjects.size.toString())
            }.attach()

            // Starts the item list from the list of the tab the pager was kept on.
            viewModel.updateItemList(subjectList[lastIndex.coerceIn(0, subjectList.lastIndex)].subjects)
        })

        // normalMode brings back the tabs and swiping, except for the note type. Edit and delete
        // modes hide the tabs and lock swiping so the page being checked stays fixed. Each branch
        // then passes the mode on to the adapter.
        viewModel.crrMode.observe(this, {
            when (it) {
                UserDataListViewModel.normalMode -> {
                    binding.btnOk.visibility = View.GONE
                    binding.btnEdit.visibility = View.VISIBLE
                    binding.containerSort.visibility = View.VISIBLE
                    // Leaving edit or delete clears every check and the check-all state.
                    viewModel.clearAllCheckBox()
                    binding.title.setTypeLabel(type)
                    binding.checkAll.isSelected = false
                    binding.checkAll.visibility = View.GONE
                    if (type != TYPE_NOTE) {
                        binding.pagerField.isUserInputEnabled = true
                        binding.tabField.visibility = View.VISIBLE
                    }
                    binding.title.setTypeLabel(type)
                }
                UserDataListViewModel.editMode -> {
                    binding.btnOk.visibility = View.VISIBLE
                    binding.btnOk.text = getString(R.string.save)
                    binding.btnEdit.visibility = View.GONE
                    binding.containerSort.visibility = View.GONE
                    binding.checkAll.visibility = View.VISIBLE
                    binding.pagerField.isUserInputEnabled = false
                    binding.tabField.visibility = View.GONE
                }
                UserDataListViewModel.deleteMode -> {
                    binding.btnOk.visibility = View.VISIBLE
                    binding.btnOk.text = getString(R.string.delete)
                    binding.btnEdit.visibility = View.GONE
                    binding.containerSort.visibility = View.GONE
                    binding.checkAll.visibility = View.VISIBLE
                    binding.pagerField.isUserInputEnabled = false
                    binding.tabField.visibility = View.GONE
                }
            }

            userDataTabAdapter.updateMode(it)
        })

        // Keeps the check-all control in step with the view model's all-checked state.
        viewModel.allChecked.observe(this, {
            binding.checkAll.isSelected = it
        })

        // 아이템리스트가 변경되면
        viewModel.itemList.observe(this, {
            Logger3.infoTagged("JDI", "itemListObserved : ${it.size}")

            // Dispatchers.Main posts this block, so it runs after the observer call returns. It is
            // tied to viewModelScope, not to the activity.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                // An empty list leaves nothing to edit or sort, so both controls are hidden.
                if (it.isEmpty()) {
                    binding.btnEdit.visibility = View.GONE
                    binding.containerSort.visibility = View.GONE
                } else {
                    binding.btnEdit.visibility = View.VISIBLE
                    binding.containerSort.visibility = View.VISIBLE
                }
            }
        }
        )
    }

    private fun showPopupMenu() {
        PopupMenu(this, binding.btnSort).run {
            menuInflater.inflate(R.menu.sort_menu, menu)

            setOnMenuItemClickListener {
                // The sort label is taken from the chosen menu title before the order is applied.
                binding.titleSort.text = it.title

                // Any unknown menu id falls back to ORDER_LASTEST.
                val order = when (it.itemId) {
                    R.id.lastest -> ORDER_LASTEST
                    R.id.register -> ORDER_REGISTER
                    R.id.category -> ORDER_CATEGORY
                    R.id.custom -> ORDER_CUSTOM
                    else -> ORDER_LASTEST
                }

                viewModel.updateOrder(type, order)
                dismiss()

                // Returning false reports the click as not consumed; the menu was already
                // dismissed above.
                false
            }

            show()
        }
    }

    /**
     * The guard applies only when crrType is set, equals this list's type and its repeat event is
     * on. Answering yes posts a RepeatEvent with isRepeatOn false and then opens the menu;
     * answering no does nothing. The return stops the menu from opening before the answer.
     */
    private fun onSortClick() {
        // 학습/반복 중에는 막기
        if (UserSettingsStore.getUserModel().crrType != INVALID_POSITIION &&
            type == UserSettingsStore.getUserModel().crrType
        ) {
            val event = UserSettingsStore.getUserModel().repeatEvent

            if (event != null && event.isRepeatOn) {
                TwoButtonDialog("", "나의목록을 편집하거나 정렬할 경우 반복기능이 꺼집니다. 계속하시겠습니까?") { result ->
                    if (result) {
                        val eventStop = RepeatEvent()
                        eventStop.isRepeatOn = false
                        EventBus.getDefault().post(eventStop)
                        showPopupMenu()
                    }
                }.show(supportFragmentManager, "RepeatLearnCancel")
                return
            }
        }

        showPopupMenu()
    }

    private fun onOkClick() {
        // In normal mode the button just leaves the screen.
        if (viewModel.crrMode.value == UserDataListViewModel.normalMode) {
            onBackPressed()
        } else if (viewModel.crrMode.value == UserDataListViewModel.editMode) {
            // Saving an edit applies the rearranged list, then updates the custom index, then
            // switches the order to custom. The sort label is set directly because no menu click
            // happened.
            viewModel.adaptItemList()
            viewModel.updateCustomIndex()

            // 순서 갱신
            viewModel.updateOrder(type, ORDER_CUSTOM)

            binding.titleSort.text = getString(R.string.order_custom)
            viewModel.updateMode(UserDataListViewModel.normalMode)
        } else if (viewModel.crrMode.value == UserDataListViewModel.deleteMode) {
            // NotiDialog receives the checked count. Items are reloaded for this type and the mode
            // returns to normal only inside the completion callback of deleteCheckedItems.
            NotiDialog(viewModel.getCheckCount()) {
                if (!it) return@NotiDialog
                viewModel.deleteCheckedItems {
                    // 아이템들 다시 불러온다.
                    viewModel.getItems(type)
                    viewModel.updateMode(UserDataListViewModel.normalMode)
                }
            }.show(supportFragmentManager, "NotiDialog")
        }
    }

    private fun onCheckAllClick() {
        // Flipping selection also switches the mode: selected gives deleteMode, where the OK
        // button reads delete, and unselected gives editMode, where it reads save.
        binding.checkAll.isSelected = binding.checkAll.isSelected.not()

        if (binding.checkAll.isSelected) {
            viewModel.updateMode(UserDataListViewModel.deleteMode)
        } else {
            viewModel.updateMode(UserDataListViewModel.editMode)
        }

        // Checks or unchecks every item, but only on the current page.
        userDataTabAdapter.setAllChecked(lastIndex, binding.checkAll.isSelected)
    }

    override fun onBackPressed() {
        // In edit or delete mode, back only returns to normal mode and stays on this screen.
        if (viewModel.crrMode.value != UserDataListViewModel.normalMode) {
            viewModel.updateMode(UserDataListViewModel.normalMode)
        } else {
            // 목록 갱신 이벤트를 보낸다.
            EventBus.getDefault().post("reload")
            super.onBackPressed()
        }
    }

    /**
     * Uses the same repeat guard as onSortClick, but ends in changeMode instead of the sort menu.
     */
    fun onEdit(view: View) {
        // 학습/반복 중에는 막기
        if (UserSettingsStore.getUserModel().crrType != INVALID_POSITIION &&
            type == UserSettingsStore.getUserModel().crrType
        ) {
            val event = UserSettingsStore.getUserModel().repeatEvent

            if (event != null && event.isRepeatOn) {
                TwoButtonDialog("", "나의목록을 편집하거나 정렬할 경우 반복기능이 꺼집니다. 계속하시겠습니까?") { result ->
                    if (result) {
                        val eventStop = RepeatEvent()
                        eventStop.isRepeatOn = false
                        EventBus.getDefault().post(eventStop)
                        changeMode()
                    }
                }.show(supportFragmentManager, "RepeatLearnCancel")
                return
            }
        }

        changeMode()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenPopup(event: IsClickedPopupMenu) {
        throw NullPointerException()
    }

}
