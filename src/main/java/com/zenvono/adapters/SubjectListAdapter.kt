/*
 * Shows a list of subjects, each of which expands into a nested grid or list of its categories,
 * and tracks which category codes the user has checked. Construction first loads the saved
 * selection into selectedList, then reads subjects and categories from the database into
 * parentList (one entry per subject, holding its children) and childList (every category entry,
 * flat). A subject checkbox and the nested CategoryListAdapter callbacks both update the entries'
 * isChecked and selectedList, then call subjectCheckChanged. saveList orders the selection by
 * category index and posts it on the EventBus.
 */
package com.zenvono.adapters

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenvono.R
import com.zenvono.databinding.SubjectLayoutBinding
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.TotalCategoryModel
import com.zenvono.model.db.DBUtils
import com.zenvono.utils.AnimationExtension
import com.zenvono.utils.GridItemDecoration
import io.realm.Realm
import unnamed.PSRepository
import unnamed.SelectCategoryEvent
import unnamed.UserSettingsStore
import unnamed.ViewUtils
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

/**
 * With isShowAll true, rows can be checked and expanded; with false, the controls are hidden,
 * clicks are ignored and only checked categories are listed.
 */
class SubjectListAdapter(val repo: PSRepository,
                         val realm: Realm,
                         var isShowAll : Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val SUBJECT = 0
    var subjectCheckChanged: (() -> Unit)? = null
    /**
     * Entries whose type equals CATEGORY (1) count as real categories in isAllChecked and
     * saveList.
     */
    val CATEGORY = 1
    val dec = DecimalFormat("#,###")
    var childList = arrayListOf<TotalCategoryModel>()
    var parentList = arrayListOf<TotalCategoryModel>()
    /**
     * Category codes currently checked. As a set, adding a code twice keeps one copy, and saveList
     * replaces it with an insertion-ordered set sorted by category index.
     */
    var selectedList = mutableSetOf<Int>()
    /**
     * One instance shared by every row; bind removes it before adding it, so a recycled list does
     * not collect repeated spacing.
     */
    private val decoration : GridItemDecoration
    init {
        // Must run before initList, which reads selectedList to set each category's checked state.
        initSelectedList()
        initList()
        decoration = GridItemDecoration(3, 0, false)

    }

    inner class SubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = SubjectLayoutBinding.bind(itemView)
        init {
            binding.subjectCheck.setOnClickListener(View.OnClickListener {
                // The position is NO_POSITION while the adapter is changing, so the click is
                // dropped rather than indexing parentList with -1.
                var pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@OnClickListener
                if(isShowAll == false) return@OnClickListener
                var item = parentList.get(pos)
                // The click has already toggled the checkbox, so its new state is copied into the
                // model and applied to every child.
                item.isChecked = binding.subjectCheck.isChecked
                selectSubject(item, binding.subjectCheck.isChecked)
                subjectCheckChanged?.invoke()
            })
            binding.root.setOnClickListener {
                var pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if(isShowAll == false) return@setOnClickListener
                var item = parentList.get(pos)

                // Toggles the row and saves its open state under the subject code, so bind can
                // restore it after recycling.
                when(binding.categoryList.visibility) {
                    View.GONE -> {
                        var valueAnim = ObjectAnimator.ofFloat(binding.subjectArrow, View.ROTATION, 0f, -180f).apply {
                            duration = 100
                        }
                        valueAnim.start()
                        binding.categoryList.visibility = View.VISIBLE
                        AnimationExtension.run { binding.categoryList.expand() }
                        binding.subjectField.isSelected = true
                        UserSettingsStore.setCrrMenu(item.subjectModel!!.subject_code, true)
                    }
                    View.VISIBLE -> {
                        var valueAnim = ObjectAnimator.ofFloat(binding.subjectArrow, View.ROTATION, -180f, 0f).apply {
                            duration = 100
                        }
                        valueAnim.start()
                        binding.categoryList.visibility = View.GONE
                        AnimationExtension.run { binding.categoryList.collapse() }
                        binding.subjectField.isSelected = false
                        UserSettingsStore.setCrrMenu(item.subjectModel!!.subject_code, false)
                    }
                }
            }
        }

        /**
         * Returns true for a null or empty list; entries of any type other than CATEGORY are
         * skipped.
         */
        fun isAllChecked(list: ArrayList<TotalCategoryModel>?): Boolean {
            list?.let {
                for(item in list) {
                    if(!item.isChecked && item.type == CATEGORY) {
                        return false
                    }
                }
                return true
            }
            return true
        }

        // Number of checked, non-dummy categories of the subject
        fun getSubjectCount(subject: TotalCategoryModel): Int {
            return subject.child?.filter { !it.isDummy }?.count { it.isChecked } ?: 0
        }

        /**
         * For example, with 2 of 5 non-dummy children checked, the label reads "(2/5)".
         */
        fun setSubjectCount(subject: TotalCategoryModel) {
            var count = subject.child?.filter { !it.isDummy }?.count { it.isChecked } ?: 0
            binding.subjectCount.text = "(${count}/" + subject.child?.filter { !it.isDummy }?.size + ")"
        }

        /**
         * Builds a new CategoryListAdapter on every bind, from all children or, in summary mode,
         * only the checked ones.
         */
        fun bind() {
            var parent = parentList.get(adapterPosition)
            binding.subjectCheck.isChecked = parent.isChecked
            binding.subjectModel = parent.subjectModel
            parent.child?.let {
                var adapter = CategoryListAdapter(repo, realm, it.filter { item->
                    isShowAll || item.isChecked == true
                }.toCollection(ArrayList()))
                // Keeps selectedList, the count label and the subject checkbox in step with each
                // category toggle.
                adapter.setCategoryCheckChanged { categoryCode: Int, isChecked : Boolean ->
                    if(isChecked) {
                        selectedList.add(categoryCode)
                    } else {
                        selectedList.remove(categoryCode)
                    }
                    setSubjectCount(parent)
                    subjectCheckChanged?.invoke()
                    binding.subjectCheck.isChecked = isAllChecked(it)
                }
                // With change animations off, a toggled category is redrawn in place instead of
                // cross-fading.
                var animator = binding.categoryList.itemAnimator
                if(animator is SimpleItemAnimator) {
                    animator.supportsChangeAnimations = false
                }
                adapter.setHasStableIds(true)
                binding.categoryList.removeItemDecoration(decoration)
                // A categoryLayout of 0 gives a 3-column grid with spacing; any other value gives
                // a plain vertical list.
                if(UserSettingsStore.categoryLayout == 0) {
                    binding.categoryList.layoutManager = GridLayoutManager(binding.root.context, 3)
                    binding.categoryList.addItemDecoration(decoration)
                } else {
                    binding.categoryList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                }
                binding.categoryList.adapter = adapter
                // Unlike isAllChecked, this checks every child entry whatever its type, and its
                // result replaces the value set just above.
                binding.subjectCheck.isChecked = checkSubjectAll(it)
            }
            // Restores the saved open state; the arrow is turned to -180 degrees to match an
            // expanded row.
            if(UserSettingsStore.isMenuOpen(parent.subjectModel!!.subject_code)) {
                binding.categoryList.visibility = View.VISIBLE
                var valueAnim = ObjectAnimator.ofFloat(binding.subjectArrow, View.ROTATION, 0f, -180f).apply {
                    duration = 100
                }
                valueAnim.start()
            } else {
                binding.categoryList.visibility = View.GONE
            }

            binding.subjectText.text = parent.subjectModel?.subject_name
            var checkedCount = getSubjectCount(parent)
            binding.subjectCount.text = "(${checkedCount}/" + parent.child?.filter { !it.isDummy }?.size + ")"
            if(isShowAll) {
                binding.subjectCheck.visibility = View.VISIBLE
                binding.subjectArrow.visibility = View.VISIBLE
                binding.labelSubjectAll.visibility = View.VISIBLE
            } else {
                binding.subjectCheck.visibility = View.GONE
                binding.subjectArrow.visibility = View.GONE
                binding.labelSubjectAll.visibility = View.GONE
                // In summary mode, a subject with any checked category shows its list even if it
                // was saved as closed.
                if(checkedCount > 0) {
                    binding.categoryList.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Returns true for an empty list.
     */
    fun checkSubjectAll(items: ArrayList<TotalCategoryModel>): Boolean {
        for(item in items) {
            if(item.isChecked == false) return false
        }
        return true
    }

    /**
     * Counts across all subjects; dummy entries are left out.
     */
    fun getCheckedCategoryCount() : Int {
        var checkCount = 0
        childList.forEach {
            if(it.isChecked && !it.isDummy) {
                checkCount++
            }
        }
        return checkCount
    }

    override fun getItemCount(): Int {
        return parentList.size
    }

    /**
     * The type comes from the model, but onCreateViewHolder creates a SubjectViewHolder for every
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return parentList.get(position).type
    }

    /**
     * Rebuilds both lists from the database. Because hasBigYear is shared across all subjects, at
     * most one dummy entry is added in the whole list, right after the first category that has
     * both a big year and a big unit. It takes that category's checked state.
     */
    fun initList() {
        var tempList = DBUtils.findAllSubjects()
        childList.clear()
        parentList.clear()
        var hasBigYear = false
        tempList.forEach { subject ->
            var tempTotalModel = TotalCategoryModel(subject)
            var listCategory = DBUtils.findCategoriesList(realm, subject.subject_code)
            // Counts only database categories; the dummy entry added below is not included.
            tempTotalModel.categoryCount = listCategory.size
            tempTotalModel.child = arrayListOf<TotalCategoryModel>()
            parentList.add(tempTotalModel)
            listCategory.forEach { item ->
                var isChecked = selectedList.contains(item.category_code)
                var childModel = TotalCategoryModel(item, false)
                childList.add(childModel)
                tempTotalModel.child?.add(childModel)
                childModel.isChecked = isChecked
                if (DBUtils.hasBigYear(item.category_code) && DBUtils.hasBigUnit(item.category_code) && !hasBigYear) {
                    var dummyModel = TotalCategoryModel(item, true)
                    dummyModel.isChecked = isChecked
                    childList.add(dummyModel)
                    tempTotalModel.child?.add(dummyModel)
                    hasBigYear = true
                }
            }
        }
    }

    fun initSelectedList() {
        selectedList.clear()
        // Reads the saved selection from the user settings, so checks made since then are
        // discarded.
        var selectedItems = UserSettingsStore.userModel.selectedCategories
        selectedList.addAll(selectedItems)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubjectViewHolder).bind()
        // Only the last row gets bottom padding; other rows are reset to zero because recycled
        // views keep whatever padding they had.
        if(position == itemCount - 1) {
            holder.itemView.setPadding(0,0,0,holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.subject_bottom_padding))
        } else {
            holder.itemView.setPadding(0,0,0,0)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view : View? = null
        view = LayoutInflater.from(parent.context).inflate(R.layout.subject_layout, parent, false)

        return SubjectViewHolder(view!!)
    }

    /**
     * Reloads from the database while keeping the current selectedList, so existing checks remain
     * in place.
     */
    fun resetList() {
        initList()
        notifyDataSetChanged()
    }
    /**
     * Sets every child, dummy entries included, to the given state. isNotify false lets
     * selectAllCategory refresh the list once after all subjects are done.
     */
    fun selectSubject(subject: TotalCategoryModel, check: Boolean, isNotify: Boolean = true) {
        subject.child?.forEach { item ->
            item.categoryModel?.category_code?.let {
                if(check) {
                    selectedList.add(it)
                } else {
                    selectedList.remove(it)
                }
            }
            item.isChecked = check
        }
        if(isNotify) {
            notifyDataSetChanged()
        }
    }
    fun selectAllCategory(aBoolean: Boolean) {
        parentList.forEach {
            selectSubject(it, aBoolean, false)
        }

        subjectCheckChanged?.invoke()
        notifyDataSetChanged()
    }

    /**
     * Only whether itemList is empty decides the outcome: if any CATEGORY entry is checked the
     * selection is posted, otherwise a snackbar is shown.
     */
    fun saveList(view: View) {
        var itemList = arrayListOf<Int>()
        var subjectCategory = arrayListOf<Int>()
        childList.forEach {
            if(it.type == CATEGORY) {
                if(it.isChecked) {
                    val isBigUnit = it.hasStamp
                    it.categoryModel?.let { cm->
                        itemList.add(cm.category_code)
                        if(UserSettingsStore.userModel.isLearnVisible()) {

                        } else {
                            if(it.hasStamp) {
                                subjectCategory.add(cm.category_code)
                            }
                        }

                    }
                }
            }
        }

        if(itemList.size > 0) {
            // Codes in selectedList that are missing from the category map are dropped, and the
            // rest are sorted by category_index. For example, {7, 3}, where 3 has index 1 and 7
            // has index 2, becomes [3, 7].
            var categoryMap = DBUtils.mapCategoriesByCode(this.realm)
            var selectedCategoryList = arrayListOf<CategoryModel>()

            for(code in selectedList) {
                if(categoryMap.containsKey(code)) {
                    selectedCategoryList.add(categoryMap.get(code)!!)
                }
            }
            selectedCategoryList.sortBy { it.category_index }


            var selectedSet = mutableSetOf<Int>()

            selectedCategoryList.forEach {
                selectedSet.add(it.category_code)
            }
            // The insertion-ordered set keeps the sorted order, which is also the order of the
            // posted list.
            selectedList = selectedSet


            var selected = arrayListOf<Int>()
            selectedList.forEach {
                selected.add(it)
            }
            // The event carries a first argument of 0 and a copy of the ordered codes.
            var ev = SelectCategoryEvent(0, selected)
            EventBus.getDefault().post(ev)
        } else {
            ViewUtils.showSnackbar(view, "선택된 아이템이 없습니다.")
        }
    }
}
