/*
 * Writes every edit of a text row back into the adapter's list at the row's current position and
 * updates that row's length counter.
 */
package com.zenvono.adapters

import android.text.Editable
import android.text.TextWatcher

import unnamed.Logger3

class NoteTextWatcher(val adapter: NoteTypeAdapter, val holder: NoteTypeAdapter.TextTypeViewHolder) : TextWatcher  {

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // The position is looked up on each change because the holder is recycled across rows.
        adapter.list[holder.getAbsoluteAdapterPosition()].note = charSequence.toString()

        holder.binding.txtLength.setText(holder.binding.editText.getText().length.toString())

        Logger3.info("Text : ${adapter.list[holder.absoluteAdapterPosition].note}")
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
    }
}
