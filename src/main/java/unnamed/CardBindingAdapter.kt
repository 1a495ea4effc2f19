/*
 * Binds data-binding attributes on study card views: main and visible text with O/X icons, O/X
 * result icons, quiz selection state, embedded videos, sub-field images, the goal reminder, notes,
 * and the report and note-delete dialogs. Video adapters all end in loadVideo, which swaps the
 * container's WebView, records it in webViewSet and hands navigation to ContainerWebViewClient.
 * clearWebViews later destroys every recorded WebView and the one held in currentWebView. Because
 * this is an object, those three fields are one shared state for every screen that binds these
 * attributes.
 */
package unnamed

import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.zenvono.R
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.DialogItem
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.dialogs.ListDialog
import com.zenvono.dialogs.TwoButtonDialog
import com.zenvono.views.NoteActivity
import com.zenvono.views.PinchZoomActivity
import com.zenvono.widgets.NoteTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Collections
import java.util.WeakHashMap

/**
 * Card view data binding adapters
 */
object CardBindingAdapter {

    /**
     * Uses the first non-empty field in the order main_field_big, main_field_medium,
     * main_field_small, and sets the matching pixel size before rendering. For example, an empty
     * big field and a medium field of "abc" give the medium size and "abc". If all three are
     * empty, the small size and the empty small field are used. A null model leaves the view
     * untouched.
     */
    @JvmStatic
    @BindingAdapter("mainText")
    fun TextView.bindMainText(itemModel: ItemModel?) {
        itemModel?.let {
            val oIcon = ContextCompat.getDrawable(context, R.drawable.ic_study_ox_o)
            val xIcon = ContextCompat.getDrawable(context, R.drawable.ic_study_ox_x)

            val text = if (itemModel.main_field_big.isNotEmpty()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.main_field_b_text_size))
                itemModel.main_field_big
            } else if (itemModel.main_field_medium.isNotEmpty()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.main_field_m_text_size))
                itemModel.main_field_medium
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.main_field_s_text_size))
                itemModel.main_field_small
            }

            this.text = SpannableTagRenderer.INSTANCE.render(text, false, false, oIcon, xIcon, 0f)
            Logger3.debug("textSize ${this.textSize}")
        }


    }

    /**
     * A null value keeps whatever text the view already had but still hides the view. Blank
     * non-null text is rendered and then hidden, so only non-blank text is shown.
     */
    @BindingAdapter("visibleText")
    @JvmStatic
    fun TextView.bindVisibleText(text: String?) {
        text?.let {
            val oIcon = ContextCompat.getDrawable(context, R.drawable.ic_study_ox_o)
            val xIcon = ContextCompat.getDrawable(context, R.drawable.ic_study_ox_x)

            if (text != null) {
                this.text = SpannableTagRenderer.INSTANCE.render(text, false, false, oIcon, xIcon, 0f)
            }

        }

        this.visibility = if(text == null || text.isBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The icon resource comes from OxIconMapper for item.ox_type. A null item keeps the previous
     * image.
     */
    @JvmStatic
    @BindingAdapter("oxByItem")
    fun ImageView.bindOxIcon(item: ItemModel?) {
        if (item != null) {
            val resId = OxIconMapper.iconFor(item.ox_type)
            this.setImageResource(resId)
        }
    }

    /**
     * The view's Int tag is the option number checked against the comma-split result, so a result
     * of "1,3" becomes ["1", "3"]. Views without an Int tag are left as they are. A null quiz
     * deselects the view.
     */
    @JvmStatic
    @BindingAdapter("correctSelection")
    fun View.bindCorrectSelection(quizModel: QuizModel?) {
        if (tag !is Int) return

        val isSelect = if (quizModel != null) {
            quizModel.isCorrect(quizModel.result.split(","), tag as Int)
        } else {
            false
        }

        this.isSelected = isSelect
    }

    /**
     * Visibility depends only on the stored video-visible setting.
     */
    @JvmStatic
    @BindingAdapter("videoVisibility")
    fun View.bindVideoVisibility(item: ItemModel?) {
        this.visibility = if (UserSettingsStore.isVideoVisible()) View.VISIBLE else View.GONE
    }

    /***
     * Loads each item video into the web container of the matching video field under the main field view.
     */
    @JvmStatic
    @BindingAdapter("videovisible", "videoItem")
    fun ImageView.bindVideoItems(mainFieldId: Int, item: ItemModel?) {
        // The toggle button is hidden only when all five video fields are empty. Each video_fieldN
        // under mainFieldId still gets loadVideo, but a blank URL returns early there and leaves
        // that container's current WebView in place.
        item?.let {
            Logger3.info("item id : ${item.id}, ${item.main_field_small}, video :${item.video1}, item_ver : ${item.item_ver}")
            val allEmpty = item.video1.isEmpty() && item.video2.isEmpty()
                    && item.video3.isEmpty() && item.video4.isEmpty() && item.video5.isEmpty()
            this.visibility = if (allEmpty) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The search starts from rootView, so mainFieldId may sit anywhere in the window's
            // view tree, not only under this button.
            this.rootView.apply {
                val mainView = findViewById<View>(mainFieldId)

                mainView.findViewById<ViewGroup>(R.id.video_field1)
                    .findViewById<FrameLayout>(R.id.video_web_container)
                    ?.let {
                        this@CardBindingAdapter.loadVideo(it, item.video1)
                    }

                mainView.findViewById<ViewGroup>(R.id.video_field2)
                    .findViewById<FrameLayout>(R.id.video_web_container)
                    ?.let {
                        this@CardBindingAdapter.loadVideo(it, item.video2)
                    }
                mainView.findViewById<ViewGroup>(R.id.video_field3)
                    .findViewById<FrameLayout>(R.id.video_web_container)
                    ?.let {
                        this@CardBindingAdapter.loadVideo(it, item.video3)
                    }
                mainView.findViewById<ViewGroup>(R.id.video_field4)
                    .findViewById<FrameLayout>(R.id.video_web_container)
                    ?.let {
                        this@CardBindingAdapter.loadVideo(it, item.video4)
                    }
                mainView.findViewById<ViewGroup>(R.id.video_field5)
                    .findViewById<FrameLayout>(R.id.video_web_container)
                    ?.let {
                        this@CardBindingAdapter.loadVideo(it, item.video5)
                    }
            }

            // The icon reflects the current setting: the hide image while videos are shown, the
            // show image otherwise.
            if (UserSettingsStore.isVideoVisible()) {
                this.setImageResource(R.drawable.btn_video_hide)
            } else {
                this.setImageResource(R.drawable.btn_video_show)
            }
        }

    }

    @BindingAdapter("videolinkClick")
    @JvmStatic
    fun View.bindVideoLink(link: String?) {
        // A null link returns before setting a listener, so any earlier listener stays attached.
        link ?: return
        this.setOnClickListener { _ ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    @BindingAdapter("setVideoImageWithStr", "setVideoImageLinkWithStr")
    @JvmStatic
    fun ImageView.bindVideoImage(imageUrl: String?, linkUrl: String?) {
        // Both values must be present. If either is null, nothing is loaded and no click listener
        // is set.
        imageUrl ?: return
        linkUrl ?: return

        Glide.with(this)
            .load(imageUrl)
            .into(this)

        this.setOnClickListener { _ ->
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
        }

    }

    /**
     * Created WebViews are tracked so clearWebViews can destroy them. The set is held strongly by
     * webViewSet, and its WebViews weakly, so those of a closed screen can still be collected.
     */
    private val webViewSet: MutableSet<WebView> = Collections.newSetFromMap(WeakHashMap())
    /**
     * The weak reference points at webViewSet, which is also held strongly by its own field. get()
     * therefore returns the set until clearWebViews calls clear(). After that, loadVideo re-wraps
     * the set.
     */
    private var webViews = WeakReference(webViewSet)
    /**
     * Holds the WebView the user last touched, as set by the touch listener in loadVideo.
     */
    private var currentWebView: WeakReference<WebView> = WeakReference(null)

    @JvmStatic
    @BindingAdapter("fieldVideo")
    fun FrameLayout.bindFieldVideo(urlStr: String?) {
        // A null or empty URL leaves the container and its WebView unchanged.
        if (!urlStr.isNullOrEmpty()) {
            loadVideo(this, urlStr)
        }
    }

    /**
     * Each tracked WebView is destroyed before the set is emptied and the reference cleared. The
     * reference is cleared so the next loadVideo builds a new wrapper. The touched WebView is then
     * destroyed and forgotten as well.
     */
    fun clearWebViews() {
        Logger3.info("clearWebView")
        webViews.get()?.forEach { it.destroy() }
        webViews.get()?.clear()
        webViews.clear()
        currentWebView.get()?.destroy()
        currentWebView.clear()
    }

    /**
     * Returns the reference itself, so callers must call get() and handle null once it has been
     * cleared or collected.
     */
    fun getCurrentWebView() = currentWebView

    @JvmStatic
    @BindingAdapter("subFieldVideo")
    fun FrameLayout.bindSubFieldVideo(urlStr: String?) {
        // Unlike bindFieldVideo, an empty URL hides the container here.
        if (!urlStr.isNullOrEmpty()) {
            this.visibility = View.VISIBLE
            loadVideo(this, urlStr)
        } else {
            this.visibility = View.GONE
        }
    }

    // Adds a new WebView to the container and loads the video URL into it
    fun loadVideo(videoContainer: FrameLayout, urlStr: String?) {
        // Blank URLs return before any WebView is created, so the container keeps its current
        // video. The height is the video_height dimension times the user's height factor,
        // truncated. For example, 300 px times 1.5 gives 450 px.
        urlStr?.let { it ->
            if (it.isBlank()) return
            val webView = WebView(videoContainer.context)
            videoContainer.layoutParams.height = (videoContainer.resources.getDimensionPixelOffset(R.dimen.video_height) * UserSettingsStore.getVideoHeightPower(videoContainer.context)).toInt()
            // Existing WebView children are removed and destroyed, so the container holds one
            // WebView at a time.
            for (i in videoContainer.childCount - 1 downTo 0) {
                (videoContainer.getChildAt(i) as? WebView)?.let { old ->
                    videoContainer.removeView(old)
                    webViewSet.remove(old)
                    old.destroy()
                }
            }
            // The container is iterated backwards so each removal does not shift the indexes still
            // to be visited.
            videoContainer.addView(webView)
            webView.settings.javaScriptEnabled = true

            // The control-type string from settings is appended directly to the given URL.
            val videoUrl = "${it}${UserSettingsStore.getVideoControlType()}"
            // A failed load is only printed. The WebView still stays in the container and in the
            // tracked set.
            try {webView.loadUrl(videoUrl)} catch (e: Exception) {e.printStackTrace()}

            // In the normal case the reference still resolves and the WebView is added to the
            // shared set.
            webViews.get()?.also { webViews ->
                webViews.add(webView)
            } ?: run {
                // If the reference has been cleared, it is pointed at the tracked set again, which
                // now holds this WebView.
                webViews = WeakReference(webViewSet.apply { add(webView) })
            }

            // Each WebView has its own startPoint, captured by its listener.
            var startPoint : Point? = null
            webView.setOnTouchListener { view, event ->
                if(event.action == MotionEvent.ACTION_DOWN) {
                    startPoint = Point(event.x.toInt(), event.y.toInt())
                } else if(event.action == MotionEvent.ACTION_UP && startPoint != null) {
                    //클릭
                    if((event.x - startPoint!!.x) < 100f && (event.y - startPoint!!.y) < 100f) {
                        // On ACTION_UP, if the x and y differences from the down point are each
                        // below 100, this WebView becomes the current one.
                        currentWebView = WeakReference(webView)
                    }
                }
                // Returning false leaves the touch to the WebView itself, so playback controls
                // keep working.
                false
            }

            // The client receives the full video URL as its home, so http links reload the same
            // video.
            webView.webViewClient = ContainerWebViewClient(videoUrl, videoContainer)
        }
    }

    @JvmStatic
    @BindingAdapter("subFieldImage", "signatureVer")
    fun ImageView.bindSubFieldImage(urlStr: String?, sigNum: Int?) {
        if (urlStr.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE
            // The base comes from a system property, with a fixed default. The app path, the img
            // folder and a .png suffix are then added around the field value.
            val imgUrl = System.getProperty("indengsafety.image.url", "https://studycards.example/") + "${AppConfig.appPath}/img/${urlStr}.png"
            val signatureNum = sigNum ?: 0
            Logger3.info("IMG URL : $imgUrl")
            // The ObjectKey signature (0 when absent) is part of Glide's cache key, so a new
            // version number forces a fresh load. SIZE_ORIGINAL keeps the source dimensions.
            Glide.with(this)
                .load(imgUrl)
                .override(Target.SIZE_ORIGINAL)
                .signature(ObjectKey(signatureNum))
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("visibleGoal", "visibleGoalWithRepo")
    fun View.bindGoalReminder(notusedModel: ItemModel?, repo: PSRepository?) {

        // Without a repository the method returns before attaching the long-click listener or
        // changing visibility.
        if (repo == null) {
            Logger3.info("repo is Null !!@@@ : ${notusedModel?.logStrData()}")
            return
        }
        Logger3.info("inner setGoalReminder")
        // The long click posts an event and returns false, so it does not consume the gesture.
        setOnLongClickListener {
            EventBus.getDefault().post(OpenGoalReminderEvent())
            false
        }

        // The reminder is shown only when both the goal-reminder setting and the bottom setting
        // are on.
        if (UserSettingsStore.isGoalReminder()) {
            val goalText: TextView = this.findViewById(R.id.goal_reminder_txt)
            val goalImg:ImageView = this.findViewById(R.id.goal_reminder_profile_up)
            val goalName = this.findViewById<TextView>(R.id.goal_reminder_name)
            val isBottomSize = UserSettingsStore.isGoalReminderBottom()

            if (isBottomSize) {
                this.visibility = View.VISIBLE
                val goalModel = GoalProvider(repo).buildGoal()
                goalText.text = goalModel.content
                goalName.text = goalModel.name
                // The view is shown first and then hidden again if the built goal has empty
                // content.
                this.visibility = if (goalText.text.isEmpty()) View.GONE else View.VISIBLE
                if(goalModel.image.isNotEmpty()) {
                    goalImg.visibility = View.VISIBLE
                    // The image name is resolved to a drawable id in this package. getIdentifier
                    // returns 0 when no such drawable exists.
                    val imgID = context.resources.getIdentifier(goalModel.image, "drawable", context.packageName)
                    Glide.with(context).load(imgID).circleCrop().into(goalImg)
                } else {
                    Logger3.warnTagged("devtag", " goalModel.image   ${goalModel.image}")
                    goalImg.visibility = View.GONE
                }
            } else {
                this.visibility = View.GONE
            }
        } else {
            this.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("visibleByNote")
    fun bindVisibleByNote(textView: View, value:String?) {
        Logger3.info("note : $value")
        // Visible only for non-null, non-blank notes.
        value?.let {
            textView.visibility = if(value.isBlank()) View.GONE else { View.VISIBLE }
        } ?: run {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("visibleByNote", "visibleByRepo", "visibleByItem")
    fun bindNoteButtons(button: View, value:String?, repo: PSRepository?, item: ItemModel?) {
        Logger3.info("note22 : $value")
        // Visibility follows the same non-blank rule as bindVisibleByNote. Listeners are then
        // chosen by the button's id, and buttons with other ids get none.
        value?.let {
            button.visibility = if(value.isBlank()) View.GONE else { View.VISIBLE }
        } ?: run {
            button.visibility = View.GONE
        }

        if(button.id == R.id.btn_delete) {
            // The listener captures the item and repository from this binding, so a later rebind
            // is needed for it to see new values.
            button.setOnClickListener { view -> confirmDeleteNote(button,item, repo, view) }
        } else if(button.id == R.id.btn_modify) {
            button.setOnClickListener { view -> startNoteEdit(value, button,item, view) }
        }
    }

    @JvmStatic
    fun startNoteEdit(newValue: String?, button: View, item: ItemModel?, view: View) {

        // A null note becomes an empty string, so the editor always receives a String extra.
        val data = if(newValue.isNullOrEmpty()) {"" } else { newValue }

        val newIntent = Intent(button.context, NoteActivity::class.java).apply {
            putExtra("strData", data)
            putExtra(ItemModel.FIELD_ID, item?.id)
        }
        ContextCompat.startActivity(button.context, newIntent,  null)
    }

    @JvmStatic
    @BindingAdapter("reportItem", "reportCategory", "repo")
    fun bindReportClick(view: ImageButton, item: ItemModel?, categoryModel: CategoryModel?, repo: PSRepository?) {
        // The fragment manager comes from the context itself or from a wrapper's base activity.
        // Otherwise the click does nothing.
        view.setOnClickListener {
            val fragmentManager = when (val context = view.context) {
                is AppCompatActivity -> context.supportFragmentManager
                is ContextWrapper -> (context.baseContext as? AppCompatActivity)?.supportFragmentManager
                else -> null
            } ?: return@setOnClickListener

            val context = view.context
            // Categories with tts equal to 1 get the eng_error_report_array reasons. All others
            // get error_report_array.
            val reportArray = if (categoryModel?.tts == 1) {
                context.resources.getStringArray(R.array.eng_error_report_array)
            } else {
                context.resources.getStringArray(R.array.error_report_array)
            }
            val items = arrayListOf<DialogItem>()
            for (reason in reportArray) {
                items.add(DialogItem(reason))
            }

            ListDialog(
                context.getString(R.string.report),
                "",
                items,
                true,
                ListDialog.BUTTON_DOUBLE
            ) { selected ->
                    val params = HashMap<String, String>()
                    val answer = ViewUtils.toAnswerText(selected)
                    Logger3.debug("answer : $answer")
                    params["app_name"] = context.getString(R.string.app_name_label)
                    params["item_id"] = item?.id.toString()
                    params["category_id"] = item?.category_code.toString()
                    params["order"] = "ABC"
                    params["answer_type"] = answer
                    params["package_name"] = context.packageName
                    // The version name is read from the installed package info at the moment the
                    // report is built.
                    params["version"] = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    params["api_level"] = "2"

                    // The report is sent on a GlobalScope coroutine. Only a result of "true" shows
                    // the success message, on the main thread. Any exception shows the other
                    // message, and any other response shows nothing.
                    GlobalScope.launch {
                        try {
                            val response = repo?.sendReport(params)
                            if (response?.result == "true") {
                                withContext(Dispatchers.Main) {
                                    with(ViewUtils) { view.showMessage("\uc2e0\uace0\ub418\uc5c8\uc2b5\ub2c8\ub2e4") }
                                }
                            }
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) { with(ViewUtils) { view.showMessage("\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4") } }
                        }
                    }
            }.show(fragmentManager, "Report")
        }
    }

    @JvmStatic
    @BindingAdapter("recyclerWithNote")
    fun LinearLayout.bindNoteList(noteList: String?) {
        // A null note string hides the layout. Otherwise every bind clears the children and
        // rebuilds them from the parsed entries.
        noteList?.let { data ->

            visibility = View.VISIBLE
            removeAllViews()

            val path = GoalProvider(null).parseNotes(data)

            for (item in path) {
                when (item.type) {
                    // Type 0 entries become text views with a trailing newline.
                    0 -> {
                        val view = LayoutInflater.from(context).inflate(R.layout.item_note_text, this, false)
                        val textView = view.findViewById<NoteTextView>(R.id.note_view)
                        textView.text = item.note+"\n"
                        addView(view)
                    }
                    // Type 1 entries become images only when fullUrl is non-null. Entry types
                    // other than 0 and 1 add nothing.
                    1 -> {
                        item.fullUrl?.let { imgPath ->
                            val view = LayoutInflater.from(context).inflate(R.layout.item_note_image, this,false)
                            val imageView = view.findViewById<ImageView>(R.id.image_view)
                            Logger3.info("ImageTypeViewHolder 222")
                            Glide.with(imageView).load(imgPath).into(imageView)
                            imageView.setOnClickListener { view -> openImageZoom(imgPath, imageView,  view)}
                            addView(view)
                        }
                    }
                }
            }
        } ?: run {
            visibility = View.GONE
        }
    }

    @JvmStatic
    fun openImageZoom(imgUrl: String, imageView: ImageView, view: View) {
        // The image URL is passed under PinchZoomActivity.IMG_URL.
        Intent(imageView.context, PinchZoomActivity::class.java).apply {
            putExtra(PinchZoomActivity.IMG_URL, imgUrl)
            imageView.context.startActivity(this)
        }
    }

    @JvmStatic
    fun confirmDeleteNote(deleteImg: View, deleteNote: ItemModel?, repo: PSRepository?, view: View) {

        // This lookup unwraps ContextThemeWrapper, whereas bindReportClick unwraps ContextWrapper.
        // Without an activity, no dialog is shown.
        val fragmentManager = when (val context = deleteImg.context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> (context.baseContext as? AppCompatActivity)?.supportFragmentManager
            else -> null
        } ?: return

        // Only a true result acts. It saves the item through setUserItem, shows the removal
        // message and posts the NOTE_REFRESH string on EventBus.
        fun clickOK(result: Boolean) {
            if(result) {
                deleteNote?.let {
                    repo?.setUserItem(it)
                }
                with(ViewUtils) { deleteImg.showMessage(deleteImg.context.getString(R.string.note_remove_msg)) }
                EventBus.getDefault().post("NOTE_REFRESH")
            }
        }

        TwoButtonDialog ("", deleteImg.context.getString(R.string.delete_note_title), ::clickOK).show(fragmentManager, "NotiDialog")

    }
}
