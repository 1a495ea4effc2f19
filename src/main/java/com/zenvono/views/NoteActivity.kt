/*
 * Edits a note as an ordered list of NoteModel entries, text (type 0) or image (type 1), shown
 * through NoteTypeAdapter in a RecyclerView that supports drag reordering. The note arrives as
 * JSON in the "strData" extra and is parsed by GoalProvider. Buttons add blank text entries, pick
 * images from a bottom-sheet gallery, or take a photo; for a photo, the file path is held in
 * currentPhotoPath until the camera result returns. Save, back and delete-all all end in
 * onBackPressed, which loads the item and calls saveAction. saveAction drops blank text entries
 * and writes the Gson JSON only when it differs from the original string.
 */
package com.zenvono.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenvono.R
import com.zenvono.adapters.NoteTypeAdapter
import com.zenvono.bottomGallery.BottomSheetGalleryPicker2
import com.zenvono.databinding.ActivityNoteBinding
import com.zenvono.datas.ItemModel
import com.zenvono.datas.NoteModel
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.model.db.DBUtils
import com.zenvono.utils.ItemTouchHelperCallback
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.android.ext.android.inject
import unnamed.Logger3
import org.greenrobot.eventbus.EventBus
import unnamed.GoalProvider
import unnamed.PSRepository
import unnamed.ViewUtils

class NoteActivity : BaseActivity(), BottomSheetGalleryPicker2.OnImagesSelectedListener {
    val repo by inject<PSRepository>()
    lateinit var binding: ActivityNoteBinding
    var idx: Int = 0
    private val PICK_IMAGE = 1111
    private val REQUEST_IMAGE_CAPTURE = 1212
    var list = arrayListOf<NoteModel>()
    /**
     * Replaced in onCreate by the intent extra, which yields 0 rather than -1 when the extra is
     * missing.
     */
    var itemId: Int = -1
    var itemImage: String = ""
    /**
     * Raw JSON exactly as received; saveAction compares the new JSON against it so an unchanged
     * note is not written again.
     */
    var originStr: String? = null
    /**
     * Number of entries parsed at start, so saveAction can tell a note the user emptied from one
     * that was empty from the start.
     */
    var originListSize: Int = 0
    lateinit var adapter: NoteTypeAdapter

