/*
 * Shows one card for each element of list, labelled only with its position ("Pos : 0", "Pos : 1",
 * …); the element data is not read. The test_card layout's root must be a TextView, because both
 * create and bind cast to it.
 */
package com.zenvono.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvono.R
import com.zenvono.datas.ItemModel

class TestAdapter(val list: List<ItemModel>) : RecyclerView.Adapter<TestAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).text = "Pos : $position"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.test_card, parent, false) as TextView

        return ViewHolder(view)
    }

    inner class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
