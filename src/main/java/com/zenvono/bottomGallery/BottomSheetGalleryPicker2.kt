/*
 * Shows a bottom-sheet grid of the device's images and returns either the user's pick or a camera
 * request. The Builder packs resource ids and limits into the fragment's arguments, which
 * onViewCreated, toggle and updateTitle read back. Once read permission is held, loadImages fills
 * images, and the inner adapter draws them and flips membership in selected on tap. Both buttons
 * end in deliver, which hands the result to a listener and dismisses the sheet.
 */
package com.zenvono.bottomGallery

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvono.R
import com.zenvono.databinding.FragmentGalleryPickerBinding
import com.zenvono.databinding.ItemGalleryBinding

/**
 * The app's bottom-sheet image picker: a grid of the device's images (MediaStore, newest first),
 * from which the user picks between the minimum and the maximum count, or asks for the camera
 * instead. The choice goes to the listener given to the Builder.
 */
class BottomSheetGalleryPicker2 : BottomSheetDialogFragment() {

    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean)
    }

    /**
     * peekHeight, columnSize and the titles take resource ids, while multiSelect takes counts. All
     * of them should be set: a missing key reads back as 0, which is no resource id and, as the
     * maximum, allows no pick.
     */
    class Builder(private val listener: OnImagesSelectedListener) {
        private val args = Bundle()

        fun peekHeight(dimenRes: Int) = apply { args.putInt(PEEK_HEIGHT, dimenRes) }
        fun columnSize(dimenRes: Int) = apply { args.putInt(COLUMN_SIZE, dimenRes) }
        fun multiSelect(min: Int, max: Int) = apply { args.putInt(MIN, min); args.putInt(MAX, max) }
        fun multiSelectTitles(titlePlurals: Int, limitString: Int) =
            apply { args.putInt(TITLE, titlePlurals); args.putInt(LIMIT, limitString) }

        fun show(fm: FragmentManager) = BottomSheetGalleryPicker2().also {
            it.arguments = args
            // The listener is held in a field, not in the arguments, so only this instance has it;
            // deliver falls back to the parent fragment or the activity when it is null.
            it.listener = listener
        }.show(fm, "BottomSheetGalleryPicker2")
    }

    class ImageHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnImagesSelectedListener? = null
    private lateinit var binding: FragmentGalleryPickerBinding
    private val images = arrayListOf<Uri>()
    private val selected = arrayListOf<Uri>()

    private val adapter = object : RecyclerView.Adapter<ImageHolder>() {
        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ImageHolder(ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            val uri = images[position]
            Glide.with(holder.binding.imageView).load(uri).into(holder.binding.imageView)
            // The 2dp frame around a picked image shows in the point colour.
            holder.binding.root.setBackgroundResource(if (uri in selected) R.color.clear_blue else R.color.transparent)
            holder.binding.root.setOnClickListener {
                // uri was captured at bind time, while the position is read at click time, so the
                // frame redraws on the cell that now holds it.
                toggle(uri)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = resources.getDimensionPixelSize(args.getInt(PEEK_HEIGHT))
        // Columns are the screen width over the column size; for example, 1080 px / 360 px gives
        // 3. maxOf keeps one column when the size is wider than the screen.
        val spanCount = resources.displayMetrics.widthPixels / resources.getDimensionPixelSize(args.getInt(COLUMN_SIZE))
        binding.recycler.layoutManager = GridLayoutManager(context, maxOf(1, spanCount))
        binding.recycler.adapter = adapter
        binding.btnCamera.setOnClickListener { deliver(emptyList(), true) }
        // A copy, so the delivered list does not follow later changes to selected.
        binding.btnDone.setOnClickListener { deliver(ArrayList(selected), false) }
        updateTitle()
        if (ContextCompat.checkSelfPermission(requireContext(), READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            loadImages()
        } else {
            // Without the grant the grid stays empty until onRequestPermissionsResult loads it.
            requestPermissions(arrayOf(READ_IMAGES), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The request code is not checked; an empty result, as from a cancelled request, leaves
        // the grid empty.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) loadImages()
    }

    private fun loadImages() {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only _ID is read; each id appended to the collection URI makes a content URI that Glide
        // can load. A null cursor adds nothing, and use closes the cursor. Images are appended to
        // the list, not replaced.
        requireContext().contentResolver.query(
            collection, arrayOf(MediaStore.Images.Media._ID), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { c ->
            while (c.moveToNext()) images.add(ContentUris.withAppendedId(collection, c.getLong(0)))
        }
        adapter.notifyDataSetChanged()
    }

    private fun toggle(uri: Uri) {
        val max = requireArguments().getInt(MAX)
        when {
            // remove returns true when the image was already picked, so a second tap unpicks it;
            // otherwise the image is added while the count is below max. For example, with max 3
            // and three picked, a fourth tap only shows the limit message formatted with 3.
            selected.remove(uri) -> {}
            selected.size < max -> selected.add(uri)
            else -> Toast.makeText(context, getString(requireArguments().getInt(LIMIT), max), Toast.LENGTH_SHORT).show()
        }
        updateTitle()
    }

    private fun updateTitle() {
        // The count is both the plural quantity and the format argument. Done is enabled once the
        // count reaches the minimum, so with min 1 it starts disabled.
        binding.title.text = resources.getQuantityString(requireArguments().getInt(TITLE), selected.size, selected.size)
        binding.btnDone.isEnabled = selected.size >= requireArguments().getInt(MIN)
    }

    /**
     * The Builder's listener wins, then the parent fragment, then the activity; if none is found
     * the result is dropped, but the sheet still closes.
     */
    private fun deliver(uris: List<Uri>, fromCamera: Boolean) {
        (listener ?: parentFragment as? OnImagesSelectedListener ?: activity as? OnImagesSelectedListener)
            ?.onImagesSelected(uris, fromCamera)
        dismiss()
    }

    private companion object {
        const val PEEK_HEIGHT = "peekHeight"
        const val COLUMN_SIZE = "columnSize"
        const val MIN = "min"
        const val MAX = "max"
        const val TITLE = "title"
        const val LIMIT = "limit"
        /**
         * API 33 and above ask for the images-only media permission; older levels ask for external
         * storage read.
         */
        val READ_IMAGES = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
