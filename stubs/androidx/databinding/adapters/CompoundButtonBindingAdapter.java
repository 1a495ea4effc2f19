// Stand-in for the AndroidX data binding runtime's adapters (not served here): android:checked, set only when it
// changes (so no listener hears a change that is not one).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

public class CompoundButtonBindingAdapter {
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
