/*
 * Collects view helpers as Kotlin extensions on TextView, LinearLayout, View, ImageView and
 * Context, plus plain forwards named with JvmName so Java can pass the receiver as the first
 * argument. Every showToast and showMessage variant ends in View.showSnackbar, which picks text or
 * icon mode, the duration, the background and the position. Other helpers map UserCustom order and
 * type constants to strings and icons, build a DriveBackupManager from the last Google sign-in,
 * speak text on click and format answer lists.
 */
package unnamed

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.zenvono.R
import com.zenvono.datas.UserCustom

object ViewUtils {
    /**
     * Does nothing for an empty str and keeps the old text. The icon size is 1.3 times the text
     * size plus vertical padding: for example, 40 px text with 10 px top and bottom padding gives
     * 52 + 20 = 72. That size goes with both drawables to SpannableTagRenderer, and indexStr is
     * prepended without rendering.
     */
    @SuppressLint("SetTextI18n")
    fun TextView.setTextWithOxIcons(indexStr: String, str: String ) {
        if(str.length > 0) {
            includeFontPadding = false

            val ox1res = ContextCompat.getDrawable(context, R.drawable.ic_study_ox_o)
            val ox2res = ContextCompat.getDrawable(context, R.drawable.ic_study_ox_x)

            val size = (textSize * 1.3f) + this.paddingTop + this.paddingBottom
            val str1 = indexStr

            this.text = TextUtils.concat(str1, SpannableTagRenderer.INSTANCE.render(str, false, false, ox1res, ox2res, size))
        }
    }

    fun LinearLayout.setSpeakOnClick(text: String) {
        // Empty text sets no listener and leaves any earlier one in place.
        if (!TextUtils.isEmpty(text)) {
            setOnClickListener {
                speakText(text, it)
            }
        }
    }

    /**
     * Image mode (imgRes > 0) drops the text, shows the drawable as a leading compound icon, keeps
     * the default background and dismisses on tap. Text mode colours the background by toastType,
     * lifts the line limit and adds an OK action when hasAction is set. In both modes the bar is
     * then placed by gravity.
     */
    fun View.showSnackbar(
        str: String,
        toastType: ToastType = ToastType.NATURAL,
        gravity: Int = Gravity.TOP,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
        @DrawableRes imgRes: Int = -1,
        hasAction: Boolean = false
    ) {
        // The snack bar be permanently shown if it has an action or image/icon (0, as -1, is no image)
        val text = if (imgRes > 0) {
            ""
        } else str

        val durationConv =
            if (hasAction || imgRes > 0) Snackbar.LENGTH_INDEFINITE else duration

        // Snackbar.make searches up from this view for a CoordinatorLayout or the content frame to
        // host the bar.
        val snackbar = Snackbar.make(this, text, durationConv)
        snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        snackbar.setTextColor(resources.getColor(R.color.bg_content_dark))

        if (imgRes <= 0) {
            val snackBarView = snackbar.view
            when (toastType) {
                ToastType.POSITIVE -> snackBarView.setBackgroundResource(R.drawable.toast_bg_positive)
                ToastType.NEGATIVE -> snackBarView.setBackgroundResource(R.drawable.toast_bg_negative)
                ToastType.NATURAL -> snackBarView.setBackgroundResource(R.drawable.toast_bg_neutral)
                else -> {}
            }

            val textView = snackBarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // With no line cap, long messages wrap in full instead of being cut off.
            textView.maxLines = Int.MAX_VALUE

            if (hasAction) {
                snackbar.setAction("OK") { dismissSnackbar(snackbar, it) }
            }
        } else {
            val imageTextView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            imageTextView.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0)
            snackbar.view.setOnClickListener { dismissSnackbar(snackbar, it) }
        }

        // Adjust additional params and show the snackbar
        val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = gravity

        // TOP and BOTTOM get a 250 px inset from their edge; any other gravity keeps the default
        // margins.
        when (gravity) {
            Gravity.TOP -> {
                layoutParams.setMargins(0, 250, 0, 0)
            }
            Gravity.BOTTOM -> {
                layoutParams.setMargins(0, 0, 0, 250)
            }
        }

