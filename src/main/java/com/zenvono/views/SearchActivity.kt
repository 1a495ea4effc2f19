/*
 * Runs the keyword search screen: a text field drives a pager with one "전체" (all) tab plus one tab
 * per subject, and history or an empty placeholder shows when no keyword is active. onCreate wires
 * the text field, the search icon, the keyboard search action and the provision checkbox. Each of
 * them ends in setWordSearch, or in adapter.replaceDatas plus setTabTitleCount, which reload the
 * pager and recount every tab with the same negated checkbox flag. EventBus events can also open a
 * popup or start a search with a given keyword.
 */
package com.zenvono.views

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayoutMediator
import com.zenvono.R
import com.zenvono.adapters.SearchHistoryAdapter
import com.zenvono.adapters.SearchTabAdapter
import com.zenvono.databinding.ActivitySearchBinding
import com.zenvono.datas.SubjectModel
import com.zenvono.dialogs.PopupDialog
import com.zenvono.model.db.DBUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.UserSettingsStore
import unnamed.PopupEvent
import unnamed.SearchEvent

class SearchActivity : BaseActivity() {
    /**
     * Loaded once in onCreate before the tab mediator attaches; tab index i+1 is titled from
     * subjects[i] both there and in setTabTitleCount.
     */
    lateinit var subjects:List<SubjectModel>

    /**
     * Dispatches on the clicked view's id.
     */
    fun onClick(view: View) {

        when (view.id) {
            R.id.back_btn -> { finish() }
            R.id.delete_btn -> {
                // Clearing fires afterTextChanged first, which empties searchStr and sets the
                // button GONE; the next line then overrides that with INVISIBLE.
                binding.searchEdit.text.clear()
                binding.deleteBtn.visibility = View.INVISIBLE
                showHistory()

                // Restores plain tab names and jumps to the first tab without animation.
                setTabTitleCount("")
                binding.tabField.getTabAt(0)?.select()
                binding.pagerField.setCurrentItem(0, false)
            }
            // The row and its label both toggle the checkbox, which fires the checked-change
            // listener set in onCreate to re-query.
            R.id.provision_field -> { binding.provisionCheck.isChecked = !binding.provisionCheck.isChecked }
            R.id.provision_text -> { binding.provisionCheck.isChecked = !binding.provisionCheck.isChecked }
            R.id.clear_btn -> {
                UserSettingsStore.clearSearchHistory()
                (binding.historyLayout.keywordHistory.adapter as SearchHistoryAdapter).replaceDatas(UserSettingsStore.getSearchHistory())
            }
        }
    }

    lateinit var adapter: SearchTabAdapter;
    lateinit var binding:ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        // Starts with an empty keyword; getMRealm comes from BaseActivity.
        adapter = SearchTabAdapter(
            this, "", getMRealm()
        )

        binding.historyLayout.keywordHistory.adapter = SearchHistoryAdapter(UserSettingsStore.getSearchHistory())

        binding.pagerField.adapter = adapter;
        // 초기화시 최근 히스토리 보여주기
        var searchStr = ""
        showHistory()

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                Log.d("SEARCHDBG", "afterTextChanged :: " + p0)
                searchStr = p0.toString()

                // Only a non-null edit toggles the button, using GONE for empty text, while
                // onClick and setWordSearch use INVISIBLE.
                p0?.let {
                    if (it.isNotEmpty()) {
                        binding.deleteBtn.visibility = View.VISIBLE
                    } else {
                        binding.deleteBtn.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Searches, hides the keyboard, then records the keyword and refreshes the history list so
        // it shows the new entry.
        binding.searchImg.setOnClickListener {
            setWordSearch(searchStr)

            // 키패드 감추기
            binding.searchEdit.clearFocus()
            val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)

            UserSettingsStore.addSearchHistory(searchStr)
            (binding.historyLayout.keywordHistory.adapter as SearchHistoryAdapter).replaceDatas(UserSettingsStore.getSearchHistory())
        }

        binding.provisionCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("SEARCHDBG", "HAS_PROVISION")
            // Uses the field's current text, not searchStr, and passes the negated checked state,
            // so a checked box sends false.
            adapter.replaceDatas(binding.searchEdit.text.toString(), !isChecked)
            setTabTitleCount(binding.searchEdit.text.toString())
        }

