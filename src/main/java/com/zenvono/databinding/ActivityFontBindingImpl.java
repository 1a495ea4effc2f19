/*
 * Applies themeModel to the activity_font views. setThemeModel marks flag 0x1 and schedules a
 * rebind. executeBindings then reads the background colour, font colour and font size from the
 * model and hands them to ViewBindingAdapters for the root and the sample text. Bit 0x2 is the
 * invalidate-all bit, so either bit reapplies all three values.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.ViewBindingAdapters;

public class ActivityFontBindingImpl extends ActivityFontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.font_seekbar, 2);
        // The sample TextView has no id, so it is not listed. It takes slot 1 after the root in
        // slot 0, and the two id views take slots 2 and 3, four in all.
        sViewsWithIds.put(R.id.font_value, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The sample text is bound here but is not exposed by the abstract binding.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a generic caller can tell that the variable is not part
        // of this layout.
        if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the themeModel property, then schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }

    /**
     * The model's own fields are not observed: editing them after setThemeModel changes nothing on
     * screen until the model is set again or invalidateAll runs.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeModelMainBgColor = null;
        java.lang.String themeModelMainFontColor = null;
        float themeModelFontSize = 0f;
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both colours null and the size 0f, and those values are
                // still passed to the adapters.
                if (themeModel != null) {
                    // read themeModel.mainBgColor
                    themeModelMainBgColor = themeModel.mainBgColor;
                    // read themeModel.mainFontColor
                    themeModelMainFontColor = themeModel.mainFontColor;
                    // read themeModel.fontSize
                    themeModelFontSize = themeModel.fontSize;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewBindingAdapters.bindBgColor(this.mboundView0, themeModelMainBgColor);
            // The sample text gets its colour and then its size, on every rebind where either flag
            // was set.
            ViewBindingAdapters.bindThemeFont(this.mboundView1, themeModelMainFontColor);
            ViewBindingAdapters.bindResizeFont(this.mboundView1, themeModelFontSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
