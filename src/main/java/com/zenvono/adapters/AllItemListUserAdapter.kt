/*
 * Adapter for a RecyclerView that shows study items as rows, where each row's view type comes from
 * the model's type field and only child rows get bound. Each child row loads its item and subject
 * from DBUtils and resolves a PSRepository through Koin. It uses them to choose the title text,
 * the highlight, whether the row is enabled, and the selected state of three toggle buttons. The
 * adapter-level isHideLearned flag is shared by every row. Each bind overwrites it, and the click
 * listeners read it when the click happens. Toggling a button writes through the repository,
 * rebinds every row, and posts a ButtonToggledEvent on the default EventBus.
 */
package com.zenvono.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.databinding.ItemAllListBinding
import com.zenvono.datas.AllItemListModel
import com.zenvono.datas.UserCustom
import com.zenvono.model.db.DBUtils
import unnamed.BubbleAdapter
import unnamed.HideLearnedOffEvent
import unnamed.PSRepository
import unnamed.PreferenceStore
import unnamed.RepeatEvent
import unnamed.SoundPlayer
import unnamed.SpannableTagRenderer
import unnamed.UserSettingsStore
import unnamed.ViewUtils
import unnamed.ButtonToggledEvent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.greenrobot.eventbus.EventBus
import org.koin.mp.KoinPlatformTools

/**
 * mItemId and preCategoryPosition pick the highlighted row, and categoryPosition is replaced by
 * refreshList. mTypeId is compared with UserCustom types in toggleButton to decide when removing a
 * mark also disables the row.
 */
