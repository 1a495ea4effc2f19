/*
 * Concrete binding for the activity_setting layout, built by walking the inflated hierarchy once
 * and placing each relevant view into a 46-entry array. Two static tables drive that walk:
 * sIncludes says which tagged containers hold included layouts and at which slots, and
 * sViewsWithIds maps view ids to slots. The private constructor then casts each slot into the
 * matching superclass field. The layout binds no expressions of its own, so its work is
 * bookkeeping for seven nested bindings: one dirty bit per nested binding plus one for a full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to all seven, while field-change callbacks only set bits.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Built once in the static block and only read afterwards, so every instance shares them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the slot count: slot 0 is the root, 1 and 2 are tagged containers, 3 and 11 to 45
        // come from ids, and 4 to 10 hold includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The root (slot 0) contains the popup_slide_main include, whose binding goes to slot 10
        // and becomes popupSlideMain.
        sIncludes.setIncludes(0, 
            new String[] {"popup_slide_main"},
            new int[] {10},
            new int[] {com.zenvono.R.layout.popup_slide_main});
        // Container slot 1 (allView) holds six item_settings includes in slots 4 to 9; per the
        // constructor's casts, slots 4, 5, 6, 7, 8 and 9 become support, general, function,
        // pronunciation, others and appInfo.
        sIncludes.setIncludes(1, 
            new String[] {"item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.zenvono.R.layout.item_settings, com.zenvono.R.layout.item_settings, com.zenvono.R.layout.item_settings, com.zenvono.R.layout.item_settings, com.zenvono.R.layout.item_settings, com.zenvono.R.layout.item_settings});
        // Views found by id rather than by tag; each id gets its own slot so the constructor can
        // pick it out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        // ad_view is an include too but is absent from sIncludes, so mapBindings stores its root
        // view in slot 3 and the constructor binds ContainerBannerBinding on it separately.
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.top_container, 11);
        sViewsWithIds.put(R.id.btn_lockscreen_container, 12);
        sViewsWithIds.put(R.id.img_zenvono, 13);
        sViewsWithIds.put(R.id.btn_lockscreen, 14);
        sViewsWithIds.put(R.id.btn_back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.containre_login, 18);
        sViewsWithIds.put(R.id.img_profile, 19);
        sViewsWithIds.put(R.id.btn_login, 20);
        sViewsWithIds.put(R.id.login_info, 21);
        sViewsWithIds.put(R.id.id_title, 22);
        sViewsWithIds.put(R.id.id_field, 23);
        sViewsWithIds.put(R.id.email_title, 24);
        sViewsWithIds.put(R.id.email_field, 25);
        sViewsWithIds.put(R.id.subscribe_title, 26);
        sViewsWithIds.put(R.id.subscribe_field, 27);
        sViewsWithIds.put(R.id.wrong_field, 28);
        sViewsWithIds.put(R.id.wrongnote_count, 29);
        sViewsWithIds.put(R.id.favorite_field, 30);
        sViewsWithIds.put(R.id.favorite_count, 31);
        sViewsWithIds.put(R.id.dontknow_field, 32);
        sViewsWithIds.put(R.id.dontknow_count, 33);
        sViewsWithIds.put(R.id.learned_field, 34);
        sViewsWithIds.put(R.id.learned_count, 35);
        sViewsWithIds.put(R.id.note_field, 36);
        sViewsWithIds.put(R.id.note_count, 37);
        sViewsWithIds.put(R.id.container_fragment, 38);
        sViewsWithIds.put(R.id.layout_shortcut, 39);
        sViewsWithIds.put(R.id.img_shortcut, 40);
        sViewsWithIds.put(R.id.text_shortcut, 41);
        sViewsWithIds.put(R.id.btn_shortcut, 42);
        sViewsWithIds.put(R.id.logout, 43);
        sViewsWithIds.put(R.id.popup_dim, 44);
        sViewsWithIds.put(R.id.progress_field, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns the filled 46-slot array; slots for views it does
     * not find stay null.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching the ids 0 to 6 handled in
        // onFieldChange. Arguments follow the superclass parameter order, so the slot indices look
        // shuffled; for example slot 9 feeds appInfo and slot 4 feeds support.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[3] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenvono.databinding.ItemSettingsBinding) bindings[9]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[42]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.zenvono.databinding.ItemSettingsBinding) bindings[6]
            , (com.zenvono.databinding.ItemSettingsBinding) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (com.zenvono.databinding.ItemSettingsBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[44]
            , (com.zenvono.databinding.PopupSlideMainBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[45]
            , (com.zenvono.databinding.ItemSettingsBinding) bindings[7]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.zenvono.databinding.ItemSettingsBinding) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // adLayout, allView and the root were located through binding tags rather than ids;
        // resetting those tags to null leaves them free for app use.
        this.adLayout.setTag(null);
        this.allView.setTag(null);
        // setContainedBinding links a nested binding to this one so its rebinds are coordinated
        // through the parent; all seven nested bindings are linked in the lines that follow.
        setContainedBinding(this.appInfo);
        setContainedBinding(this.function);
        setContainedBinding(this.general);
        // Slot 0 is the layout root; it has no superclass field, so it is kept privately here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.others);
        setContainedBinding(this.popupSlideMain);
        setContainedBinding(this.pronunciation);
        setContainedBinding(this.support);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the nested layouts are bound even
        // if no change ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        support.invalidateAll();
        general.invalidateAll();
        function.invalidateAll();
        pronunciation.invalidateAll();
        others.invalidateAll();
        appInfo.invalidateAll();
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
        if (support.hasPendingBindings()) {
            return true;
        }
        if (general.hasPendingBindings()) {
            return true;
        }
        if (function.hasPendingBindings()) {
            return true;
        }
        if (pronunciation.hasPendingBindings()) {
            return true;
        }
        if (others.hasPendingBindings()) {
            return true;
        }
        if (appInfo.hasPendingBindings()) {
            return true;
        }
        if (popupSlideMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        support.setLifecycleOwner(lifecycleOwner);
        general.setLifecycleOwner(lifecycleOwner);
        function.setLifecycleOwner(lifecycleOwner);
        pronunciation.setLifecycleOwner(lifecycleOwner);
        others.setLifecycleOwner(lifecycleOwner);
        appInfo.setLifecycleOwner(lifecycleOwner);
        popupSlideMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupSlideMain((com.zenvono.databinding.PopupSlideMainBinding) object, fieldId);
            case 1 :
                return onChangeSupport((com.zenvono.databinding.ItemSettingsBinding) object, fieldId);
            case 2 :
                return onChangeOthers((com.zenvono.databinding.ItemSettingsBinding) object, fieldId);
            case 3 :
                return onChangeAppInfo((com.zenvono.databinding.ItemSettingsBinding) object, fieldId);
            case 4 :
                return onChangeFunction((com.zenvono.databinding.ItemSettingsBinding) object, fieldId);
            case 5 :
                return onChangePronunciation((com.zenvono.databinding.ItemSettingsBinding) object, fieldId);
            case 6 :
                return onChangeGeneral((com.zenvono.databinding.ItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopupSlideMain(com.zenvono.databinding.PopupSlideMainBinding PopupSlideMain, int fieldId) {
        // Only a whole-binding change notification counts; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // OR keeps bits already set by other nested bindings until executeBindings
                    // clears them together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupport(com.zenvono.databinding.ItemSettingsBinding Support, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOthers(com.zenvono.databinding.ItemSettingsBinding Others, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppInfo(com.zenvono.databinding.ItemSettingsBinding AppInfo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunction(com.zenvono.databinding.ItemSettingsBinding Function, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePronunciation(com.zenvono.databinding.ItemSettingsBinding Pronunciation, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneral(com.zenvono.databinding.ItemSettingsBinding General, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(support);
        executeBindingsOn(general);
        executeBindingsOn(function);
        executeBindingsOn(pronunciation);
        executeBindingsOn(others);
        executeBindingsOn(appInfo);
        executeBindingsOn(popupSlideMain);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupSlideMain
        flag 1 (0x2L): support
        flag 2 (0x4L): others
        flag 3 (0x8L): appInfo
        flag 4 (0x10L): function
        flag 5 (0x20L): pronunciation
        flag 6 (0x40L): general
        flag 7 (0x80L): null
    flag mapping end*/
}
