/*
 * Fills two LinearLayouts from one note string. GoalProvider parses the string into NoteModel
 * items, and each adapter keeps only its own type, inflates one row per item and hides the
 * container when no row was added. Image rows load through Glide and open CardBindingAdapter's
 * zoom when tapped.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.zenvono.R
import com.zenvono.datas.NoteModel

/**
 * Note detail binding adapters: a note (the JSON list that NoteActivity saves) shown as its texts in
 * one container and its images in another; an empty container is hidden.
 */
object TextBindingAdapters {

    @JvmStatic
    @BindingAdapter("noteText")
    fun bindText(container: LinearLayout, note: String?) {
        // Data binding calls the adapter again on every change, so old rows are cleared first;
        // without this, rows would pile up.
        container.removeAllViews()
        for (item in notesOfType(note, NoteModel.TEXT_TYPE)) {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_note_text, container, false)
            view.findViewById<TextView>(R.id.note_view).text = item.note
            container.addView(view)
        }
        // Zero rows means hidden. A note with only image items leaves this text container gone.
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("noteImages")
    fun bindImages(container: LinearLayout, note: String?) {
        container.removeAllViews()
        for (item in notesOfType(note, NoteModel.IMAGE_TYPE)) {
            val imgPath = item.fullUrl
            // An image item with no URL adds no row. A note of only such items therefore leaves
            // the container hidden.
            if (imgPath.isNullOrEmpty()) continue
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_note_image, container, false)
            val imageView = view.findViewById<ImageView>(R.id.image_view)
            Glide.with(imageView).load(imgPath).into(imageView)
            // The listener captures this row's own imgPath, so each image opens its own picture.
            imageView.setOnClickListener { v -> CardBindingAdapter.openImageZoom(imgPath, imageView, v) }
            container.addView(view)
        }
        container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * A null or empty note never reaches the parser. GoalProvider is built with null because only
     * parseNotes is used here.
     */
    private fun notesOfType(note: String?, type: Int): List<NoteModel> =
        if (note.isNullOrEmpty()) emptyList() else GoalProvider(null).parseNotes(note).filter { it.type == type }
}
