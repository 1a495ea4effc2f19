/*
 * Lets the user pick an unlock phrase from a list or type one, saves the choice and hands it to
 * the listener. onViewCreated binds the views, creates an UnlockWordAdapter with this dialog and
 * the context, wires the buttons and then loads the adapter's data. The adapter owns the current
 * selection, which the done button reads. A typed phrase is used only when the selected key equals
 * the unlock_edit string resource.
 */
package com.zenvono.dialogs

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import unnamed.PreferenceStore
import unnamed.ViewUtils

/**
 * The listener receives the chosen phrase once, just before the dialog dismisses itself.
 */
class DialogUnlockWord(var listener: (String) -> Unit) : DialogFragment() {
    /**
     * The framework recreates fragments through this no-argument constructor, so such an instance
     * gets a listener that does nothing.
     */
    constructor() : this({})

    val UNLOCK_EDIT: String = "직접 입력하기"
    private lateinit var text_title: TextView
    private lateinit var list: RecyclerView
    private lateinit var layout_title: LinearLayout
    internal lateinit var edit_user_input: EditText
    internal lateinit var button_done: Button
    private lateinit var button_cancel: Button
    private lateinit var mAdapter: UnlockWordAdapter

    /**
     * The adapter is created only when the fragment has a context; otherwise mAdapter stays
     * uninitialized and refreshData would throw.
     */
    private fun initRecyclerView() {
        context?.let {
            mAdapter = UnlockWordAdapter(this, it)
            list.adapter = mAdapter
        }
    }

    private fun initValue() {
        text_title.setText(R.string.unlock_text)
        initRecyclerView()
    }

    private fun setEditListener() {
        edit_user_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                return
            }

            override fun afterTextChanged(editable: Editable?) {
                edit_user_input.text.toString().trim().toString().let {
                    return
                }
            }
        })
    }

    private fun setListener() {
        button_cancel.setOnClickListener {
            hideKeyboard()
            dismiss()
        }

        // Nothing happens while the adapter has no selected key. Choosing the edit entry with a
        // blank field shows a message and keeps the dialog open. A typed phrase is saved under
        // both preference keys, a listed one only under key_unlock_ment, and for a listed one the
        // listener gets the adapter's title rather than the stored key.
        button_done.setOnClickListener {
            mAdapter.getSelectedKey()?.let { key ->
                val strUnlockEdit = resources.getString(R.string.unlock_edit)
                // The text is trimmed first, so input made only of spaces counts as empty.
                val textField = edit_user_input.text.toString().trim().toString()
                if(key.contentEquals(strUnlockEdit)) {
                    if (TextUtils.isEmpty(textField)) {
                        ViewUtils.showMessage(button_done, resources.getString(R.string.unlock_no_input_toast))
                    } else {
                        PreferenceStore.putString("key_unlock_ment", textField)
                        PreferenceStore.putString("key_my_unlock_ment", textField)
                        // hideKeyboard needs layout_title's window token, so it runs before
                        // dismiss while the view is still attached.
                        hideKeyboard()
                        listener(textField)
                        dismiss()
                    }
                } else {
                    PreferenceStore.putString("key_unlock_ment", key)
                    listener(mAdapter.selectedTitle.toString())
                    hideKeyboard()
                    dismiss()
                }
            }
        }
    }

    internal fun hideKeyboard() {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(layout_title.windowToken, 0)
    }

    private fun applyTheme(){
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        return inflater.inflate(R.layout.dialog_setting, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layout_title = view.findViewById(R.id.layout_title)
        text_title = view.findViewById(R.id.text_title)
        list = view.findViewById(R.id.list)
        edit_user_input = view.findViewById(R.id.edit_field)
        button_cancel = view.findViewById(R.id.button_cancel)
        button_done = view.findViewById(R.id.button_done)
        // initValue must follow the findViewById calls because it writes to text_title and creates
        // the adapter that refreshData uses.
        initValue()
        setListener()
        setEditListener()
        applyTheme()
        refreshData()
    }

    fun refreshData() {
        mAdapter.refreshData()
    }

    /**
     * toggleSoftInput hides the keyboard when it is already showing, so calling this while it is
     * visible closes it.
     */
    internal fun showKeyboard() {
        edit_user_input.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }

    @UiThread
    internal fun updateUi(position: Int) {
        // The scroll is queued on the list and runs 300 ms later; the method itself returns at
        // once.
        list.postDelayed(Runnable { list.scrollToPosition(position) }, 300)
    }
}
