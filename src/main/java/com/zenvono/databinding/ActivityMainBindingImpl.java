/*
 * Implements the main screen binding by pushing theme colors and clock text into views and
 * forwarding work to the included slide popup binding. A long field of dirty bits records what
 * changed. Setters and invalidateAll set bits under a lock, hasPendingBindings reads them, and
 * executeBindings takes a snapshot, clears them and refreshes only the view groups whose masks
 * match. Bit 0x1 tracks the included popup, 0x2 the theme, 0x4 the clock and 0x10 a full refresh.
 * Each pass ends by running the popup binding, whose lifecycle owner and invalidation follow this
 * one.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;
import unnamed.ViewBindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 slots in all: the include sits inside the view at slot 9, and its binding, inflated
        // from popup_slide_main, goes to slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(9, 
            new String[] {"popup_slide_main"},
            new int[] {12},
            new int[] {R.layout.popup_slide_main});
        // Maps view ids to slots 10 through 35, skipping 12. Slots 0 to 9 hold views found by tag:
        // slot 0 is the drawer root and slot 1 is the constraint layout kept privately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_ad_view, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
        sViewsWithIds.put(R.id.top_container, 13);
        sViewsWithIds.put(R.id.settings_btn, 14);
        sViewsWithIds.put(R.id.search_btn, 15);
        sViewsWithIds.put(R.id.top_field, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.location_container, 18);
        sViewsWithIds.put(R.id.weather_icon, 19);
        sViewsWithIds.put(R.id.goal_reminder, 20);
        sViewsWithIds.put(R.id.goal_reminder_profile_up, 21);
        sViewsWithIds.put(R.id.card_field, 22);
        sViewsWithIds.put(R.id.popup_dim, 23);
        sViewsWithIds.put(R.id.normal_navigation_container, 24);
        sViewsWithIds.put(R.id.prev_btn, 25);
        sViewsWithIds.put(R.id.slideField, 26);
        sViewsWithIds.put(R.id.slider_thumb, 27);
        sViewsWithIds.put(R.id.bg_slider_thumb, 28);
        sViewsWithIds.put(R.id.next_btn, 29);
        sViewsWithIds.put(R.id.note_field, 30);
        sViewsWithIds.put(R.id.fullscreen_video, 31);
        sViewsWithIds.put(R.id.menu_layout, 32);
        sViewsWithIds.put(R.id.btn_back, 33);
        sViewsWithIds.put(R.id.tab_field, 34);
        sViewsWithIds.put(R.id.menu_pager, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 36-slot array, and the private constructor then
        // reads each view by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because slot 0 observes the included popup binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[11] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zenvono.databinding.PopupSlideMainBinding) bindings[12]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.zenvono.slidetounlock.SlideLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            );
        // Views found by tag have their tags cleared after lookup; these are the ten tagged views
        // from slots 0 to 9.
        this.adLayout.setTag(null);
        this.clockField.setTag(null);
        this.crrDateField.setTag(null);
        this.ddayField.setTag(null);
        this.goalReminderUp.setTag(null);
        this.layoutDrawer.setTag(null);
        this.locationCheckView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.popupMain.setTag(null);
        // Registers the included binding so its changes reach onFieldChange and its pending work
        // counts toward this binding's own.
        setContainedBinding(this.popupSlideMain);
        this.weatherField.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes theme and clock values even when no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both the 0x12 and 0x14 masks in executeBindings, so this one bit
                // forces both view groups to refresh; the popup is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        popupSlideMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included popup has unbound changes.
        if (popupSlideMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id that matches none of the three variables; a value of the wrong
        // type for a matching id fails at its cast.
        boolean variableSet = true;
        if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.clockModel == variableId) {
            setClockModel((unnamed.ClockModel) variable);
        }
        else if (BindingVariables.vm == variableId) {
            setVm((com.zenvono.viewmodel.MainViewModel) variable);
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
            // Bit 0x2 matches only the 0x12 mask, so a theme change refreshes colors without
            // rewriting the clock text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }
    @Override
    public void setClockModel(@Nullable unnamed.ClockModel ClockModel) {
        this.mClockModel = ClockModel;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask (0x4 & 0x12 is 0), so only the clock and date
            // text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clockModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.zenvono.viewmodel.MainViewModel Vm) {
        // Only stores the reference: no dirty bit is set, no change notice is sent and no rebind
        // is requested, as no bound expression reads vm.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupSlideMain((com.zenvono.databinding.PopupSlideMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupSlideMain(com.zenvono.databinding.PopupSlideMainBinding PopupSlideMain, int fieldId) {
        // Only a change reported for all properties of the popup sets bit 0x1 and returns true;
        // any other field id returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        popupSlideMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are read into locals once; a null model leaves the derived strings null.
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        unnamed.ClockModel clockModel = mClockModel;
        java.lang.String themeModelMainBgColor = null;
        java.lang.String themeModelMainFontColor = null;
        java.lang.String clockModelTime = null;
        java.lang.String clockModelDate = null;

        // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x12 is 0x10, so the theme
        // colors are read; after only setClockModel the flags are 0x4, and 0x4 & 0x12 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                if (themeModel != null) {
                    // read themeModel.mainBgColor
                    themeModelMainBgColor = themeModel.mainBgColor;
                    // read themeModel.mainFontColor
                    themeModelMainFontColor = themeModel.mainFontColor;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                if (clockModel != null) {
                    // read clockModel.time
                    clockModelTime = clockModel.getTime();
                    // read clockModel.date
                    clockModelDate = clockModel.getDate();
                }
        }
        // The background color goes only to the inner constraint layout, and the font color goes
        // to the six text views.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapters.bindThemeFont(this.clockField, themeModelMainFontColor);
            ViewBindingAdapters.bindThemeFont(this.crrDateField, themeModelMainFontColor);
            ViewBindingAdapters.bindThemeFont(this.ddayField, themeModelMainFontColor);
            ViewBindingAdapters.bindThemeFont(this.goalReminderUp, themeModelMainFontColor);
            ViewBindingAdapters.bindThemeFont(this.locationCheckView, themeModelMainFontColor);
            ViewBindingAdapters.bindBgColor(this.mboundView1, themeModelMainBgColor);
            ViewBindingAdapters.bindThemeFont(this.weatherField, themeModelMainFontColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Time goes to the clock field and date to the date field; the other text views
            // receive no text from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockField, clockModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crrDateField, clockModelDate);
        }
        // Runs whatever the flags hold, so each pass also binds the included popup; bit 0x1 gates
        // neither of the blocks above.
        executeBindingsOn(popupSlideMain);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupSlideMain
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): clockModel
        flag 4 (0x10L): null
    flag mapping end*/
}
