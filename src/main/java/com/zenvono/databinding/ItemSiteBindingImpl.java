/*
 * Binds one site row by copying the site model's name and URL into two text views on each binding
 * pass. setSite stores the model, raises a dirty bit and asks for a rebind. executeBindings then
 * snapshots and clears the bits under the lock and writes the texts. The link button and the plain
 * view are only looked up by id and get no values here.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvono.R;

import unnamed.BindingVariables;

public class ItemSiteBindingImpl extends ItemSiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The two views below have ids but no expressions and land
        // in slots 3 and 4, after the root (0), the title (1) and the link text (2).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_link, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because the model is a plain variable: nothing is observed,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these views during mapping are cleared once the references are
        // held.
        this.title.setTag(null);
        this.txtLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, separate from the site bit 0x1, so the first pass
            // runs even before a site is set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller it does not belong to this
        // layout.
        if (BindingVariables.site == variableId) {
            setSite((com.zenvono.datas.SiteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.zenvono.datas.SiteModel Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.site);
        // The rebind is requested after the dirty bit is set and the change is announced, so the
        // scheduled pass sees the new model and the bit.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setSite that races with this pass either
            // lands in the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteSiteName = null;
        java.lang.String siteSiteUrl = null;
        com.zenvono.datas.SiteModel site = mSite;

        // 0x3 covers both the site bit and the invalidate-all bit, so either one causes the model
        // to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null site both strings stay null, so both text views are set to null
                // text.
                if (site != null) {
                    // read site.site_url
                    siteSiteUrl = site.realmGet$site_url();
                    // read site.site_name
                    siteSiteName = site.realmGet$site_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, siteSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, siteSiteUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): null
    flag mapping end*/
}