    /**
     * Written by createImageFile before the camera starts and read back in the activity-result
     * callback, which gets no path from the camera itself.
     */
    val currentPhotoPath: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * createTempFile inserts random digits between the prefix and ".jpg", so two captures in the
     * same second still get distinct files. If getExternalFilesDir returns null, Java falls back
     * to the default temp directory.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Remember the path so the capture result can add it to the list
            currentPhotoPath.value = absolutePath
        }
    }


    /**
     * The intent is returned whether or not the camera was launched; EXTRA_OUTPUT is set only on
     * the launched path, and the caller below ignores the return value.
     */
    fun dispatchTakePictureIntent(type: String): Intent {
        Intent(type).also { takePictureIntent ->
            // Ensure that there's an activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared for this package, otherwise
                    // getUriForFile throws IllegalArgumentException.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "$packageName.fileprovider",
                        it
                    )
                    // The camera is started only when a handler resolved and the file was created.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    activityResultLaunch.launch(takePictureIntent)
                }
            }
            return takePictureIntent
        }
    }

    /**
     * As a property initializer this registers during construction, which meets the rule that
     * registerForActivityResult be called before the activity is started.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    val activityResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Logger3.debugTagged(
                    "gmldus",
                    "result   " +
                            result.data?.clipData +
                            "  \n count =   " + result.data?.clipData?.itemCount + "\n + path : ${currentPhotoPath.value}"
                )

                // Because EXTRA_OUTPUT was set, the photo is in the file at currentPhotoPath, so
                // that path, not result.data, becomes the new image entry.
                adapter.refreshList(NoteModel(1, "", currentPhotoPath.value))
                adapter.addImageCnt()
                // Scrolls to the last index of list so the entry just added is visible.
                binding.recyclerview.scrollToPosition(list.size - 1)
            }
        }

    // A picker that the system recreated has no listener of its own and hands its choice here.
    override fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean) =
        onImagesSelectedListener.onImagesSelected(uris, fromCamera)

    /**
     * A camera choice starts a capture and adds nothing yet; a gallery choice adds one type 1
     * entry per URI, stored as the URI string, in the order received.
     */
    private val onImagesSelectedListener = object : BottomSheetGalleryPicker2.OnImagesSelectedListener {
        override fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean) {
            Logger3.debugTagged("gmldus", "fromCamera   $fromCamera")
            if (fromCamera) {
                dispatchTakePictureIntent(MediaStore.ACTION_IMAGE_CAPTURE)
            } else {
                for (i in uris.indices) {
                    val imgName = "${itemId}_${System.currentTimeMillis()}.png"
                    adapter.refreshList(NoteModel(1, "", uris[i].toString()))
                    adapter.addImageCnt()
                    binding.recyclerview.scrollToPosition(list.size - 1)
                }
            }
        }
    }

    override fun onBackPressed() {
        Logger3.info("onBackPressed")
        // super runs first, so the activity is already finishing when the save below executes.
        super.onBackPressed()
        val itemModel = DBUtils.findItemById(itemId)
        // The !! throws if no item exists for itemId, so the save never runs in that case.
        saveAction(itemModel!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note)
        binding.lifecycleOwner = this
        itemId = intent.getIntExtra(ItemModel.FIELD_ID, 0)
        // The !! makes the "strData" extra required; a missing extra throws before the layout is
        // filled.
        originStr = intent.getStringExtra("strData")!!

        Logger3.debugTagged("gmldus", "strData     " + originStr)
        // Both "[]" and an empty string skip parsing, leaving list empty and originListSize at 0.
        if (originStr != "[]") {
            originStr?.let {
                if (it.isNotEmpty()) {
                    var ct = GoalProvider(repo)
                    list = ct.parseNotes(it)
                    originListSize = list.size
                }
            }
        }
        adapter = NoteTypeAdapter(list)
        binding.recyclerview.adapter = adapter
        adapter.setOnItemClick(object : NoteTypeAdapter.OnItemClickListener {})
        var callback = ItemTouchHelperCallback(adapter, this)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(binding.recyclerview)

        // The adapter reports which holder's handle was touched, and this forwards it to
        // ItemTouchHelper so the row starts dragging.
        mItemDragListener = object : NoteTypeAdapter.ItemDragListener {
            override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
                mItemTouchHelper?.startDrag(viewHolder!!)
            }
        }
        adapter.setDragListener(mItemDragListener as NoteTypeAdapter.ItemDragListener)

        binding.btnImage.setOnClickListener {
            Logger3.debugTagged("gmldus", "카운트  ::   " + adapter.getImageCnt())
            var cnt = 0
            // Images are counted from list itself; getImageCnt above is only logged.
            for (i in list.indices) {
                if (list[i].type == 1) {
                    cnt++
                }
            }
            // Five images at most: with 3 already present, the picker allows 1 to 2 more; with 5
            // it shows a snackbar instead.
            if (cnt < 5) {
                pickFromCustomGallery(5 - cnt)
            } else {
                ViewUtils.showSnackbar(
                    binding.root,
                    "이미지는 최대 5장 업로드 가능합니다."
                )
            }
        }
        binding.btnText.setOnClickListener {
            // The new entry starts blank; if left blank, saveAction removes it on exit.
            adapter.refreshList(NoteModel(0, "", null))
            binding.recyclerview.scrollToPosition(list.size - 1)
        }

        binding.btnSave.setOnClickListener {
            // Save has no separate path: leaving the screen is what saves.
            onBackPressed()
        }

        binding.btnBack.setOnClickListener {
            Logger3.info("btnBack Click : " + list.size)
            onBackPressed()
        }
        binding.btnDeleteAll.setOnClickListener {
            val dialog = TwoButtonDialog(
                "",
                getString(R.string.delete_note_title)
            ) { result ->
                if (result) {
                    // Emptying list makes saveAction see size 0; if the note had entries, it calls
                    // setUserItem and shows the removal toast.
                    list.clear()
                    repo.setSelectedCategory(itemId)
                    onBackPressed()
                }
            }
            dialog.show(supportFragmentManager, "DeleteDialog")
        }
    }

    private fun pickFromCustomGallery(leftCnt: Int) {
        // ContentResolver.refresh exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentResolver.refresh(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null
            )
        }
        BottomSheetGalleryPicker2.Builder(onImagesSelectedListener)
            .peekHeight(R.dimen.peekHeight)
            .columnSize(R.dimen.columnSize)
            .multiSelect(1, leftCnt)
            .multiSelectTitles(R.plurals.imagePickerMulti, R.string.imagePickerMultiLimit)
            .show(supportFragmentManager)
    }

    private fun pickFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            contentResolver.refresh(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null)
        }

        // Only _ID is projected, so each row logs one column together with the content URI built
        // from that id.
        val cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID), null, null, null)

        cursor?.use { c ->
            while (c.moveToNext()) {
                c.columnNames.forEach { columnName ->
                    val idx = c.getColumnIndex(columnName)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(idx))
                    Logger3.info("Column : $columnName, val : ${c.getString(idx)}, \nuri: $uri")
                }
            }
        }
    }

    /**
     * Example: entries [text "a", text " ", image] lose the blank text, and JSON for the two left
     * is compared to originStr. If it differs, it is saved, a toast shows and NOTE_REFRESH is
     * posted; the removal toast also shows because something was dropped.
     */
    fun saveAction(dbItem: ItemModel) {
        Logger3.info("saveAction list Size : " + list.size)
        if (list.size != 0) {
            val removeList = arrayListOf<NoteModel>()

            for (i in list.indices) {
                Logger3.info("saveAction index : " + i)
                if (list[i].type == 0) {
                    if (list[i].note.isNullOrBlank()) {
                        removeList.add(list[i])
                    }
                } else if (list[i].type == 1) {
                    // An image without fullUrl is only logged and stays in the list.
                    if (list[i].fullUrl == null) {
                        Logger3.info("no bitmap")
                    }
                }
            }
            removeList.forEach {
                list.remove(it)
            }

            var prefData = false
            prefData = !removeList.isEmpty()
            Logger3.debugTagged("gmldus", "리스트!!!!!!!!!   \n  " + list.size)
            if (list.size != 0) {
                val gson = Gson()
                val json = gson.toJson(list)

                Logger3.warn("new : $json\nold : $originStr")

                // A plain string comparison, so reordering entries by drag also counts as a change
                // and triggers a save.
                if (json != originStr) {
                    repo.saveComment(dbItem, json)
                    Toast.makeText(
                        this, getString(R.string.note_save_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                    EventBus.getDefault().post("NOTE_REFRESH")
                }
            }

            // Reached when every entry was blank or the list was cleared; a note that had entries
            // is then reset through setUserItem.
            if (list.size == 0 && originListSize != 0) {
                repo.setUserItem(dbItem)
                prefData = true
            }

            if (prefData) {
                Toast.makeText(
                    this, getString(R.string.note_remove_msg),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // The list was empty on arrival here, so only a note that originally had entries is
            // reset.
            if (list.size == 0 && originListSize != 0) {
                repo.setUserItem(dbItem)
                Toast.makeText(
                    this, getString(R.string.note_remove_msg),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Drag and Drop
     */
    var mItemDragListener: NoteTypeAdapter.ItemDragListener? = null
    /**
     * Created in onCreate and used by the drag listener to start drags on the attached
     * RecyclerView.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null


}
