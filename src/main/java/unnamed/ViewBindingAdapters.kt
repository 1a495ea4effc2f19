/*
 * Data-binding adapters that apply theme colours, text scaling, tagged answer text, quiz examples,
 * tap-to-speak and a remote promotional icon to views from layout attributes. The shared textSizes
 * map stores each view id's first text size, so repeated zoom is measured from that size.
 * bindTagText and setAnswerText always end by rescaling through bindResizeFont with the stored
 * zoom. bindRemoteIcon reads an icon config stored as JSON, shows or hides the layout, and routes
 * clicks to onRemoteIconClick.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zenvono.R
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.IconConfig
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.QuizResponse
import com.zenvono.views.QuizExampleView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.HashMap

object ViewBindingAdapters {

    // Original text size per view id, so repeated scaling does not compound
    @JvmField
    val textSizes = HashMap<Int, Float>()

    /**
     * Recolours the existing background drawable in place instead of replacing it. Only shape,
     * colour and gradient backgrounds change; any other background, or a null colour, leaves the
     * view as it was. Parse errors are caught and printed.
     */
    @JvmStatic
    @BindingAdapter("themeFill")
    fun bindThemeFill(view: View, colorHex: String?) {
        if (colorHex != null) {
            try {
                Log.d("KMPARK", "VIEW TYPE :: ${view.background}")
                if (view.background is ShapeDrawable) {
                    Log.d("KMPARK", "ShapeDrawable")
                    (view.background as ShapeDrawable).paint.color = SoundPlayer.parseColor(colorHex)
                } else if (view.background is ColorDrawable) {
                    (view.background as ColorDrawable).color = SoundPlayer.parseColor(colorHex)
                    Log.d("KMPARK", "ColorDrawable")
                } else if (view.background is GradientDrawable) {
                    (view.background as GradientDrawable).setColor(SoundPlayer.parseColor(colorHex))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("themeFont")
    fun bindThemeFont(view: TextView, colorHex: String?) {
        // A null colour keeps the current text colour.
        if (colorHex != null) {
            view.setTextColor(SoundPlayer.parseColor(colorHex))
        }
    }

    @JvmStatic
    @BindingAdapter("themeTint")
    fun bindThemeTint(view: ImageView, colorHex: String?) {
        if (colorHex != null) {
            // SRC_IN keeps the image's alpha shape and replaces its colours with the tint.
            view.setColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN)
        }
    }

    @JvmStatic
    @BindingAdapter("resizeFont")
    fun bindResizeFont(view: TextView, ratio: Float) {
        // Non-positive ratios are ignored. The first call stores the current pixel size as the
        // base, so later ratios scale that base. For example, 20px scaled by 1.5 twice stays 30px,
        // not 45px.
        if (ratio > 0f) {
            val baseSize = textSizes[view.id] ?: view.textSize
            // Views that share an id share one base entry, so the first of them seen sets the base
            // for all.
            textSizes[view.id] = baseSize
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * ratio)
        }
    }

    @JvmStatic
    @BindingAdapter("bgColor")
    fun bindBgColor(view: View, colorHex: String?) {
        if (colorHex != null) {
            view.setBackgroundColor(SoundPlayer.parseColor(colorHex))
        }
    }

    @JvmStatic
    @BindingAdapter("setSelection")
    fun bindSelection(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter("tagText")
    fun bindTagText(view: TextView, text: String?) {
        if (text != null) {
            view.includeFontPadding = false
            val oIcon: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_study_ox_o)
            val xIcon: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_study_ox_x)
            // The O/X icons are sized to the text height plus vertical padding. For example, 20px
            // text with 4px padding at top and bottom gives 20×1.3+8 = 34.
            view.text = SpannableTagRenderer.INSTANCE.render(text, false, false, oIcon, xIcon, (view.textSize * 1.3f) + view.paddingTop + view.paddingBottom)
        }
        // Runs even when text is null, applying the stored zoom (default 1) to whatever text is
        // shown.
        bindResizeFont(view, PreferenceStore.getFloat("KEY_TEXT_ZOOM", 1f))
    }

    /** A quiz's correct answer ("O"/"X" or the correct examples' text): shown as tag text, empty when there is none. */
    @JvmStatic
    @BindingAdapter("answerText")
    fun setAnswerText(view: TextView, answer: String?) {
        // Null becomes an empty string, so the view is still cleared and rescaled.
        bindTagText(view, answer ?: "")
    }

    @JvmStatic
    @BindingAdapter("setTypeText")
    fun bindTypeText(textView: TextView, typeId: Int) {
        ViewUtils.setTypeLabel(textView, typeId);
    }

    @JvmStatic
    @BindingAdapter("setTypeImage")
    fun bindTypeImage(imageView: ImageView, typeId: Int) {
        ViewUtils.setCategoryIcon(imageView, typeId);
    }

    /**
     * requireAll means binding calls this only when all six attributes are set on the view.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["setQuizType", "setQuizModel", "setItemModel", "setTarget", "setCategory", "setResponse"],
        requireAll = true
    )
    fun bindQuizExample(
        view: QuizExampleView,
        type: Int,
        model: QuizModel,
        itemModel: ItemModel,
        target: View,
        category: CategoryModel,
        response: (QuizResponse) -> Unit
    ) {
        view.drawQuiz(type, model, itemModel, target, category, response)
    }

    @JvmStatic
    @BindingAdapter("clickSpeak")
    fun bindClickSpeak(view: LinearLayout, text: String?) {
        // A null text leaves any existing click listener in place.
        text?.let {
            ViewUtils.setSpeakOnClick(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("remoteIconBinding")
    fun bindRemoteIcon(view: ConstraintLayout, @Suppress("UNUSED_PARAMETER") unused: Int) {
        val prefs = PreferenceStore
        // Without a stored config, the layout's visibility is not touched.
        val configJson = prefs.getString("key_icon_config") ?: return

        try {
            val config = Gson().fromJson(configJson, IconConfig::class.java) ?: return

            if (config.is_show_icon) {
                view.visibility = View.VISIBLE
                val imgUrl = config.icon_img
                Log.e("SYR", "ImgUrl : $imgUrl")
                imgUrl?.let {
                    view.findViewById<ImageView>(R.id.remote_img)?.let { iv ->
                        Glide.with(view).load(it).into(iv)
                    }
                }
                config.icon_txt?.let {
                    view.findViewById<TextView>(R.id.remote_icon_txt)?.text = it
                }
                view.findViewById<ConstraintLayout>(R.id.remote_icon_txt_container)?.let { container ->
                    val isIconShownOnce = prefs.getBoolean("key_icon_shown", true)
                    // The label shows only when the flag was stored as false. With no stored
                    // value, the default of true keeps the label hidden.
                    if (!isIconShownOnce) {
                        container.visibility = View.VISIBLE
                        view.findViewById<ImageView>(R.id.corner_point_view)?.visibility = View.VISIBLE
                        // Show the label briefly, then remember it and hide it again
                        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // After 3000 ms the flag is saved before hiding, so the label appears
                            // only once.
                            delay(3000L)
                            PreferenceStore.putBoolean("key_icon_shown", true)
                            withContext(Dispatchers.Main) {
                                container.visibility = View.GONE
                                view.findViewById<ImageView>(R.id.corner_point_view)?.visibility = View.GONE
                            }
                        }
                    } else {
                        container.visibility = View.GONE
                    }
                }
                // The click listener uses the config parsed during this binding, so a later change
                // to the stored JSON takes effect only on the next bind.
                view.setOnClickListener {
                    onRemoteIconClick(config, view, it)
                }
            } else {
                view.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun onRemoteIconClick(iconConfig: IconConfig, layout: ConstraintLayout, v: View) {
        // A null icon_url makes the click do nothing. Otherwise the URL opens through an
        // ACTION_VIEW intent.
        iconConfig.icon_url?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            layout.context.startActivity(intent)
        }
    }

}
