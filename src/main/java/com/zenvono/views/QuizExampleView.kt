/*
 * Builds the answer choices for one quiz inside this LinearLayout and returns the pixel height
 * they take up. drawQuiz clears the old children and gathers the non-blank examples. For pos 1 it
 * shows two O/X image buttons; for any other pos it shows one inflated quiz_answer row per
 * example, topping the list up from other quizzes when the quiz is marked random. Each choice is
 * handed to AnimationExtension.setQuizAnimation with its correctness and a block that builds a
 * QuizResponse and passes it to the caller's quizResponse callback. When auto-expand is on, that
 * block also marks the correct choice(s). The companion helpers clear selection when quiz
 * long-click mode is on and toggle the strike-through on an option.
 */
package com.zenvono.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvono.R
import com.zenvono.datas.CategoryModel
import com.zenvono.datas.ItemModel
import com.zenvono.datas.QuizModel
import com.zenvono.datas.QuizResponse
import com.zenvono.model.db.DBUtils
import com.zenvono.utils.AnimationExtension
import com.bumptech.glide.Glide
import unnamed.Logger3
import com.bumptech.glide.signature.ObjectKey
import unnamed.PreferenceStore
import unnamed.ServerConfig
import unnamed.SpannableTagRenderer
import unnamed.UserSettingsStore

/**
 * Starts out vertical. Each drawQuiz call resets the orientation, so the same instance can switch
 * between O/X and example layouts.
 */
class QuizExampleView : LinearLayout {

    /**
     * String markers that onOptionImageClick writes into an option image's tag to remember its
     * state. The comparison uses equals, so an Int tag never matches them.
     */
    val tagCancel: String
    val tagReset: String

