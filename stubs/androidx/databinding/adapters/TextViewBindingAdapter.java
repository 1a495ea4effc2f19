// Stand-in for the AndroidX data binding runtime's adapters (not served here): android:text, set only when the
// text changes (so an edited field keeps its cursor).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Same-character Spanned text with new spans is skipped, unlike AndroidX.
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
