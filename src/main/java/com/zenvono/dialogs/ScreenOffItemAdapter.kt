/*
 * Supplies the screen-off options to ScreenOffDialog's list and tracks the selected one.
 * refreshData rebuilds a key list and a key-to-title map from a fixed key array and a string array
 * resource, then rebinds every row. A tap stores the row's key, marks the dialog's done button as
 * selected and calls refreshData, so the checked radio and bold text follow the selection.
 */
package com.zenvono.dialogs

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import unnamed.UserSettingsStore

class ScreenOffItemAdapter(val mDialog: ScreenOffDialog, val mContext: Context) :
    RecyclerView.Adapter<ScreenOffItemAdapter.ViewHolder>() {
    var mList: MutableList<Int>
    var mMap: MutableMap<Int, String>
    /**
     * Holds whichever holder was bound last; each bind overwrites it.
     */
    lateinit var mHolder: ScreenOffItemAdapter.ViewHolder
    private var mSelectedKey: Int? = null

    init {
        mList = mutableListOf()
        mMap = HashMap()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getData(): Map<Int, String> {
        return mMap
    }

    fun getSelectedKey(): Int? {
        return mSelectedKey
    }

    fun getSelectedTitle(): String? {
        mMap[mSelectedKey]?.let {
            return it
        }
        return null
    }

    fun refreshData() {
        mMap.clear()
        mList.clear()
        // Keys pair with titles by index and the loop runs over the titles, so the resource must
        // have at most seven entries or keys[i] throws; with fewer, later keys go unused.
        val keys: Array<Int> = arrayOf(0, 1, 2, 3, 4, 6, 7)
        val values: Array<String> = mContext.resources.getStringArray(R.array.setting_onscreen_expire_time_titles)
        var i = 0
        val length = values.size
        while (i < length) {
            mList.add(keys[i])
            mMap[keys[i]] = values[i]
            i++
        }
        // Only the first load reads the stored value, so later refreshes keep the user's pick. The
        // stored value is compared with the keys, so one not among them leaves every row
        // unchecked.
        if (mSelectedKey === null) {
            mSelectedKey = UserSettingsStore.screenOffIndex
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_setting, parent, false)
        val holder = ViewHolder(v)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()
        val current = mList[position]
        mHolder.text_content.text = mMap[current]
        //set selected index
        if (mSelectedKey == null || current != mSelectedKey) {
            mHolder.radio.isChecked = false
            mHolder.text_content.setTextColor(mContext.getColor(R.color.title_box_color))
            mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv() //clear
        } else {
            mHolder.radio.isChecked = true
            mHolder.text_content.setTextColor(mContext.getColor(R.color.search_dialog_point_color))
            mHolder.text_content.setPaintFlags(mHolder.text_content.getPaintFlags() or Paint.FAKE_BOLD_TEXT_FLAG)
        }
        mHolder.layout_item.setOnClickListener(View.OnClickListener {
            mDialog.buttonDone.isSelected = true
            // position is captured at bind time; this holds because refreshData rebinds every row.
            mSelectedKey = mList.get(position)
            refreshData()
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var text_content: TextView
        internal var radio: RadioButton

        init {
            layout_item = itemView.findViewById(R.id.layout_item)
            text_content = itemView.findViewById(R.id.text_content)
            radio = itemView.findViewById(R.id.radio)
        }

        internal fun applyTheme() {
        }
    }
}