    /**
     * Disables every direct child and, for children that are ViewGroups, their direct children
     * too; deeper descendants are left enabled. An exception is printed and stops the loop, so
     * views already handled stay disabled.
     */
    fun disableChildren() {
        Logger3.debug("Block Action")

        try {
            for (i in 0 until childCount) {
                Logger3.debug("view : " + getChildAt(i))
                if (getChildAt(i) is ViewGroup) {
                    val viewr = getChildAt(i) as ViewGroup
                    // The inner loop reuses the name i, but only inside its own scope, so
                    // getChildAt(i) after it still refers to the outer child.
                    for (i in 0 until viewr.childCount) {
                        viewr.getChildAt(i)?.let {
                            it.isEnabled = false
                        }
                    }
                }
                getChildAt(i)?.let {
                    it.isEnabled = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates with defStyleAttr 0, so only the XML attributes and the theme style apply.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        Logger3.debug("init")
        orientation = VERTICAL
        tagCancel = "0"
        tagReset = "1"
        Logger3.debug("constructor")
    }

    /**
     * pos picks the mode: 1 draws O/X buttons, and any other value is the number of examples the
     * random fill aims for. The result is the summed height in pixels of what was added.
     */
    fun drawQuiz(
        pos: Int,
        quizModel: QuizModel,
        item: ItemModel,
        lltag: View,
        categoryModel: CategoryModel,
        quizResponse: (QuizResponse) -> Unit
    ): Int {

        var height: Int = 0
        // Clearing first makes repeated calls replace the choices instead of appending to them.
        removeAllViews()
        Logger3.debug("drawQuiz")

        // Examples keep their ex1..ex5 order but blanks are skipped, so positions close up. For
        // example, with ex2 blank the list is [ex1, ex3, ...] and ex3 becomes option 2.
        var array = ArrayList<String>()
        if (!quizModel.ex1.isBlank()) {
            array.add(quizModel.ex1)
        }
        if (!quizModel.ex2.isBlank()) {
            array.add(quizModel.ex2)
        }
        if (!quizModel.ex3.isBlank()) {
            array.add(quizModel.ex3)
        }
        if (!quizModel.ex4.isBlank()) {
            array.add(quizModel.ex4)
        }
        if (!quizModel.ex5.isBlank()) {
            array.add(quizModel.ex5)
        }
        val inflater = LayoutInflater.from(context)

        if (pos == 1) {  // O/X 답안

            orientation = HORIZONTAL

            // Both buttons come from the same layout; only X gets the wrong icon and a start
            // margin.
            var imageButtonO =
                inflater.inflate(R.layout.quiz_ox_answer, this, false) as ImageButton
            var imageButtonX =
                inflater.inflate(R.layout.quiz_ox_answer, this, false) as ImageButton

            imageButtonX.setImageResource(R.drawable.quiz_icon_wrong)

            // Inflating with this as the parent (attachToRoot false) gives LinearLayout params, so
            // the cast holds and the margin can be set before addView.
            var layoutParams = imageButtonX.layoutParams as LayoutParams
            layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.quiz_ox_button_margin)

            // These tags are compared with result as an Int. Result "1" makes O correct and "0"
            // makes X correct.
            imageButtonO.tag = 1
            imageButtonX.tag = 0

            // xo is the answer label sent back in QuizResponse. It stays "O" only for result 1,
            // and also when result doesn't parse, because that exception is swallowed here.
            var xo = "O"

            try {
                if (quizModel.result.toInt() != 1) {
                    xo = "X"
                }
            } catch (e: Exception) {

            }

            // The block passed to setQuizAnimation reports this button's correctness together with
            // the quiz's answer label xo.
            with(AnimationExtension) { imageButtonO.setQuizAnimation(
                imageButtonO,
                true,
                lltag,
                (quizModel.result.toInt()).equals(imageButtonO.tag)
            ) {

                quizResponse.invoke(
                    QuizResponse(
                        (quizModel.result.toInt()).equals(imageButtonO.tag),
                        xo
                    )
                )   // 정오 확력

                // Only with auto-expand on does the O button get its result icon and background,
                // in a correct or wrong variant.
                if (UserSettingsStore.instance.isAutoExpand()) {
                    if ((quizModel.result.toInt()).equals(imageButtonO.tag)) {
                        imageButtonO.setImageResource(R.drawable.ic_quiz_result_o_correct)
                        imageButtonO.setBackgroundResource(R.drawable.anim_answer_correct)
                    } else {
                        imageButtonO.setImageResource(R.drawable.ic_quiz_result_o_wrong)
                        imageButtonO.setBackgroundResource(R.drawable.anim_answer_wrong)
                    }
                }
            } }

            with(AnimationExtension) { imageButtonX.setQuizAnimation(
                imageButtonX,
                false,
                lltag,
                (quizModel.result.toInt()).equals(imageButtonX.tag)
            ) {

                quizResponse.invoke(
                    QuizResponse(
                        (quizModel.result.toInt()).equals(imageButtonX.tag),
                        xo
                    )
                )   // 정오 확력
                if (UserSettingsStore.instance.isAutoExpand()) {
                    if ((quizModel.result.toInt()).equals(imageButtonX.tag)) {
                        imageButtonX.setImageResource(R.drawable.ic_quiz_result_x_correct)
                        imageButtonX.setBackgroundResource(R.drawable.anim_answer_correct)
                    } else {
                        imageButtonX.setImageResource(R.drawable.ic_quiz_result_x_wrong)
                        imageButtonX.setBackgroundResource(R.drawable.anim_answer_wrong)
                    }
                }

            } }

            // In long-click mode a plain tap on one button clears the other's selected state; the
            // tapped button's own state is not touched here.
            if (UserSettingsStore.instance.isQuizLongClick()) {
                imageButtonO.setOnClickListener {
                    deselectX(imageButtonX, it)
                }
                imageButtonX.setOnClickListener {
                    deselectO(imageButtonO, it)
                }
            }

            addView(imageButtonO)
            addView(imageButtonX)

            // Only O's margins are counted, since X differs only by a start margin. For example, a
            // 48px size with 8px top and bottom margins gives 64.
            val oxHeight =
                resources.getDimensionPixelSize(R.dimen.quiz_ox_size) + ((imageButtonO.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((imageButtonO.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
            height = height + oxHeight
            Logger3.info("View Height Calc : " + oxHeight + ", total : " + height)

        } else {

            // Example mode lays the option rows out top to bottom.
            orientation = VERTICAL

            //random일때만 ex1 만 add함
            if (quizModel.random == 1) {
                // The quiz's own id and each picked one are excluded from the random lookup. The
                // loop tops array up to pos entries with ex1 of other quizzes in the category,
                // e.g. pos 4 with one example fetches three, or fewer when the category runs out.
                val arrayInt = ArrayList<Int>()
                arrayInt.add(quizModel.id)

                Logger3.debug("random set")
                while (array.size < pos) {
                    // A null result means the category has no quiz left outside the excluded ids,
                    // which ends the top-up early.
                    val quizRandomModel = DBUtils.findRandomQuiz(
                        categoryModel.category_code,
                        arrayInt
                    ) ?: break
                    Logger3.debug("example $quizRandomModel")
                    quizRandomModel.let {
                        array.add(it.ex1)    // add ex1 to list
                        arrayInt.add(it.id)
                        Logger3.debug("add ex1 ${it.ex1}")
                    }
                }
            }

            // Measurement pass: one throwaway row is measured with each example to find the widest
            // and the tallest, including vertical margins. measure(0, 0) passes UNSPECIFIED for
            // both axes, so the width is the unwrapped natural width.
            var guideHeight = 0
            var guideWidth = 0

            // 크기 측정을 위해 View 를 만든다.
            var exp = inflater.inflate(R.layout.quiz_answer, this, false)
            var expTitle = exp.findViewById<TextView>(R.id.txt_title)
            // baseSize is read once before the loop so the zoom doesn't compound. With 40px and
            // zoom 1.5, every pass sets 60px rather than 60, 90, and so on.
            val baseSize = expTitle.textSize
            for (i in 0..array.size - 1) {
                expTitle.text = SpannableTagRenderer.render(array[i])
                var size = baseSize * PreferenceStore.instance.getFloat("KEY_TEXT_ZOOM", 1.0f)
                expTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                exp.measure(0, 0)
                if (exp.measuredWidth > guideWidth) {
                    guideWidth = exp.measuredWidth
                }
                if (guideHeight < exp.measuredHeight + ((exp.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((exp.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)) {
                    guideHeight =
                        exp.measuredHeight + ((exp.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) + ((exp.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)
                }
            }

            Logger3.info("View Height Calc : " + guideHeight + ", maxWidth : " + guideWidth)

            // "2,4" splits into ["2","4"]. When result is empty, answerless makes every option
            // count as correct.
            var result = quizModel.result.split(",")
            val answerless = (quizModel.result.isNullOrEmpty())

            var listView = ArrayList<View>()

            for (i in 0..array.size - 1) {

                var view = inflater.inflate(R.layout.quiz_answer, this, false)
                var txtTitle = view.findViewById<TextView>(R.id.txt_title)
                //zoom
                val size = txtTitle.textSize * PreferenceStore.instance.getFloat("KEY_TEXT_ZOOM", 1.0f)
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                var img = view.findViewById<ImageView>(R.id.image)
                var imageView = view.findViewById<ImageView>(R.id.btn_option)

                // Quizzes whose category has sample_questions 1 centre the option text vertically.
                if (categoryModel.sample_questions == 1) {
                    txtTitle.gravity = Gravity.CENTER_VERTICAL
                }

                // The image is chosen by position in the closed-up list, from item.pos1_image to
                // pos5_image, and is loaded only when that name is non-blank.
                when (i) {
                    0 -> {
                        if (!item.pos1_image.isBlank()) {

                            loadImage(img, item.pos1_image, item.item_ver)
                        }
                    }
                    1 -> {
                        if (!item.pos2_image.isBlank()) {
                            loadImage(img, item.pos2_image, item.item_ver)
                        }
                    }
                    2 -> {
                        if (!item.pos3_image.isBlank()) {

                            loadImage(img, item.pos3_image, item.item_ver)
                        }
                    }
                    3 -> {
                        if (!item.pos4_image.isBlank()) {

                            loadImage(img, item.pos4_image, item.item_ver)
                        }
                    }
                    4 -> {
                        if (!item.pos5_image.isBlank()) {

                            loadImage(img, item.pos5_image, item.item_ver)
                        }
                    }
                }

                // Starts active; onOptionImageClick clears this when the option is struck through
                // and sets it again on restore.
                view.isActivated = true

                imageView.setOnClickListener {
                    //reset
                    onOptionImageClick(imageView, this, txtTitle, view, it)
                }

                // The 1-based tag is what isCorrect and the auto-expand loop compare with result.
                // It is set before any shuffle, so reordering keeps each option's number.
                view.tag = i + 1

                txtTitle.text = SpannableTagRenderer.render(array[i])

                var isCorrect = (quizModel.isCorrect(
                    result,
                    view.tag as Int
                ) || answerless)

                with(AnimationExtension) { view.setQuizAnimation(
                    null,
                    false,
                    lltag,  // view container,
                    isCorrect
                ) {

                    // Runs over every view in listView when the block runs: it hides the option
                    // images and removes the strike-through, ending the elimination step.
                    for (view2 in listView) {

                        view2.findViewById<ImageView>(R.id.btn_option).visibility = View.GONE
                        view2.findViewById<TextView>(R.id.txt_title).apply {
                            paintFlags = 0
                        }
                    }

                    // result가 "1,2" 처럼 여러 개인 경우 모든 정답을 줄바꿈으로 이어 붙인다
                    var resultStr = StringBuilder()
                    var first = true
                    for (resultIndex in result) {
                        // An entry that isn't a number or is outside the array's range throws, is
                        // printed and is skipped. first stays true until an entry succeeds, so no
                        // leading newline appears. For example, "1,3" gives array[0], a newline,
                        // then array[2].
                        try {
                            if (!first) {
                                resultStr.append("\n")
                            }
                            resultStr.append(array[resultIndex.toInt() - 1])
                            first = false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Reports the tapped option's correctness along with the text of every correct
                    // option.
                    quizResponse.invoke(QuizResponse(isCorrect, resultStr.toString(), false))   // 정오 확력

                    // Auto-expand highlights every correct option, not only the tapped one, with
                    // the correct background and the right-answer colour.
                    if (UserSettingsStore.instance.isAutoExpand()) {
                        for (view2 in listView) {
                            var pos = view2.tag as Int
                            if ((quizModel.isCorrect(
                                    result,
                                    pos
                                ))
                            ) {
                                view2.setBackgroundResource(R.drawable.anim_answer_correct)
                                view2.findViewById<TextView>(R.id.txt_title).apply {
                                    setTextColor(this@QuizExampleView.resources.getColor(R.color.quiz_right_color, null))
                                }
                            }

                        }
                    }
                } }

                listView.add(view)
            }

            // In long-click mode, tapping a row clears selection on all other rows and leaves the
            // tapped row's state unchanged.
            if (UserSettingsStore.instance.isQuizLongClick()) {
                for (i in 0..listView.size - 1) {
                    listView.get(i).setOnClickListener {
                        deselectOthers(listView, i, it)
                    }
                }
            }

            var lines = array.size
            if ((array.size % 2) == 0) {
                Logger3.info("Measure Width " + measuredWidth + ", width : " + width)
                var allow = width / maxOf(guideWidth, 1)
                while (lines > allow) {
                    lines = lines / 2
                }
            } else {
                if (lines > width / guideWidth) {
                    lines = 1
                }
            }

            // Categories with flexible_example 1 show options in random order. Correctness is
            // unaffected because each view already carries its original number.
            if (categoryModel.flexible_example == 1) {
                listView.shuffle()
            }
            // Each row is stretched to full width and counted at the tallest measured height. For
            // example, 4 rows at 120px return 480.
            for (lin in 0..listView.size - 1) {
                if (lin <= (listView.size - 1)) {
                    listView.get(lin).layoutParams.width = LayoutParams.MATCH_PARENT

                    addView(listView.get(lin))

                    height = height + guideHeight
                }
            }
        }
        return height
    }

    companion object {


        /**
         * Clears isSelected on every view in the list except the one at index p.
         */
        fun deselectOthers(listView: ArrayList<View>, p: Int, it: View?) {
            for (k in 0..listView.size - 1) {
                if (k != p) {
                    listView.get(k).isSelected = false
                }
            }
        }

        /**
         * Clears the selected state of the O button only.
         */
        fun deselectO(imageButtonO: ImageButton, it: View) {
            imageButtonO.isSelected = false
        }

        /**
         * Clears the selected state of the X button only.
         */
        fun deselectX(imageButtonX: ImageButton, it: View) {
            imageButtonX.isSelected = false
        }

        /**
         * Toggles one option between struck-through and normal. If the image's tag equals
         * tagCancel, the text is struck and greyed, the row deactivated and the reset icon shown.
         * Any other tag, including none, restores the text and sets tagCancel, so the first tap on
         * an untagged image restores rather than strikes.
         */
        fun onOptionImageClick(
            mImageView: ImageView,
            example: QuizExampleView,
            txtTitle: TextView,
            view: View,
            it: View?
        ) {
            Logger3.debug("mImageView OnClick")
            if (mImageView.tag == example.tagCancel) {
                mImageView.tag = example.tagReset
                mImageView.setImageResource(R.drawable.ic_quiz_option_reset)
                txtTitle.apply {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(example.resources.getColor(R.color.disable, null))
                }
                view.isActivated = false
            } else {
                mImageView.tag = example.tagCancel
                mImageView.setImageResource(R.drawable.ic_quiz_option_delete)

                txtTitle.apply {
                    paintFlags = 0
                    setTextColor(example.resources.getColor(R.color.charcoal_grey, null))
                }

                view.isActivated = true
            }
        }
    }

    /**
     * The URL is built from the image host (setting indengsafety.image.url), the server path prefix
     * and the image name plus ".png". Using item_ver as the Glide signature means a new version
     * bypasses the cached image.
     */
    fun loadImage(img: ImageView, image: String?, signature: Int) {

        // The system property overrides the default host; without it the built-in host is used.
        val url = System.getProperty("indengsafety.image.url", "https://quiz-assets.example/") + "${ServerConfig.pathPrefix()}/img/$image.png"
        Logger3.info("IMG URL : $url")

        Glide.with(img.context)
            .load(url)
            .override(Int.MIN_VALUE) // 원본 크기
            .signature(ObjectKey(signature))
            .into(img)

        // Made visible as soon as the request is queued, since Glide loads asynchronously.
        img.visibility = View.VISIBLE
    }
}
