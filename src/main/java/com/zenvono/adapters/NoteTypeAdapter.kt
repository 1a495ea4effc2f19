/*
 * Displays a note as an ordered list of text rows (type 0) and image rows (type 1), backed by one
 * mutable list that the holders and NoteTextWatcher edit in place. Typing writes into the list
 * through the watcher; close buttons remove the bound object and notify its current position;
 * pressing a drag handle hands the holder to the drag listener, and onMoved reorders the list.
 * refreshList appends a note and arms lastFocus so the new last row takes focus when bound.
 * imageCount is a separate counter set by callers and lowered when an image row closes.
 */
package com.zenvono.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.zenvono.R
import com.zenvono.databinding.ItemNoteImageTypeBinding
import com.zenvono.databinding.ItemNoteTextTypeBinding
import com.zenvono.datas.NoteModel
import com.zenvono.utils.ItemTouchHelperCallback
import com.zenvono.views.PinchZoomActivity

import java.util.ArrayList

import unnamed.Logger3
import com.bumptech.glide.Glide

/**
 * Each structural change to list here is paired with a notify call so adapter positions match list
 * indices.
 */
class NoteTypeAdapter(var list: ArrayList<NoteModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperCallback.OnItemMovedListener, View.OnFocusChangeListener {

    interface ItemDragListener : MyGoalAdapter.ItemDragListener

    /**
     * Set by refreshList; the next bind of the last row clears it, so focus is requested once per
     * append.
     */
    var lastFocus: Boolean = false
    /**
     * Not derived from list; it changes only through addImageCnt, setImageCount and closing an
     * image row.
     */
    private var imageCount = 0
    var mItemDragListener: MyGoalAdapter.ItemDragListener? = null

    interface OnItemClickListener {

    }

    private var onItemClickListener: OnItemClickListener? = null

    fun addImageCnt() {
        imageCount++
    }

    fun getImageCnt(): Int {
        return imageCount
    }

    fun getImageCount(): Int {
        return imageCount
    }

    override fun getItemCount() = list.size

    /**
     * A note's type is its view type: 0 is text, 1 is image.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = list[position]
        when (obj.type) {
            0 -> {
                (holder as TextTypeViewHolder).bind(obj, position)
            }
            1 -> {
                (holder as ImageTypeViewHolder).bind(obj)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 or 1 throws, so onBindViewHolder never sees one.
        return when (viewType) {
            0 -> TextTypeViewHolder(ItemNoteTextTypeBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_note_text_type, parent, false)))

            1 -> ImageTypeViewHolder(ItemNoteImageTypeBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_note_image_type, parent, false)))
            else -> throw RuntimeException("뷰 타입 에러")
        }
    }

    override fun onMoved(fromPos: Int, toPos: Int) {
        // Remove-then-insert shifts the items in between: moving 0 to 2 in [A, B, C] gives [B, C,
        // A]; equal positions change nothing.
        if (fromPos != toPos) {
            val obj = list.removeAt(fromPos)
            list.add(toPos, obj)
            notifyItemMoved(fromPos, toPos)
        }
    }

    fun refreshList(note: NoteModel) {
        list.add(note)
        notifyItemInserted(list.size - 1)
        lastFocus = true
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }

    fun setDragListener(listener: ItemDragListener) {
        this.mItemDragListener = listener
    }

    fun setImageCount(count: Int) {
        this.imageCount = count
    }


    fun getOnItemClickListener(): OnItemClickListener? {
        return this.onItemClickListener
    }

    fun setOnItemClick(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class TextTypeViewHolder(val binding: ItemNoteTextTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder, not per bind, so rebinding adds no watchers; bind's
            // setText also fires it, writing the same text back.
            binding.editText.addTextChangedListener(NoteTextWatcher(this@NoteTypeAdapter, this))
        }

        fun bind(obj: NoteModel, position: Int) {
            binding.editText.setText(obj.note)

            binding.txtLength.setText(binding.editText.text.length.toString())

            val holder = this

            binding.btnClose.setOnClickListener {
                Logger3.info( "List Size : ${list.size}")
                // Removes by object, since the bound position can be stale after moves or
                // removals; the holder's current position is what gets notified.
                list.remove(obj)
                Logger3.info("List Size After : ${list.size}")
                this@NoteTypeAdapter.notifyItemRemoved(holder.adapterPosition)
            }

            // A freshly added last note takes the focus and opens the keyboard once
            if (list.size - 1 == position && lastFocus) {
                binding.editText.requestFocus()
                lastFocus = false
                val imm =
                    binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard request is posted on the edit text with a 100 ms delay instead of
                // running inside bind.
                binding.editText.postDelayed( {
                    imm.showSoftInput(holder.binding.editText, InputMethodManager.SHOW_IMPLICIT)
                }, 100)
            }

            // Pressing the drag handle starts dragging the item
            binding.btnDrag.setOnTouchListener {v, event ->
                val listener = mItemDragListener

                if (mItemDragListener != null) {
                    // Only ACTION_DOWN starts a drag; the handler returns true for every event,
                    // even with no listener.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        listener!!.onStartDrag(holder)
                    }
                }

                true
            }
        }
    }

    inner class ImageTypeViewHolder(val binding: ItemNoteImageTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(obj: NoteModel) {
            val holder = this

            // Image loading and the zoom click are set up only when fullUrl is non-null.
            obj.fullUrl?.let { fullUrl ->
                Glide.with(binding.imageView)
                    .load(fullUrl)
                    .override(Int.MIN_VALUE)
                    .into(binding.imageView)

                binding.imageView.setOnClickListener {
                    val intent = Intent(binding.imageView.context, PinchZoomActivity::class.java)
                    intent.putExtra(PinchZoomActivity.IMG_URL, fullUrl)
                    binding.root.context.startActivity(intent)
                }
            }

            binding.btnClose.setOnClickListener {
                list.remove(obj)
                // Keeps imageCount in step with the removal by lowering it by one.
                setImageCount(getImageCount() - 1)
                notifyItemRemoved(holder.adapterPosition)
            }

            // Pressing the drag handle starts dragging the item
            binding.btnDrag.setOnTouchListener {v, event ->
                val listener = mItemDragListener

                if (mItemDragListener != null) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        listener!!.onStartDrag(holder)
                    }
                }

                true
            }
        }
    }
}
