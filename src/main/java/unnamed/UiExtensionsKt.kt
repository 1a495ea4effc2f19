package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * applyDimension returns a float and toInt() drops the fraction. For example, 1.5dp at density
 * 2.625 is 3.9375, which becomes 3px.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun View.viewDpToPx(dp: Float): Int = context.dpToPx(dp)

/** dp 단위로 받고, 내부에서 px로 변환해 MarginLayoutParams에 설정. */
fun View.setMargins(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Only non-null arguments change a margin, and null keeps the current value. Nothing
        // happens if layoutParams is not MarginLayoutParams.
        left?.let { leftMargin = viewDpToPx(it) }
        top?.let { topMargin = viewDpToPx(it) }
        right?.let { rightMargin = viewDpToPx(it) }
        bottom?.let { bottomMargin = viewDpToPx(it) }
    }
}

/** px → dp 변환. 화면 밀도(densityDpi / 160)로 나눠 dp 값을 반환한다. */
fun Resources.pxToDp(px: Int): Float = px / displayMetrics.density

/**
 * 토스트 표시 유틸 함수
 * @param message 표시할 메시지
 * @param duration 토스트 지속 시간 (Toast.LENGTH_SHORT or Toast.LENGTH_LONG)
 */
fun Fragment.showToast(message: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    // requireContext() throws IllegalStateException when the fragment is not attached.
    Toast.makeText(requireContext(), message, duration).show()
}