class AllItemListUserAdapter(
    var mItemId: Int,
    var data: ArrayList<AllItemListModel>,
    var categoryPosition: Int,
    var mTypeId:Int,
    var preCategoryPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BubbleAdapter {
    /**
     * This is lateinit, so setItemClickListener must be called before a row click reaches
     * onItemClick. Otherwise the access throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener
    interface ItemClickListener {
        fun onItemClick(view: View, itemId: Int, typeId: Int)
    }

    /**
     * These values must match AllItemListModel.type, because getItemViewType returns that field
     * directly.
     */
    companion object {
        const val HEADER: Int = 0
        const val CHILD: Int = 1
        const val FOOTER: Int = 2
    }

    /**
     * The starting value is the inverse of the user's learn-visible setting.
     * ListChildViewHolder.bind reassigns it on every bind, so it holds whatever the most recently
     * bound row set.
     */
    var isHideLearned :Boolean = !UserSettingsStore.getUserModel().isLearnVisible()
    /**
     * Supplies the BubbleAdapter label for a position using that row's title.
     */
    override fun getBubbleItem(position: Int): String {
        return data[position].title.toString()
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    /**
     * The view type is taken straight from the model, so every model's type must be HEADER, CHILD
     * or FOOTER for onCreateViewHolder and onBindViewHolder to agree.
     */
    override fun getItemViewType(position: Int): Int {
        return this.data[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CHILD rows get content. HEADER and FOOTER rows are left as inflated.
        val `object` = data.get(position)
        when (`object`.type) {
            CHILD -> {
                (holder as ListChildViewHolder).bind(`object`)
            }
            HEADER -> {
            }
            FOOTER -> {
                val viewholder = holder as FooterViewHolder

            }
        }
    }

    /**
     * Only FOOTER and CHILD are inflated here. Any other view type, HEADER included, reaches the
     * else branch and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            FOOTER -> {
                FooterViewHolder(inflater.inflate(R.layout.item_footer, parent, false))
            }
            CHILD -> {
                ListChildViewHolder(inflater.inflate(R.layout.item_all_list, parent, false))
            }
            else -> throw NullPointerException()
        }
    }

    inner class FooterViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implements KoinComponent so that repo can be looked up from the Koin container. Holders are
     * reused, so bind resets every view property it touches and replaces every listener.
     */
    inner class ListChildViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

        // Resolved lazily from the Koin scope of this component
        @OptIn(KoinInternalApi::class)
        val repo: PSRepository by lazy(KoinPlatformTools.defaultLazyMode()) {
            // If the holder is a KoinScopeComponent, the PSRepository comes from its own scope.
            // Otherwise it comes from the root scope. Thanks to lazy, the lookup runs once per
            // holder, on the first use of repo.
            val component: KoinComponent = this
            val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
            val instance: Any? = scope.get(PSRepository::class, null, null)
            instance as PSRepository
        }

        var binding: ItemAllListBinding = ItemAllListBinding.bind(itemView)
        fun bind(model: AllItemListModel) {
            // itemModel is null when the model has no cardModel, and subjectModel is null when
            // there is no item. The !! on the line that builds the card detail then throws, so
            // every CHILD model needs a cardModel whose itemId exists in the database.
            val itemModel = model.cardModel?.let{ DBUtils.findItemById(it.itemId) }
            val subjectModel = itemModel?.let { DBUtils.findSubjectOfCategory(it.category_code) }

            // Determine if we should hide learned card
            if (model?.cardModel?.type == UserCustom.TYPE_LEARNED) {
                // A card of type TYPE_LEARNED never uses hide-learned styling. Every other card
                // falls back to the inverse of the learn-visible setting.
                isHideLearned = false
            } else {
                isHideLearned  = !(UserSettingsStore.getUserModel().isLearnVisible())
            }

            // Build the card detail and check whether the unit of this card is selected
            val quizModel = repo.buildCardDetail(model.cardModel!!,itemModel!!).quizModel
            // isUnitSelected is null when there is no subject. Only an explicit false counts as
            // unselected, so null rows behave as selected.
            val isUnitSelected = model.cardModel?.let { subjectModel?.let { it1 ->
                repo.isUnitChecked(it.type, it1.subject_code) }}

            // A click passes three gates in order: the unit must be selected, hide-learned must
            // not block a learned row, and the item must still belong to its list according to
            // isCheckHaveList.
            itemView.setOnClickListener { v ->
                // Check if this unit is not selected
                if (isUnitSelected == false) {
                    return@setOnClickListener
                }

                // With hide-learned on, clicking a row whose learned button is selected does not
                // open it. It posts HideLearnedOffEvent and shows a snackbar instead.
                if (isHideLearned) {
                    if (binding.learned.isSelected) {
                        EventBus.getDefault().post(HideLearnedOffEvent())
                        ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.hide_word_off_noti))
                        return@setOnClickListener
                    }
                }
                // isCheckHaveList reads the button states, so a row whose mark was toggled off in
                // this holder shows the fixed snackbar message instead of calling the listener.
                if ((model != null) && model.cardModel?.let { isCheckHaveList(it.type) } == true) {
                    model?.cardModel?.let { itemClickListener.onItemClick(v, it.itemId, it.type) }
                } else {
                    ViewUtils.showSnackbar(binding.root, "이미 취소 되었습니다.")
                }
            }

            // Items with sample questions show a numbered title. For example, reference "A" with
            // index 3 shows "A - 3번".
            if (DBUtils.hasSampleQuestions(itemModel.category_code) == true) {
                // Show item index ( number: 번호 ) if has sample questions
                val index = DBUtils.findItemIndexInSmallYear(itemModel.small_year_code, itemModel.id)
                binding.title.setText(SpannableTagRenderer.stripTags(itemModel.reference) + " - " + index + "번")

            } else if (UserSettingsStore.getCardMode() == 0) {
                // Show the quiz problem in the list when there is one
                if (quizModel != null) {
                    ViewUtils.setTextWithOxIcons(binding.title, "", quizModel.problem)
                } else if (itemModel!!.main_field_big!!.length > 0) {
                    ViewUtils.setTextWithOxIcons(binding.title, "", itemModel.main_field_big)

                    // Categories 9 to 11 also show sub_field3
                    if (9 <= itemModel.category_code && itemModel.category_code < 12) {
                        binding.title.setText(binding.title.getText().toString() + "  " + SpannableTagRenderer.render(itemModel.sub_field3))
                    }
                } else if (itemModel!!.main_field_medium!!.length > 0) {
                    ViewUtils.setTextWithOxIcons(binding.title, "", itemModel!!.main_field_medium)
                } else if (itemModel!!.main_field_small!!.length > 0) {
                    ViewUtils.setTextWithOxIcons(binding.title, "", itemModel!!.main_field_small)
                }
            } else {
                if (itemModel!!.main_field_big!!.length > 0) {
                    binding.title.setText(SpannableTagRenderer.stripTags(itemModel!!.main_field_big))

                    // Categories 9 to 11 show sub_field3 instead
                    if (9 <= itemModel.category_code && itemModel.category_code < 12) {
                        // Unlike card mode 0, which appends sub_field3 after the big field, this
                        // branch replaces the title with sub_field3 alone.
                        binding.title.setText(SpannableTagRenderer.render(itemModel.sub_field3).toString())
                    }
                } else if (itemModel!!.main_field_medium!!.length > 0) {
                    binding.title.setText(SpannableTagRenderer.stripTags(itemModel!!.main_field_medium))
                } else if (itemModel!!.main_field_small!!.length > 0) {
                    binding.title.setText(SpannableTagRenderer.stripTags(itemModel!!.main_field_small))
                }
            }

            // When the previous category equals the current one, the row whose itemId equals
            // mItemId is highlighted. Otherwise the first adapter position is. For example, with
            // mItemId 42 in the same category, only the row holding item 42 gets the bookmark and
            // bold text.
            if(preCategoryPosition == categoryPosition){
                if(model?.cardModel?.itemId == mItemId){
                    binding.iconBookmark.visibility = View.VISIBLE
                    binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                    binding.title.setTextAppearance(R.style.boldText)

                } else {
                    binding.iconBookmark.visibility = View.GONE
                    binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                    binding.title.setTextAppearance(R.style.mediumText)
                }
            } else {
                // adapterPosition is read when bind runs, so the highlight follows the row's
                // current place in the adapter.
                if ( adapterPosition == 0){
                    binding.iconBookmark.visibility = View.VISIBLE
                    binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                    binding.title.setTextAppearance(R.style.boldText)
                } else {
                    binding.iconBookmark.visibility = View.GONE
                    binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                    binding.title.setTextAppearance(R.style.mediumText)
                }
            }

            // Check if this unit is not selected
            if (isUnitSelected == false) {
                binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg)

                binding.itemView.setClickable(false)
                binding.favorite.setEnabled(false)
                binding.dontknow.setEnabled(false)
                binding.learned.setEnabled(false)
            } else {
                // A selected unit repeats the highlight choice from above so that a holder reused
                // from a disabled row gets its normal background back.
                if(preCategoryPosition == categoryPosition){
                    if(model?.cardModel?.itemId == mItemId){
                        binding.iconBookmark.visibility = View.VISIBLE
                        binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                        binding.title.setTextAppearance(R.style.boldText)

                    } else {
                        binding.iconBookmark.visibility = View.GONE
                        binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                        binding.title.setTextAppearance(R.style.mediumText)
                    }
                } else {
                    if ( adapterPosition == 0){
                        binding.iconBookmark.visibility = View.VISIBLE
                        binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                        binding.title.setTextAppearance(R.style.boldText)
                    } else {
                        binding.iconBookmark.visibility = View.GONE
                        binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                        binding.title.setTextAppearance(R.style.mediumText)
                    }
                }
                binding.itemView.setClickable(true)
                // The note icon appears only when the repository reports the item as studied.
                binding.note.setVisibility(if (repo.isItemStudied(model.cardModel!!.itemId)) View.VISIBLE else View.GONE)

                binding.favorite.setEnabled(true)
                binding.dontknow.setEnabled(true)
                binding.learned.setEnabled(true)
            }

            // Every listener captures this bind's model and binding, so a reused holder acts on
            // the item it was last bound to.
            binding.dontknow.setOnClickListener { v -> model?.cardModel?.let { toggleButton(binding.dontknow, binding, it.itemId, it.categoryId) } }
            binding.learned.setOnClickListener { v -> model?.cardModel?.let { toggleButton(binding.learned, binding, it.itemId, it.categoryId)
            }

                // After toggling learned, strike-through is reapplied to this row immediately when
                // hide-learned is on.
                if (isHideLearned) {
                    if (binding.learned.isSelected) {
                        binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_enabled_text_color,null))
                        binding.title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    } else {
                        binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_text_color,null))
                        binding.title.setPaintFlags(0)
                    }
                }

            }
            binding.favorite.setOnClickListener { v ->
                model?.cardModel?.let { toggleButton(binding.favorite, binding, it.itemId, it.categoryId)}
            }
            // Each button's selected state comes from the same repository check that toggleButton
            // uses for that button: dontknow with hasUnlockedItem, learned with isItemNoted,
            // favorite with isLearnedUnit. The pairs must stay matched.
            binding.dontknow.setSelected(model.cardModel?.itemId?.let { repo.hasUnlockedItem(it) } == true)
            binding.learned.setSelected(model.cardModel?.itemId?.let { repo.isItemNoted(it) } == true)
            binding.favorite.setSelected(model?.cardModel?.itemId?.let { repo.isLearnedUnit(it) } == true)

            // If the option HideLearned is enabled, we strike through the item if it's checked
            // and change its text color so it looks different
            if (isHideLearned) {
                if (binding.learned.isSelected) {
                    binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_enabled_text_color,null))
                    binding.title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                } else {
                    binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_text_color,null))
                    binding.title.setPaintFlags(0)
                }
            } else {
                binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_text_color,null))
                binding.title.setPaintFlags(0)
            }
        }



        /**
         * For the hideable types, this reports whether the matching button is still selected. The
         * two note types always count as members, and unknown types never do.
         */
        fun isCheckHaveList(type: Int): Boolean {
            if (type == UserCustom.TYPE_FAVORITE) {
                return binding.favorite.isSelected()
            }else if (type == UserCustom.TYPE_LEARNED) {
                return binding.learned.isSelected()
            } else if (type == UserCustom.TYPE_DONTKNOW) {
                return binding.dontknow.isSelected()
            }else if (type == UserCustom.TYPE_WRONG_NOTE) {
                return true
            } else if (type == UserCustom.TYPE_NOTE) {
                return true
            }else {
                return false
            }
        }

        /**
         * Shows the snackbar before the repository write, so it describes the state before the
         * change. It then writes, rebinds everything, posts ButtonToggledEvent, and re-reads all
         * three states.
         */
        fun toggleButton(view: View, binding: ItemAllListBinding, itemId: Int, categoryId: Int) {
            // Play the list sound
            SoundPlayer.play(PreferenceStore.getInt("MYLIST_SOUND", R.raw.sample_mylist01))

            // Toggle selection

            if (view == binding.dontknow) {
                // Add or remove
                if (repo.hasUnlockedItem(itemId)) {
                    ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.remove_dontknow))
                    // Removing a mark while viewing that same list disables the row. If repeat is
                    // on, it also lowers repeatCount by one, for example from 5 to 4.
                    if (mTypeId == UserCustom.TYPE_DONTKNOW) {
                        binding.itemView.isEnabled = false
                        var repeatEvent: RepeatEvent? = UserSettingsStore.getUserModel().repeatEvent
                        if (repeatEvent != null && repeatEvent.isRepeatOn) {
                            repeatEvent.repeatCount = repeatEvent.repeatCount - 1
                        }
                    }
                } else {
                    ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.add_dontknow))
                    // Adding a mark re-enables the binding itemView in case an earlier removal
                    // disabled it.
                    binding.itemView.isEnabled = true
                }

                repo.setDontKnow(itemId, categoryId)

            } else if (view == binding.learned) {
                // Add or remove
                if (repo.isItemNoted(itemId)) {
                    ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.remove_learned))
                    if (mTypeId == UserCustom.TYPE_LEARNED) {
                        binding.itemView.isEnabled = false
                        var repeatEvent: RepeatEvent? = UserSettingsStore.getUserModel().repeatEvent
                        if (repeatEvent != null && repeatEvent.isRepeatOn) {
                            repeatEvent.repeatCount = repeatEvent.repeatCount - 1
                        }
                    }
                } else {
                    ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.add_learned))
                    binding.itemView.isEnabled = true
                }
                repo.setLearned(itemId, categoryId)

            } else if (view == binding.favorite) {
                // Add or remove
                if (repo.isLearnedUnit(itemId)) {
                    ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.remove_favorite))
                    if (mTypeId == UserCustom.TYPE_FAVORITE) {
                        binding.itemView.isEnabled = false
                        var repeatEvent: RepeatEvent? = UserSettingsStore.getUserModel().repeatEvent
                        if (repeatEvent != null && repeatEvent.isRepeatOn) {
                            repeatEvent.repeatCount = repeatEvent.repeatCount - 1
                        }
                    }
                } else {
                    ViewUtils.showSnackbar(binding.root, itemView.resources.getString(R.string.add_favorite))
                    binding.itemView.isEnabled = true
                }

                // Save to store
                repo.setFavorite(itemId, categoryId)
            }

            // Rebinds every row, so rows that depend on the changed item pick up the new state on
            // their next bind.
            notifyDataSetChanged()

            EventBus.getDefault().post(ButtonToggledEvent())
            // Update UI
            binding.dontknow.setSelected(repo.hasUnlockedItem(itemId) == true)
            binding.learned.setSelected(repo.isItemNoted(itemId) == true)
            binding.favorite.setSelected(repo.isLearnedUnit(itemId) == true)
        }
    }

    /**
     * Replaces the backing list and categoryPosition, then rebinds every row. preCategoryPosition
     * and mItemId stay the same, so the highlight rule may switch between the mItemId match and
     * position 0.
     */
    fun refreshList(list:ArrayList<AllItemListModel>,cPosition:Int,tState:Int){
        data = list
        this.categoryPosition = cPosition
        notifyDataSetChanged()
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Stores the flag and rebinds every row. Each CHILD bind then recomputes the flag from the
     * card type and the settings.
     */
    fun isHideLearned(b: Boolean) {
        isHideLearned = b
        notifyDataSetChanged()
    }

}
