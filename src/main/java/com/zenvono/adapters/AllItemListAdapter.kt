/*
 * Feeds a RecyclerView with a flat list of AllItemListModel rows, where each row's type field
 * picks one of three layouts: category header, item child or footer. Child rows look up their item
 * through DBUtils to build a title. They read and toggle three per-item flags through
 * PSRepository, and they grey out rows whose category UserSettingsStore gates off. The bookmarked
 * row is the one whose 1-based position equals item_index. Hide-learned mode strikes through
 * learned titles and stops them from opening. Each toggle posts ButtonToggledEvent on EventBus,
 * and setItemClickListener must be called before any row can be tapped.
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
import com.zenvono.databinding.ItemAllListCategoryBinding
import com.zenvono.datas.AllItemListModel
import com.zenvono.model.db.DBUtils

import java.util.ArrayList

import unnamed.BubbleAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.HideLearnedOffEvent
import unnamed.ButtonToggledEvent
import org.koin.core.component.KoinComponent
import unnamed.Logger3
import unnamed.PSRepository
import unnamed.SoundPlayer
import unnamed.SpannableTagRenderer
import unnamed.PreferenceStore
import unnamed.UserSettingsStore
import unnamed.ViewUtils
import org.koin.core.component.inject

/**
 * item_index is compared with adapterPosition + 1, so it is a 1-based row position: item_index 3
 * highlights the row at adapterPosition 2.
 */
