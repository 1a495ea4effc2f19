/*
 * Builds a pager-style list of search tabs: a leading tab that searches every subject, then one
 * tab per subject loaded from DBUtils at construction. Each tab binds its own nested
 * SearchListAdapter over the Realm results for the current keyword and provision flag. The tab
 * also shows a total count and toggles a no-result label. replaceDatas changes the search inputs
 * and rebinds all tabs, so every tab reruns its query. The first bind of a holder creates the
 * nested adapter, and later binds hand new results to the existing one.
 */
package com.zenvono.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.databinding.LayoutSearchTabBinding
import com.zenvono.datas.SubjectModel
import com.zenvono.model.db.DBUtils
import io.realm.Realm
import unnamed.Logger3

class SearchTabAdapter (val activity: Activity, var keyword:String, val mRealm: Realm): RecyclerView.Adapter<SearchTabAdapter.ItemViewHolder>() {
    /**
     * Read once when the adapter is created, and no method here reassigns it, so the number of
     * tabs stays fixed for the adapter's lifetime.
     */
    var subjectModels: List<SubjectModel> = DBUtils.findAllSubjects()
    /**
     * Forwarded to every search call, whether on all subjects or on one subject; replaceDatas
     * overwrites it together with the keyword.
     */
    var hasProvision = true

    /**
     * Only the search inputs change here; notifyDataSetChanged makes every bound tab run its query
     * again, while the subject list and item count stay the same.
     */
    public fun replaceDatas(keyword: String, hasProvision:Boolean) {
        this.keyword = keyword
        this.hasProvision = hasProvision
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_search_tab, parent, false)
        return ItemViewHolder(view)
    }

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        Logger3.warnTagged("JHCHOI", "onBindViewHolder")
        val model: SubjectModel
        // Position 0 is the tab that covers all subjects
        if (position == 0) {
            model = SubjectModel()
            model.subject_code = 0
            model.subject_name = "전체"
        } else {
            // Tabs are shifted by one because of the leading all-subjects tab, so position 3 shows
            // subjectModels[2].
            model = subjectModels[position-1]
            Logger3.debugTagged("JHCHOI", "SUBJECT CODE :: "+model.subject_code +", NAME :: "+ model.subject_name )
        }
        holder.binding.subjectModel = model
        // A recycled holder keeps its nested adapter, so a null adapter marks the holder's first
        // bind and a non-null one marks a rebind.
        if (holder.binding.itemList.adapter == null) {
            Logger3.debugTagged("JHCHOI", "CREATE POSIDION :: "+position+", KEYWORD :: "+ keyword )
            if (position == 0) {
                var filtered = DBUtils.searchItems(mRealm, keyword, hasProvision)
                // The label's visibility follows the result size, but its text is set in both
                // cases.
                if (filtered.size < 1) {
                    holder.binding.keywordNothing.visibility =  View.VISIBLE
                } else {
                    holder.binding.keywordNothing.visibility =  View.GONE
                }
                holder.binding.keywordNothing.text = activity.getString(R.string.search_no_result_with_word, keyword)
                holder.binding.itemList.adapter = SearchListAdapter(activity, keyword, filtered, mRealm)
                holder.binding.totalField.text = holder.itemView.resources.getString(R.string.search_total_text, filtered.size)
            } else {
                // Narrows the search to the subject code of the model picked for this position.
                var filtered = DBUtils.searchItemsInSubject(mRealm, keyword, model.subject_code, hasProvision)
                if (filtered.size < 1) {
                    holder.binding.keywordNothing.visibility =  View.VISIBLE
                } else {
                    holder.binding.keywordNothing.visibility =  View.GONE
                }
                holder.binding.keywordNothing.text = activity.getString(R.string.search_no_result_with_word, keyword)
                holder.binding.itemList.adapter = SearchListAdapter(activity, keyword, filtered, mRealm)
                holder.binding.totalField.text = holder.itemView.resources.getString(R.string.search_total_text, filtered.size)
            }
        } else {
            Logger3.debugTagged("JHCHOI", "POSIDION :: "+position+", KEYWORD :: "+ keyword )
            // Both creation branches only ever install a SearchListAdapter, which is what makes
            // this cast hold.
            val adapter:SearchListAdapter = holder.binding.itemList.adapter as SearchListAdapter
            if (position == 0) {
                var filtered = DBUtils.searchItems(mRealm, keyword, hasProvision)
                if (filtered.size < 1) {
                    holder.binding.keywordNothing.visibility =  View.VISIBLE
                } else {
                    holder.binding.keywordNothing.visibility =  View.GONE
                }
                holder.binding.keywordNothing.text = activity.getString(R.string.search_no_result_with_word, keyword)
                // Feeds the new keyword and results into the adapter already attached, instead of
                // building a new one.
                adapter.replaceDatas(keyword, filtered)
                holder.binding.totalField.text = holder.itemView.resources.getString(R.string.search_total_text, filtered.size)
            } else {
                var filtered = DBUtils.searchItemsInSubject(mRealm, keyword, model.subject_code, hasProvision)
                if (filtered.size < 1) {
                    holder.binding.keywordNothing.visibility =  View.VISIBLE
                } else {
                    holder.binding.keywordNothing.visibility =  View.GONE
                }
                holder.binding.keywordNothing.text = activity.getString(R.string.search_no_result_with_word, keyword)
                adapter.replaceDatas(keyword, filtered)
                holder.binding.totalField.text = holder.itemView.resources.getString(R.string.search_total_text, filtered.size)
            }
        }
    }

    /**
     * The extra tab is the all-subjects tab, so 5 subjects give 6 tabs.
     */
    override fun getItemCount(): Int {
        return subjectModels.size+1
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: LayoutSearchTabBinding
        init {
            binding = LayoutSearchTabBinding.bind(itemView)
            // Done once per holder, because rebinding keeps the same itemList view and only
            // changes its adapter's data.
            binding.scrollBar.setRecyclerView(binding.itemList)
        }
    }
}
