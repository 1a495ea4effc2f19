/*
 * Connects the card fragment's inflated view tree to FragmentCardBinding and keeps its nested
 * empty_view binding in step. mapBindings walks the root once and fills a nine-slot array, and the
 * private constructor casts those slots into the superclass fields. The EmptyViewBinding in slot 1
 * is observed as local field 0, so its invalidation, pending work and lifecycle owner all follow
 * this binding. mDirtyFlags records what changed: 0x1L for the nested binding, 0x2L for vm and
 * 0x4L for a full invalidate. executeBindings clears those bits and then runs the nested binding.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvono.R;

import unnamed.BindingVariables;

public class FragmentCardBindingImpl extends FragmentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 0 is the root FrameLayout, slot 1 is the included empty_view,
        // and slots 2 to 8 are the views with ids listed below. The include entry for index 0
        // tells mapBindings that the root holds empty_view and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {1},
            new int[] {R.layout.empty_view});
        // Maps each view id to its slot, and the private constructor reads the same slot numbers.
        // If one side changes, the other must change with it, or a cast will pick up the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_view, 2);
        sViewsWithIds.put(R.id.pager_field, 3);
        sViewsWithIds.put(R.id.quiz_anim_view, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
        sViewsWithIds.put(R.id.text_result, 6);
        sViewsWithIds.put(R.id.toast_bookmark, 7);
        sViewsWithIds.put(R.id.today_plus, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one is emptyField. The casts
        // follow the superclass parameter order, not the slot order; for example, emptyField comes
        // from slot 1 and lottie_view from slot 5.
        super(bindingComponent, root, 1
            , (com.zenvono.databinding.EmptyViewBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zenvono.views.SwipeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers emptyField as a contained binding, so its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.emptyField);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then stores this binding on root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4L rather than OR-ing it replaces any earlier bits. emptyField keeps
                // its own flags, so it must be invalidated separately.
                mDirtyFlags = 0x4L;
        }
        emptyField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding is pending if it has any dirty bit or if the nested binding has work of its
        // own. Checking mDirtyFlags alone would miss changes inside emptyField.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted. Any other id leaves the binding untouched and returns false.
        if (BindingVariables.vm == variableId) {
            setVm((com.zenvono.viewmodel.CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvono.viewmodel.CardViewModel Vm) {
        // The field is written outside the lock, and only the dirty bit is updated under it. For
        // example, if mDirtyFlags holds 0x4L, setVm makes it 0x6L.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings share one lifecycle.
        emptyField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, emptyField, is the only observed field. Any other id returns false, which
        // means nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyField((com.zenvono.databinding.EmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyField(com.zenvono.databinding.EmptyViewBinding EmptyField, int fieldId) {
        // Only a whole-binding change (BindingVariables._all) sets 0x1L. A change to one named
        // property returns false and leaves the flags as they are.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. A change made while binding is
        // running therefore sets fresh bits and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The nested binding is executed on every pass, whichever bits were set.
        executeBindingsOn(emptyField);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyField
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