        // Reassigning the params, rather than only changing them in place, makes the view request
        // a new layout that uses the changes.
        snackbar.view.layoutParams = layoutParams
        snackbar.show()
    }

    /**
     * Shared by the OK action and the tap listener in image mode.
     */
    private fun dismissSnackbar(snackbar: Snackbar, view: View) { snackbar.dismiss() }

    // Callers also reach the snackbar as showToast and showMessage, and the extensions with the
    // receiver as the first argument.
    @JvmName("showSnackbarOf") fun showSnackbar(view: View, str: String, toastType: ToastType = ToastType.NATURAL) = view.showSnackbar(str, toastType)
    @JvmName("showToastOf") fun showToast(
        view: View, str: String, toastType: ToastType = ToastType.NATURAL, gravity: Int = Gravity.TOP,
        duration: Int = BaseTransientBottomBar.LENGTH_SHORT, imgRes: Int = -1, hasAction: Boolean = false
    ) = view.showSnackbar(str, toastType, gravity, duration, imgRes, hasAction)
    fun View.showToast(str: String) = showSnackbar(str)
    fun View.showMessage(str: String) = showSnackbar(str)
    @JvmName("showMessageOf") fun showMessage(view: View, str: String) = view.showSnackbar(str)

    /** Java's call of showToast with Kotlin's default mask: bits 1 to 5 leave toastType to hasAction at their defaults. */
    @JvmStatic fun showToast(
        utils: ViewUtils, view: View, str: String, toastType: ToastType?, gravity: Int, duration: Int,
        imgRes: Int, hasAction: Boolean, mask: Int, marker: Any?
    ) = view.showSnackbar(
        str, toastType.takeIf { mask and 2 == 0 } ?: ToastType.NATURAL, if (mask and 4 == 0) gravity else Gravity.TOP,
        if (mask and 8 == 0) duration else BaseTransientBottomBar.LENGTH_SHORT, if (mask and 16 == 0) imgRes else -1,
        mask and 32 == 0 && hasAction
    )

    @JvmName("isSignedInOf") fun isSignedIn(context: Context) = context.isSignedIn()
    @JvmName("createDriveServiceOf") fun createDriveService(context: Context) = context.createDriveService()
    @JvmName("setTextWithOxIconsOf") fun setTextWithOxIcons(view: TextView, indexStr: String, str: String) = view.setTextWithOxIcons(indexStr, str)
    @JvmName("setSpeakOnClickOf") fun setSpeakOnClick(view: LinearLayout, text: String) = view.setSpeakOnClick(text)
    @JvmName("setOrderLabelOf") fun setOrderLabel(view: TextView, order: Int) = view.setOrderLabel(order)
    @JvmName("setCategoryIconOf") fun setCategoryIcon(view: ImageView, type: Int) = view.setCategoryIcon(type)
    @JvmName("setTypeLabelOf") fun setTypeLabel(view: TextView, type: Int) = view.setTypeLabel(type)
    /**
     * Speaks through MediaTts with empty start and finish callbacks, so nothing in the UI reacts
     * to playback.
     */
    private fun speakText(text: String, view: View) {
        MediaTts.speak(text, object : MediaTts.TtsListener {
            override fun onStart() {

            }

            override fun onFinish() {
            }
        })
    }
    /**
     * True whenever GoogleSignIn still holds a last signed-in account.
     */
    fun Context.isSignedIn() = GoogleSignIn.getLastSignedInAccount(this) != null
    /**
     * Returns null when no account is signed in. Otherwise it builds a Drive client whose OAuth2
     * credential is limited to the DRIVE_FILE scope and bound to that account. The root URL comes
     * from a system property when one is set and from Drive.DEFAULT_ROOT_URL otherwise, and the
     * client is wrapped with this context in a DriveBackupManager.
     */
    fun Context.createDriveService(): DriveBackupManager? {
        val signInAccount = GoogleSignIn.getLastSignedInAccount(this)
        if (signInAccount != null) {
            val credential = GoogleAccountCredential.usingOAuth2(
                this, listOf(DriveScopes.DRIVE_FILE)
            )
            credential.selectedAccount = signInAccount.account

            val httpTransport = AndroidHttp.newCompatibleTransport()
            val googleJsonFactory = GsonFactory()

            val drive = Drive.Builder(
                httpTransport, googleJsonFactory, credential
            ).setApplicationName("Drive API Migration")
                .setRootUrl(System.getProperty("indengsafety.drive.url", Drive.DEFAULT_ROOT_URL))
                .build()

            return DriveBackupManager(this, drive)
        }
        return null
    }

    /**
     * Chooses the snackbar background in text mode; image mode ignores it.
     */
    enum class ToastType {
        POSITIVE,
        NEGATIVE,
        NATURAL
    }

    /**
     * Builds a comma-separated list. Tagged items become "99{-{tag}-}" and untagged ones their
     * own index. For example, untagged item 0 followed by item 4 tagged "a" gives "0,99{-{a}-}".
     * An empty list gives "".
     */
    fun toAnswerText(items: MutableList<IndexedValue<*>>): String {
        // A non-null value counts as the tag, and a null value falls back to the item's index.
        var result = ""
        items.forEach { item ->
            val entry = if (item.value != null) {
                "99{-{${(item.value)}}-}"
            } else {
                "${item.index}" // fallback to the item's own index
            }

            // Join using comma only if it's not the first item
            result = if (result.isEmpty()) entry else "$result,$entry"
        }
        return result
    }

    /**
     * Any order value not listed here, ORDER_REGISTER included, shows the past-date label.
     */
    fun TextView.setOrderLabel(order: Int) {
        val orderStr = when(order) {
            UserCustom.ORDER_LASTEST -> { context.getString(R.string.order_date_last) }
            UserCustom.ORDER_CONTENT -> { context.getString(R.string.order_title) }
            UserCustom.ORDER_CUSTOM -> { context.getString(R.string.order_custom) }
            else -> { context.getString(R.string.order_date_past) }
        }

        text = orderStr
    }

    /**
     * Expanding turns the arrow from 0 to -180 degrees in 300 ms, and collapsing turns it back.
     * Each animation starts from its fixed start angle, not from the current rotation.
     */
    fun ImageView.rotateArrow(isExpanded: Boolean) {
        if (isExpanded) {
            val rotationAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, -180f)
            rotationAnimator.duration = 300
            rotationAnimator.start()
        } else {
            val rotationAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, -180f, 0f)
            rotationAnimator.duration = 300
            rotationAnimator.start()
        }
    }

    /**
     * Unlike setOrderLabel, this maps ORDER_REGISTER and ORDER_CATEGORY instead of ORDER_CONTENT,
     * and any unlisted order shows the same string as ORDER_LASTEST.
     */
    fun TextView.setOrderText(order: Int) {
        val orderStr = when(order) {
            UserCustom.ORDER_LASTEST -> { context.getString(R.string.order_lastest) }
            UserCustom.ORDER_REGISTER -> { context.getString(R.string.order_past) }
            UserCustom.ORDER_CATEGORY -> { context.getString(R.string.order_category) }
            UserCustom.ORDER_CUSTOM -> { context.getString(R.string.order_custom) }
            else -> {
                context.getString(R.string.order_lastest)
            }
        }

        text = orderStr
    }

    /**
     * An unlisted type shows the favorite icon, the same as TYPE_FAVORITE.
     */
    fun ImageView.setCategoryIcon(type: Int) {
        setImageResource(if (type == UserCustom.TYPE_FAVORITE) { R.drawable.icon_category_favorite
        } else if (type == UserCustom.TYPE_WRONG_NOTE) { R.drawable.icon_category_wronganswers
        } else if (type == UserCustom.TYPE_DONTKNOW) { R.drawable.icon_category_dontknow
        } else if (type == UserCustom.TYPE_LEARNED) { R.drawable.icon_category_learned
        } else if (type == UserCustom.TYPE_NOTE) { R.drawable.icon_category_note }
        else { R.drawable.icon_category_favorite })
    }

    /**
     * Sets the label and also returns it; an unlisted type gets the favorite label, matching
     * setCategoryIcon.
     */
    fun TextView.setTypeLabel(type: Int): String {
        val typename = when(type) {
            UserCustom.TYPE_FAVORITE -> {
                resources.getString(R.string.favorite)
            }
            UserCustom.TYPE_WRONG_NOTE -> {
                resources.getString(R.string.wrongnote)
            }
            UserCustom.TYPE_DONTKNOW -> {
                resources.getString(R.string.dontknow)
            }
            UserCustom.TYPE_LEARNED -> {
                resources.getString(R.string.learned)
            }
            UserCustom.TYPE_NOTE -> {
                resources.getString(R.string.note)
            }
            else -> { resources.getString(R.string.favorite) }
        }

        text = typename
        return typename
    }
}