        binding.searchEdit.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v:TextView?, actionId:Int, event: KeyEvent?):Boolean {
                // Handles only the keyboard's search action; any other action returns false so
                // default handling goes on.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.d("SEARCHDBG", "ACTION :: IME_ACTION_SEARCH :: " + actionId)
                    setWordSearch(searchStr)

                    // 키패드 감추기
                    binding.searchEdit.clearFocus()
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)

                    // History records the TextView's own text, whereas the search itself used
                    // searchStr.
                    UserSettingsStore.addSearchHistory(v!!.text.toString())
                    (binding.historyLayout.keywordHistory.adapter as SearchHistoryAdapter).replaceDatas(UserSettingsStore.getSearchHistory())
                    return true
                }
                return false
            }
        })

        subjects = DBUtils.findAllSubjects()
        // Position 0 is "전체" and position p uses subjects[p-1]; the !! throws if that subject_name
        // is null.
        TabLayoutMediator(binding.tabField, binding.pagerField) { tab, position ->
            if (position == 0) {
                tab.text = "전체"
            } else {
                tab.text = subjects.get(position - 1).subject_name!!
            }
        }.attach()

        UserSettingsStore.logEventOptional(this, "tmtm_search")
    }

    /**
     * Delivered on the main thread; shows PopupDialog with the event's keyword, items and
     * position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPopupEvent(event: PopupEvent) {
        UserSettingsStore.logEventOptional(this, "tmtm_search_list_item_click")
        PopupDialog(0, event.keyword, event.items, event.position).show(
            supportFragmentManager,
            ""
        )
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: SearchEvent) {
        UserSettingsStore.logEventOptional(this, "tmtm_search_result")
        // setText fires afterTextChanged, which updates searchStr, so a later icon tap repeats
        // this keyword.
        binding.searchEdit.setText(event.keyword)
        // Moves the cursor to the end of the inserted keyword.
        binding.searchEdit.setSelection(binding.searchEdit.text.length, binding.searchEdit.text.length)
        setWordSearch(event.keyword)
    }

    /**
     * onStart and onStop only call super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * An empty keyword restores plain names. Otherwise it runs one total query plus one query per
     * subject, so 3 subjects cost 4 database searches on the calling thread.
     */
    fun setTabTitleCount(searchStr: String) {
        if (searchStr.isEmpty()) {
            // 모두
            binding.tabField.getTabAt(0)?.text = "전체"
            for (i in 0..subjects.size - 1 step 1) {
                binding.tabField.getTabAt(i + 1)?.text = subjects.get(i).subject_name.toString()
            }
        } else {
            val startTime = System.currentTimeMillis()
            Log.e("CALCDBG", "calc Start 000 ")
            val items = DBUtils.searchItems(getMRealm(), searchStr, !binding.provisionCheck.isChecked)
            Log.e("CALCDBG", "calc Start 111 " + (System.currentTimeMillis() - startTime))
            binding.tabField.getTabAt(0)?.text = setTabTitleStyle("전체", items.size.toString())

            for (i in 0..subjects.size - 1 step 1) {
                val itemsSearch = DBUtils.searchItemsInSubject(
                    getMRealm(),
                    searchStr,
                    subjects.get(i).subject_code,
                    !binding.provisionCheck.isChecked
                )
                binding.tabField.getTabAt(i+1)?.text = setTabTitleStyle(subjects.get(i).subject_name.toString(), itemsSearch.size.toString())
            }
        }

    }

    /**
     * With "Math" and "12" it builds "Math 12" (length 7) and shrinks the last 2 characters,
     * indices 5 to 7, to 80% size.
     */
    fun setTabTitleStyle (str1:String, str2:String):SpannableStringBuilder {
        var builder = SpannableStringBuilder(str1 + " " + str2)
        builder.setSpan(RelativeSizeSpan(0.8f), builder.length - str2.length, builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
    /**
     * An empty keyword shows history; any other hides history and the placeholder and shows the
     * pager. Both paths reload the adapter and recount the tabs.
     */
    fun setWordSearch(searchStr: String) {
        if (searchStr.isEmpty()) {
            binding.deleteBtn.visibility = View.INVISIBLE
            showHistory()
        } else {
            // Only INVISIBLE is switched to VISIBLE; a GONE button stays as it is.
            if (binding.deleteBtn.visibility == View.INVISIBLE) {
                binding.deleteBtn.visibility = View.VISIBLE
            }
            binding.keywordEmpty.visibility = View.GONE
            binding.historyLayout.root.visibility = View.GONE
            binding.pagerField.visibility = View.VISIBLE
        }
        adapter.replaceDatas(searchStr, !binding.provisionCheck.isChecked)
        setTabTitleCount(searchStr)

        // 키패드 감추기
        val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEdit.windowToken, 0)
    }

    /**
     * The pager is hidden in both branches; only the choice between the placeholder and the
     * history list depends on the stored history being empty.
     */
    fun showHistory() {
        if (UserSettingsStore.getSearchHistory().size == 0) {
            binding.keywordEmpty.visibility = View.VISIBLE
            binding.historyLayout.root.visibility = View.GONE
            binding.pagerField.visibility = View.GONE
        } else {
            binding.keywordEmpty.visibility = View.GONE
            binding.historyLayout.root.visibility = View.VISIBLE
            binding.pagerField.visibility = View.GONE
        }
    }

}
