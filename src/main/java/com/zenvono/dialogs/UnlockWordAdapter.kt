/*
 * Shows a dialog's four unlock-word choices as a single-choice radio list and keeps the dialog's
 * free-text field in step with the chosen row. refreshData rebuilds the ordered key list and the
 * key-to-title map, fills the selection from the stored word on its first run, and shows or hides
 * the input field. onBindViewHolder stores the holder in the shared mHolder field before calling
 * the binding and click helpers, because both read that field rather than taking a holder
 * argument. A click records the row's key, reruns refreshData to restyle every row, and for the
 * custom-entry key loads the stored custom word and opens the keyboard.
 */
package com.zenvono.dialogs

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import unnamed.PreferenceStore
import kotlin.jvm.internal.Intrinsics

class UnlockWordAdapter(val mDialog: DialogUnlockWord, val mContext: Context) : RecyclerView.Adapter<UnlockWordAdapter.ViewHolder>() {


    /**
     * Key of the checked row; it stays null until the first refreshData call, and selectedTitle
     * looks up its display text in mMap.
     */
    private var mSelectedKey: String? = null
    var mList: MutableList<String> = arrayListOf()
    var mMap: MutableMap<String, String> = hashMapOf()

    val selectedTitle: String?
        get() = mMap[mSelectedKey]

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)
        internal var radio: RadioButton = itemView.findViewById(R.id.radio)

        internal fun applyTheme() {
        }

    }

    /**
     * If the stored word is one of the three preset keys, it is returned as the selection;
     * otherwise the stored text goes into the dialog's input and the fourth, custom-entry key is
     * returned, so that row shows as checked.
     */
    private fun loadUnlockWord(): String {
        var menu = PreferenceStore.getString("key_unlock_ment")
        if (Intrinsics.areEqual(menu, "\uc131\uacf5\uc73c\ub85c \ud55c\uac78\uc74c") || Intrinsics.areEqual(menu, "\ud654\uc774\ud305") || Intrinsics.areEqual(menu, "\ubc18\ub4dc\uc2dc \ud569\uaca9")) {
            // a preset word is used as the selected key as it is
        }else {
            mDialog.edit_user_input.setText(menu)
            menu = "\uc9c1\uc811 \uc785\ub825\ud558\uae30"
        }

        return menu.toString()
    }

    fun refreshData() {
        mList.clear()
        mMap.clear()

        var keys = arrayOf("\uc131\uacf5\uc73c\ub85c \ud55c\uac78\uc74c",
                "\ud654\uc774\ud305",
                "\ubc18\ub4dc\uc2dc \ud569\uaca9",
                "\uc9c1\uc811 \uc785\ub825\ud558\uae30")

        // Titles pair with keys by index, so the first resource title labels the first key, and so
        // on; the loop count comes from the resource array's size.
        var values = mContext.resources.getStringArray(R.array.titles_unlock_text)

        val valuesCount = values.size

        for (idx in 0 until(valuesCount)) {
            mList.add(keys[idx])
            mMap[keys[idx]] = values[idx]


        }

        run {
            // The selection is filled only when empty, so a key set by a click survives this
            // rebuild instead of being reset to the stored word.
            if (TextUtils.isEmpty(mSelectedKey)) mSelectedKey = loadUnlockWord()
        }

        // The input field is visible only while the custom-entry key is the selection.
        mSelectedKey?.let {
            if (it.contentEquals("\uc9c1\uc811 \uc785\ub825\ud558\uae30")) {
                mDialog.edit_user_input.visibility = View.VISIBLE

            } else {
                mDialog.edit_user_input.visibility = View.GONE
            }
        }

        notifyDataSetChanged()

    }

    fun getData(): MutableMap<String, String> {
        return mMap;
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getSelectedKey(): String? {
        return mSelectedKey
    }

    override fun onBindViewHolder(holder: UnlockWordAdapter.ViewHolder, position: Int) {
        // mHolder must be set here first, since setSelectedItem and setItemClickListener both bind
        // through it.
        mHolder = holder
        mHolder.applyTheme()

        setSelectedItem(position)
        setItemClickListener(position)

    }

    lateinit var mHolder: UnlockWordAdapter.ViewHolder

    private fun setItemClickListener(position: Int) {
        mHolder.layout_item.setOnClickListener {
            mDialog.button_done.isSelected = true

            // The position captured at bind time picks the key.
            mSelectedKey = mList[position]
            refreshData()

            mSelectedKey?.let {

                if (it.contentEquals("\uc9c1\uc811 \uc785\ub825\ud558\uae30")) {
                    mDialog.edit_user_input.requestFocus()
                    val mydata = PreferenceStore.getString("key_my_unlock_ment")
                    mDialog.edit_user_input.setText(mydata)
                    // Puts the cursor at the end of the loaded text.
                    mDialog.edit_user_input.setSelection(mDialog.edit_user_input.text.length, mDialog.edit_user_input.text.length)

                    mDialog.updateUi(position)
                    mDialog.showKeyboard()

                } else {
                    mDialog.hideKeyboard()

                }
            }
        }
    }


    private fun setSelectedItem(position: Int) {
        val key = mList[position]
        if (TextUtils.isEmpty(key)) return

        mHolder.text_content.text = mMap[key]

        // The !! relies on refreshData having filled the selection before binding. Non-selected
        // rows mask the fake-bold flag off, so a recycled view that was once selected doesn't stay
        // bold.
        if (key.contentEquals(mSelectedKey!!)) {
            mHolder.radio.isChecked = true
            mHolder.text_content.setTextColor(mContext.getColor(R.color.search_dialog_point_color))
            mHolder.text_content.paintFlags = (mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG)

        } else {
            mHolder.radio.isChecked = false
            mHolder.text_content.setTextColor(mContext.getColor(R.color.title_box_color))
            mHolder.text_content.paintFlags = (mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnlockWordAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = layoutInflater.inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

}
