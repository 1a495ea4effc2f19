/*
 * Keeps a settings card in step with the ten list-item layouts included in it, and also holds a
 * header icon and a header title. The constructor maps the inflated views, registers each list
 * item as a contained binding and marks everything dirty. Change notices from a list item arrive
 * through onFieldChange, which turns them into bits of mDirtyFlags. invalidateAll,
 * setLifecycleOwner and executeBindings each pass the work down to all ten list items, and
 * hasPendingBindings asks them too. This binding has no variables of its own, so a binding pass
 * only runs the list items.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root, 1–10 are the included list items and 11–12 are the
        // header views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root (index 0) includes the same list-item layout ten times, placed in binding slots
        // 1 through 10 in array order. The three arrays must stay the same length and aligned.
        sIncludes.setIncludes(0, 
            new String[] {"item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem", "item_setting_listitem"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem, com.zenvono.R.layout.item_setting_listitem});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header icon and title have ids but no binding expressions, so they are found by id
        // and land in slots 11 and 12.
        sViewsWithIds.put(R.id.header_icon, 11);
        sViewsWithIds.put(R.id.header_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 13-element array filled according to
        // sIncludes and sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 reserves one observed local field per included binding, and onFieldChange
        // switches on these local field ids. The argument order after the count follows the
        // superclass constructor, which is why slot 10 is passed second.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[1]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[10]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[2]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[3]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[4]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[5]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[6]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[7]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[8]
            , (com.zenvono.databinding.ItemSettingListitemBinding) bindings[9]
            );
        // Each included binding is registered as contained so that its changes are reported to
        // this binding. Leaving out a call would leave that list item updating on its own.
        setContainedBinding(this.listItem1);
        setContainedBinding(this.listItem10);
        setContainedBinding(this.listItem2);
        setContainedBinding(this.listItem3);
        setContainedBinding(this.listItem4);
        setContainedBinding(this.listItem5);
        setContainedBinding(this.listItem6);
        setContainedBinding(this.listItem7);
        setContainedBinding(this.listItem8);
        setContainedBinding(this.listItem9);
        // The layout tag used for mapping is cleared from the root view. setRootTag then records
        // this binding on the root, so binding the same view again can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flags start with every bit set, and this call replaces them with the
        // invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10, one above the ten list-item bits 0x1–0x200, so it means
                // "refresh everything" rather than a change in one list item.
                mDirtyFlags = 0x400L;
        }
        // The list items are invalidated as well, because this binding writes to no views of its
        // own and all visible content comes from them.
        listItem1.invalidateAll();
        listItem2.invalidateAll();
        listItem3.invalidateAll();
        listItem4.invalidateAll();
        listItem5.invalidateAll();
        listItem6.invalidateAll();
        listItem7.invalidateAll();
        listItem8.invalidateAll();
        listItem9.invalidateAll();
        listItem10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. The list items are then
            // checked outside the lock, stopping at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listItem1.hasPendingBindings()) {
            return true;
        }
        if (listItem2.hasPendingBindings()) {
            return true;
        }
        if (listItem3.hasPendingBindings()) {
            return true;
        }
        if (listItem4.hasPendingBindings()) {
            return true;
        }
        if (listItem5.hasPendingBindings()) {
            return true;
        }
        if (listItem6.hasPendingBindings()) {
            return true;
        }
        if (listItem7.hasPendingBindings()) {
            return true;
        }
        if (listItem8.hasPendingBindings()) {
            return true;
        }
        if (listItem9.hasPendingBindings()) {
            return true;
        }
        if (listItem10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed to each list item so that LiveData in the included layouts is
        // observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        listItem1.setLifecycleOwner(lifecycleOwner);
        listItem2.setLifecycleOwner(lifecycleOwner);
        listItem3.setLifecycleOwner(lifecycleOwner);
        listItem4.setLifecycleOwner(lifecycleOwner);
        listItem5.setLifecycleOwner(lifecycleOwner);
        listItem6.setLifecycleOwner(lifecycleOwner);
        listItem7.setLifecycleOwner(lifecycleOwner);
        listItem8.setLifecycleOwner(lifecycleOwner);
        listItem9.setLifecycleOwner(lifecycleOwner);
        listItem10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the list items were registered, not their
        // names. For example, localFieldId 0 is listItem5 and 5 is listItem1; an id outside 0–9
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListItem5((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 1 :
                return onChangeListItem6((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 2 :
                return onChangeListItem7((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 3 :
                return onChangeListItem8((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 4 :
                return onChangeListItem9((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 5 :
                return onChangeListItem1((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 6 :
                return onChangeListItem2((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 7 :
                return onChangeListItem3((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 8 :
                return onChangeListItem4((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
            case 9 :
                return onChangeListItem10((com.zenvono.databinding.ItemSettingListitemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem5(com.zenvono.databinding.ItemSettingListitemBinding ListItem5, int fieldId) {
        // Only a whole-binding change (_all) from the list item sets a bit; any other field id
        // returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // Bit 0 belongs to listItem5, matching local field 0.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem6(com.zenvono.databinding.ItemSettingListitemBinding ListItem6, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem7(com.zenvono.databinding.ItemSettingListitemBinding ListItem7, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem8(com.zenvono.databinding.ItemSettingListitemBinding ListItem8, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem9(com.zenvono.databinding.ItemSettingListitemBinding ListItem9, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // For example, an invalidation of listItem9 arrives as localFieldId 4 and sets
                // 0x10 here.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem1(com.zenvono.databinding.ItemSettingListitemBinding ListItem1, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // listItem1 owns bit 5 (0x20) because it is local field 5.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem2(com.zenvono.databinding.ItemSettingListitemBinding ListItem2, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem3(com.zenvono.databinding.ItemSettingListitemBinding ListItem3, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem4(com.zenvono.databinding.ItemSettingListitemBinding ListItem4, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListItem10(com.zenvono.databinding.ItemSettingListitemBinding ListItem10, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                // listItem10 takes the highest list-item bit, 0x200, which leaves 0x400 for
                // invalidateAll.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the list items run. A list-item change that lands during
            // the loop then sets a fresh bit that this pass does not wipe.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each list item's pending bindings straight away, in order 1 to
        // 10.
        ViewDataBinding.executeBindingsOn(listItem1);
        ViewDataBinding.executeBindingsOn(listItem2);
        ViewDataBinding.executeBindingsOn(listItem3);
        ViewDataBinding.executeBindingsOn(listItem4);
        ViewDataBinding.executeBindingsOn(listItem5);
        ViewDataBinding.executeBindingsOn(listItem6);
        ViewDataBinding.executeBindingsOn(listItem7);
        ViewDataBinding.executeBindingsOn(listItem8);
        ViewDataBinding.executeBindingsOn(listItem9);
        ViewDataBinding.executeBindingsOn(listItem10);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