class AllItemListAdapter(
        var item_index: Int,
        private var data: ArrayList<AllItemListModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BubbleAdapter {

    /**
     * Declared lateinit, so a row tap before setItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener
    /**
     * When true, learned rows get grey struck-through titles, and tapping one posts
     * HideLearnedOffEvent instead of opening it.
     */
    var isHideLearned = false
    var id: Int? = null

    /**
     * The same type field also drives the cast in onBindViewHolder, so each holder always matches
     * the layout it was created with.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                // Each branch inflates with attachToRoot false because RecyclerView attaches the
                // view itself.
                val layoutInflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = layoutInflater.inflate(R.layout.item_all_list_category, parent, false)
                ListHeaderViewHolder(view)
            }
            CHILD -> {
                val layoutInflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = layoutInflater.inflate(R.layout.item_all_list, parent, false)
                ListChildViewHolder(view)
            }
            FOOTER -> {
                val layoutInflater: LayoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = layoutInflater.inflate(R.layout.item_footer, parent, false)
                FooterViewHolder(view)
            }
            else -> {
                val view: View? = null
                ListChildViewHolder(view!!)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: AllItemListModel = data[position]
        when (model.type) {
            HEADER -> {
                val itemHeaderViewHolder = holder as ListHeaderViewHolder
                itemHeaderViewHolder.bind(model)
            }
            CHILD -> {
                val itemCategoryViewHolder = holder as ListChildViewHolder
                itemCategoryViewHolder.bind(model)
            }
            FOOTER -> {
                val footerViewHolder = holder as FooterViewHolder
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Supplies the row title for the scroll bubble required by BubbleAdapter.
     */
    override fun getBubbleItem(position: Int): String = data[position].title.toString()

    interface ItemClickListener {
        // Receives the item and category ids taken from the row's cardModel.
        fun onItemClick(view: View, itemId: Int, categoryId: Int)
    }

    /**
     * Runs after the constructor and property initialisers, so the hide flag starts as the
     * negation of the user's isLearnVisible setting.
     */
    init {
        id = DBUtils.findItemById(item_index)?.id
        isHideLearned = !UserSettingsStore.getUserModel().isLearnVisible
    }

    /**
     * Builds a standalone header view for a position outside the holder pool, filling only the
     * title. The row at position must have a non-null cardModel, because the !! below throws
     * otherwise.
     */
    fun getHeaderView(list: RecyclerView, position: Int): View {
        val headerModel: AllItemListModel = data[position]
        val layoutInflater: LayoutInflater = LayoutInflater.from(list.context)
        val binding = ItemAllListCategoryBinding.inflate(layoutInflater, list, false)
        binding.title.text = headerModel.title.toString()

        val cardModel = headerModel.cardModel!!

        Logger3.debug("getHeaderView:   " + cardModel.categoryId)

        return binding.root
    }

    /**
     * KoinComponent lets this holder obtain PSRepository by lazy injection, so the repository is
     * resolved on first use inside bind or toggleButton.
     */
    inner class ListChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
        var binding: ItemAllListBinding

        val repo by inject<PSRepository>()

         fun bind(model: AllItemListModel) {
            // The listener is set again on every bind, so it always captures the current model
            // rather than the one from an earlier recycle.
            itemView.setOnClickListener { v ->
                if (isHideLearned) {
                    // In hide mode a learned row is not opened; the event and message let the user
                    // turn hiding off instead.
                    if (binding.learned.isSelected) {
                        EventBus.getDefault().post(HideLearnedOffEvent())
                        ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.hide_word_off_noti))
                    } else {
                        itemClickListener.onItemClick(v, model.cardModel!!.itemId, model.cardModel!!.categoryId)
                    }
                } else {
                    itemClickListener.onItemClick(v, model.cardModel!!.itemId, model.cardModel!!.categoryId)
                }
            }

            // split 2 itemType cardMode0 / cardMode1
            var item = DBUtils.findItemById(model.cardModel!!.itemId)
            // Items whose category has sample questions get a title of the stripped reference, " -
            // ", the item's index within its small_year_code, and a fixed suffix.
            if (item != null && DBUtils.hasSampleQuestions(item.category_code)) {
                val index = DBUtils.findItemIndexInSmallYear(item.small_year_code, item.id)

                binding.title.text = SpannableTagRenderer.stripTags(item.reference) + " - " + index + "번"

            } else if (UserSettingsStore.getCardMode() == 0) {
                val quizModel = repo.buildCardDetail(model.cardModel!!, item!!).quizModel
                if (quizModel != null) {
                    binding.title.text = SpannableTagRenderer.stripTags(quizModel.problem)  // 퀴즈문제
                } else {
                    if (!item!!.main_field_big.isNullOrEmpty()) {
                        binding.title.text = SpannableTagRenderer.stripTags(item!!.main_field_big)
                        // For category codes 9, 10 and 11 in mode 0, sub_field3 replaces the big
                        // field as the title.
                        if (item!!.category_code in 9..11) {
                            binding.title.text = SpannableTagRenderer.stripTags(item!!.sub_field3)
                        }

                    } else if (!item!!.main_field_medium.isNullOrEmpty()) {
                        binding.title.text = SpannableTagRenderer.stripTags(item!!.main_field_medium)

                    } else if (!item!!.main_field_small.isNullOrEmpty()) {
                        binding.title.text = SpannableTagRenderer.stripTags(item!!.main_field_small)
                    }
                }
            } else {
                // In other card modes the same big, medium, small fallback applies, but for
                // category codes 9 to 11 the rendered sub_field3 is appended after two spaces.
                if (!item!!.main_field_big.isNullOrEmpty()) {
                    binding.title.text = SpannableTagRenderer.stripTags(item!!.main_field_big)

                    if (item!!.category_code in 9..11) {
                        binding.title.text = binding.title.text.toString() + "  " + SpannableTagRenderer.render(item!!.sub_field3)
                    }

                } else if (!item!!.main_field_medium.isNullOrEmpty()) {
                    binding.title.text = SpannableTagRenderer.stripTags(item!!.main_field_medium)

                } else if (!item!!.main_field_small.isNullOrEmpty()) {
                    binding.title.text = SpannableTagRenderer.stripTags(item!!.main_field_small)
                }
            }

            // highlight the bookmarked item
            Logger3.debug("bookm adapter item_index   $item_index   adapterPosition   $adapterPosition")
            // This sets the bookmark or normal look first. The gating block below may then
            // overwrite the background with the disabled one.
            if ((adapterPosition + 1) == item_index) {
                binding.iconBookmark.visibility = View.VISIBLE
                binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                binding.title.setTextAppearance(R.style.boldText)
            } else {
                binding.iconBookmark.visibility = View.GONE
                binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                binding.title.setTextAppearance(R.style.mediumText)
            }

            // Category order state 1 gates the row on its big and small unit codes, and state 2
            // gates it on its big and small year codes. Any other state leaves the row enabled. An
            // unchecked combination gives the disabled background and turns off clicking and all
            // three buttons.
            if (UserSettingsStore.getCategoryOrderState(item!!.category_code) == 1) {
                if (!UserSettingsStore.isCheckedAt(item!!.category_code, item!!.big_unit_code, item!!.small_unit_code)) {
                    binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg)

                    // binding.itemView is a view inside the row layout, not the holder's own
                    // itemView.
                    binding.itemView.isClickable = false
                    binding.favorite.isEnabled = false
                    binding.dontknow.isEnabled = false
                    binding.learned.isEnabled = false
                } else {
                    // A checked row re-applies the bookmark or normal styling because a recycled
                    // view may still carry the disabled background.
                    if ((adapterPosition + 1) == item_index) {
                        binding.iconBookmark.visibility = View.VISIBLE
                        binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                        binding.title.setTextAppearance(R.style.boldText)
                    } else {
                        binding.iconBookmark.visibility = View.GONE
                        binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                        binding.title.setTextAppearance(R.style.mediumText)
                    }

                    binding.itemView.isClickable = true
                    binding.favorite.isEnabled = true
                    binding.dontknow.isEnabled = true
                    binding.learned.isEnabled = true
                }
            } else if (UserSettingsStore.getCategoryOrderState(item!!.category_code) == 2) {
                if (!UserSettingsStore.isCheckedAt(item!!.category_code, item!!.big_year_code, item!!.small_year_code)) {
                    binding.items.setBackgroundResource(R.drawable.all_list_enabled_bg)

                    binding.itemView.isClickable = false
                    binding.favorite.isEnabled = false
                    binding.dontknow.isEnabled = false
                    binding.learned.isEnabled = false
                } else {
                    if ((adapterPosition + 1) == item_index) {
                        binding.iconBookmark.visibility = View.VISIBLE
                        binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                        binding.title.setTextAppearance(R.style.boldText)
                    } else {
                        binding.iconBookmark.visibility = View.GONE
                        binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                        binding.title.setTextAppearance(R.style.mediumText)
                    }

                    binding.itemView.isClickable = true
                    binding.favorite.isEnabled = true
                    binding.dontknow.isEnabled = true
                    binding.learned.isEnabled = true
                }
            } else {
                if ((adapterPosition + 1) == item_index) {
                    binding.iconBookmark.visibility = View.VISIBLE
                    binding.items.setBackgroundResource(R.drawable.all_list_select_bg)
                    binding.title.setTextAppearance(R.style.boldText)
                } else {
                    binding.iconBookmark.visibility = View.GONE
                    binding.items.setBackgroundResource(R.drawable.all_list_normal_bg)
                    binding.title.setTextAppearance(R.style.mediumText)
                }

                binding.itemView.isClickable = true
                binding.favorite.isEnabled = true
                binding.dontknow.isEnabled = true
                binding.learned.isEnabled = true
            }

            // Each button toggles its own flag. The ids come from the model captured at bind time.
            binding.dontknow.setOnClickListener { toggleButton(binding.dontknow, binding, model.cardModel!!.itemId, model.cardModel!!.categoryId) }
            binding.learned.setOnClickListener {
                toggleButton(binding.learned, binding, model.cardModel!!.itemId, model.cardModel!!.categoryId)

                // After toggleButton has updated the learned state, the title style is refreshed
                // at once when hide mode is on.
                if (isHideLearned) { // 학습했어요 on & 체크버튼 on
                    if (binding.learned.isSelected) {
                        binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_enabled_text_color, null))
                        binding.title.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_text_color, null))
                        binding.title.paintFlags = 0
                    }
                }
            }
            binding.favorite.setOnClickListener { toggleButton(binding.favorite, binding, model.cardModel!!.itemId, model.cardModel!!.categoryId) }

            // Selection states are read from the repository on every bind, so a recycled view
            // never keeps another item's toggles. dontknow maps to hasUnlockedItem, learned to
            // isItemNoted and favorite to isLearnedUnit.
            binding.dontknow.isSelected = repo.hasUnlockedItem(model.cardModel!!.itemId)
            binding.learned.isSelected = repo.isItemNoted(model.cardModel!!.itemId)
            binding.favorite.isSelected = repo.isLearnedUnit(model.cardModel!!.itemId)
            // The note indicator shows only when isItemStudied is true for the item.
            binding.note.visibility = if (repo.isItemStudied(model.cardModel!!.itemId)) View.VISIBLE else View.GONE

            // Both branches set the colour and paint flags, because a recycled view may still
            // carry the struck-through style from a previous item.
            if (isHideLearned) { // 학습했어요 on & 체크버튼 on
                if (binding.learned.isSelected) {
                    binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_enabled_text_color, null))
                    binding.title.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_text_color, null))
                    binding.title.paintFlags = 0
                }
            } else { // 학습했어요 Off
                binding.title.setTextColor(itemView.resources.getColor(R.color.all_list_text_color, null))
                binding.title.paintFlags = 0
            }
        }

        init {
            binding = ItemAllListBinding.bind(itemView)
        }

        /**
         * Plays the sound stored under MYLIST_SOUND, falling back to the bundled sample. It then
         * changes exactly one flag, chosen by comparing view with the three buttons.
         */
        fun toggleButton(view: View, binding: ItemAllListBinding, itemId: Int, categoryId: Int) {
            SoundPlayer.play(PreferenceStore.getInt("MYLIST_SOUND", R.raw.sample_mylist01))

            if (view == binding.dontknow) {
                // The message is picked from the state before the change. An item that already has
                // the flag gets the remove text, and the next line flips it.
                if (repo.hasUnlockedItem(itemId)) {
                    ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.remove_dontknow))
                } else {
                    ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.add_dontknow))
                }
                repo.setDontKnow(itemId, categoryId)
            } else if (view == binding.learned) {
                if (repo.isItemNoted(itemId)) {
                    ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.remove_learned))
                } else {
                    ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.add_learned))
                }
                repo.setLearned(itemId, categoryId)
            } else if (view == binding.favorite) {
                if (repo.isLearnedUnit(itemId)) {
                    ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.remove_favorite))
                } else {
                    ViewUtils.showMessage(binding.root, itemView.resources.getString(R.string.add_favorite))
                }
                repo.setFavorite(itemId, categoryId)
            }
            // Requests a rebind of this row so title styling and the note indicator match the new
            // flags. It then posts the event and re-reads all three selection states for immediate
            // feedback.
            notifyItemChanged(adapterPosition)

            EventBus.getDefault().post(ButtonToggledEvent())
            binding.dontknow.isSelected = repo.hasUnlockedItem(itemId)
            binding.learned.isSelected = repo.isItemNoted(itemId)
            binding.favorite.isSelected = repo.isLearnedUnit(itemId)
        }

    }

    /**
     * Footer rows have no bound data; onBindViewHolder only casts the holder for them.
     */
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ListHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemAllListCategoryBinding

        /**
         * Shows only the category title. Header rows carry no buttons or click handling.
         */
        fun bind(model: AllItemListModel) {
            binding.title.text = model.title
        }

        /**
         * Binding happens once per holder, when it is created, and bind only rewrites the text.
         */
        init {
            binding = ItemAllListCategoryBinding.bind(itemView)
        }

    }

    /**
     * Replaces the whole list and bookmark position together, then redraws every row because
     * positions may all shift.
     */
    fun refreshList(list: ArrayList<AllItemListModel>, item_index: Int) {
        data = list
        this.item_index = item_index
        notifyDataSetChanged()
    }

    /**
     * Despite the name, this returns the raw view type (HEADER 0, CHILD 1, FOOTER 2) rather than a
     * boolean.
     */
    fun isHeader(position: Int): Int {
        return data[position].type
    }

    fun setItemClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    /**
     * Distinct from the property of the same name. It sets the property and rebinds every row so
     * titles pick up or drop the struck-through style.
     */
    fun isHideLearned(isLearned: Boolean) {
        isHideLearned = isLearned
        notifyDataSetChanged()
    }

    /**
     * These values must match the type stored in each AllItemListModel, since getItemViewType
     * passes that field straight through.
     */
    companion object {
        const val HEADER = 0
        const val CHILD = 1
        const val FOOTER = 2
    }
}
