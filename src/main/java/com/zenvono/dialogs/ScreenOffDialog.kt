/*
 * Shows a list of screen-off time options and reports the chosen title and key to the listener.
 * ScreenOffItemAdapter holds the options and the selection, and it marks buttonDone as selected
 * when a row is tapped, so that field is shared with it. On done the dialog reads the title and
 * key from the adapter, calls the listener only when a key exists, and always dismisses.
 */
package com.zenvono.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import unnamed.TimeSpan

class ScreenOffDialog(var listener: (String, Int) -> Unit) : DialogFragment() {
    /**
     * Used when the framework recreates the dialog; its listener ignores both values.
     */
    constructor() : this({ _, _ -> })

    private lateinit var textTitle: TextView

    private lateinit var list: RecyclerView

    private lateinit var layoutTitle: LinearLayout

    internal lateinit var buttonDone: Button

    private var mAdapter: ScreenOffItemAdapter? = null

    private lateinit var buttonCancel: Button

    /**
     * -1 gives TimeSpan().toMillis(1, 0, 0), a positive n gives now plus n minutes (n = 5 gives
     * now + 300000 ms), and 0 or any other negative gives 0. A null key throws at the !! operator.
     */
    private fun convertExpireTime(key: Int?): Long {
        val value = key!!
        val now = System.currentTimeMillis()
        return when {
            value == -1 -> {
                TimeSpan().toMillis(1, 0, 0)
            }
            value > 0 -> {
                now + 60 * 1000 * value.toLong()
            }
            else -> 0L
        }
    }

    private fun initRecyclerView() {
        context?.let {
            mAdapter = ScreenOffItemAdapter(this, it)
            list.adapter = mAdapter
        }
    }

    private fun initValue() {
        textTitle.setText(R.string.setting_onscreen_expire_time_title)
        initRecyclerView()
    }

    private fun setListener() {
        buttonCancel.setOnClickListener {
            dismiss()
        }
        buttonDone.setOnClickListener {
            // If the selected key has no title in the adapter's map, title.toString() passes the
            // text "null".
            val title = mAdapter?.getSelectedTitle()
            mAdapter?.let {
                it.getSelectedKey()?.let { key ->
                    listener(title.toString(), key)
                }
            }
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog made again by the framework (after a turn or a restore) has lost its caller's
        // listener, so it closes.
        if (savedInstanceState != null) {
            dismiss()
            return null
        }
        // The window gets a fresh LayoutParams, so the dim settings are the only values set here
        // and other fields keep their defaults.
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.8F // 1.0 is completely dark
        dialog?.window?.attributes = lp
        return inflater.inflate(R.layout.dialog_setting, parent, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutTitle = view.findViewById(R.id.layout_title)
        textTitle = view.findViewById(R.id.text_title)
        list = view.findViewById(R.id.list)
        buttonCancel = view.findViewById(R.id.button_cancel)
        buttonDone = view.findViewById(R.id.button_done)
        initValue()
        setListener()
        refreshData()
    }

    fun refreshData() {
        mAdapter?.refreshData()
    }
}
