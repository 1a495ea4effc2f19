/*
 * Binds a video card layout to a theme model and several string variables across six views: the
 * root ConstraintLayout, an ImageView, a Button, two TextViews and a FrameLayout. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. An empty string hides
 * its view with GONE, while a null string leaves it VISIBLE. Bit 0x100 stands for every input, so
 * invalidateAll, which the constructor calls, makes the first pass set every view; mDirtyFlags is
 * shared between setters and the binding pass and is read or written only under the object lock.
 */
package com.zenvono.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;
import unnamed.ViewBindingAdapters;

public class VideoFieldItemBindingImpl extends VideoFieldItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings returns only the six tag-indexed views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;

    /**
     * mapBindings walks root and returns an array of 6 slots. The private constructor casts each
     * slot to a fixed view type, so the slot order must match the layout or the casts fail.
     */
    public VideoFieldItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange below has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each located view has its tag reset to null, since mapBindings needed the layout tags
        // only to find the views.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.videoBtnLink.setTag(null);
        this.videoDesc.setTag(null);
        this.videoTitle.setTag(null);
        this.videoWebContainer.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x100 and schedules the first
        // executeBindings, so every view is set once before any setter runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x100 is part of every mask tested in executeBindings and
     * already covers any per-variable bits it overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter that raised a bit, or from invalidateAll, until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BindingVariables id and returns false, storing nothing, for an id it does
     * not know. The value is cast to the setter's parameter type, so a value of the wrong type
     * throws ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BindingVariables.strVideoDesc == variableId) {
            setStrVideoDesc((java.lang.String) variable);
        }
        else if (BindingVariables.strVideoTitle == variableId) {
            setStrVideoTitle((java.lang.String) variable);
        }
        else if (BindingVariables.strVideoImageLink == variableId) {
            setStrVideoImageLink((java.lang.String) variable);
        }
        else if (BindingVariables.strVideoImage == variableId) {
            setStrVideoImage((java.lang.String) variable);
        }
        else if (BindingVariables.strVideoDescLink == variableId) {
            setStrVideoDescLink((java.lang.String) variable);
        }
        else if (BindingVariables.strVideo == variableId) {
            setStrVideo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits raised by the setters: 0x1 themeModel, 0x4 desc, 0x8 title, 0x10 imageLink, 0x20 image,
     * 0x40 descLink, 0x80 video. Each setter raises its bit before requestRebind, so the scheduled
     * pass sees the change.
     */
    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        super.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }
    /**
     * Only stores the value; it raises no dirty bit and requests no rebind, and executeBindings
     * never reads mPosition, so setting it alone leaves the views unchanged.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setStrVideoDesc(@Nullable java.lang.String StrVideoDesc) {
        this.mStrVideoDesc = StrVideoDesc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.strVideoDesc);
        super.requestRebind();
    }
    @Override
    public void setStrVideoTitle(@Nullable java.lang.String StrVideoTitle) {
        this.mStrVideoTitle = StrVideoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.strVideoTitle);
        super.requestRebind();
    }
    @Override
    public void setStrVideoImageLink(@Nullable java.lang.String StrVideoImageLink) {
        this.mStrVideoImageLink = StrVideoImageLink;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.strVideoImageLink);
        super.requestRebind();
    }
    @Override
    public void setStrVideoImage(@Nullable java.lang.String StrVideoImage) {
        this.mStrVideoImage = StrVideoImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.strVideoImage);
        super.requestRebind();
    }
    @Override
    public void setStrVideoDescLink(@Nullable java.lang.String StrVideoDescLink) {
        this.mStrVideoDescLink = StrVideoDescLink;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.strVideoDescLink);
        super.requestRebind();
    }
    @Override
    public void setStrVideo(@Nullable java.lang.String StrVideo) {
        this.mStrVideo = StrVideo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.strVideo);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases: it first computes values for every dirty input group, then pushes them
     * to the views, each push guarded by the same mask as its inputs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter that runs after this point
        // raises a fresh bit and requests another rebind, so its change is applied on the next
        // pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value
        // even if a setter runs meanwhile.
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        java.lang.String strVideoDesc = mStrVideoDesc;
        java.lang.String strVideoTitle = mStrVideoTitle;
        java.lang.String strVideoImageLink = mStrVideoImageLink;
        java.lang.String strVideoImage = mStrVideoImage;
        java.lang.String strVideoDescLink = mStrVideoDescLink;
        java.lang.String strVideo = mStrVideo;
        java.lang.String themeModelSubContentTitleColor = null;
        boolean strVideoDescIsEmpty = false;
        int strVideoDescVisibility = 0;
        boolean strVideoTitleIsEmpty = false;
        int strVideoTitleVisibility = 0;
        boolean strVideoImageIsEmpty = false;
        int strVideoImageVisibility = 0;
        boolean strVideoDescLinkIsEmpty = false;
        int strVideoDescLinkVisibility = 0;
        boolean strVideoIsEmpty = false;
        int strVideoVisibility = 0;

        // The mask is the variable's own bit OR 0x100. A null themeModel leaves the color null,
        // and that null is still passed to bindThemeFont below.
        if ((dirtyFlags & 0x101L) != 0) {

                if (themeModel != null) {
                    // read themeModel.subContentTitleColor
                    themeModelSubContentTitleColor = themeModel.subContentTitleColor;
                }
        }
        // The empty test treats null as not empty. For example, "" gives true and GONE, while null
        // or "abc" gives false and VISIBLE. The title, image, descLink and video blocks below
        // follow the same rule.
        if ((dirtyFlags & 0x104L) != 0) {

                // read strVideoDesc != null ? strVideoDesc.isEmpty() : false
                strVideoDescIsEmpty = (strVideoDesc) != (null) ? strVideoDesc.isEmpty() : false;
            // The higher bits set here record which outcome was taken. They go only into the local
            // copy, which is discarded when the method returns.
            if((dirtyFlags & 0x104L) != 0) {
                if(strVideoDescIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read strVideoDescIsEmpty ? View.GONE : View.VISIBLE
                strVideoDescVisibility = ((strVideoDescIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // read strVideoTitle != null ? strVideoTitle.isEmpty() : false
                strVideoTitleIsEmpty = (strVideoTitle) != (null) ? strVideoTitle.isEmpty() : false;
            if((dirtyFlags & 0x108L) != 0) {
                if(strVideoTitleIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read strVideoTitleIsEmpty ? View.GONE : View.VISIBLE
                strVideoTitleVisibility = ((strVideoTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // read strVideoImage != null ? strVideoImage.isEmpty() : false
                strVideoImageIsEmpty = (strVideoImage) != (null) ? strVideoImage.isEmpty() : false;
            if((dirtyFlags & 0x120L) != 0) {
                if(strVideoImageIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read strVideoImageIsEmpty ? View.GONE : View.VISIBLE
                strVideoImageVisibility = ((strVideoImageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // read strVideoDescLink != null ? strVideoDescLink.isEmpty() : false
                strVideoDescLinkIsEmpty = (strVideoDescLink) != (null) ? strVideoDescLink.isEmpty() : false;
            if((dirtyFlags & 0x140L) != 0) {
                if(strVideoDescLinkIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read strVideoDescLinkIsEmpty ? View.GONE : View.VISIBLE
                strVideoDescLinkVisibility = ((strVideoDescLinkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // read strVideo != null ? strVideo.isEmpty() : false
                strVideoIsEmpty = (strVideo) != (null) ? strVideo.isEmpty() : false;
            if((dirtyFlags & 0x180L) != 0) {
                if(strVideoIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read strVideoIsEmpty ? View.GONE : View.VISIBLE
                strVideoVisibility = ((strVideoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The push phase begins here. Visibility for the image view depends only on strVideoImage
        // (0x20) or a full refresh.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView5.setVisibility(strVideoImageVisibility);
        }
        // 0x130 is 0x100, 0x20 and 0x10 combined, so a change to either the image or the image
        // link reruns bindVideoImage with both values. For example, setStrVideoImageLink alone
        // raises 0x10, which passes this test but not the 0x120 visibility test above.
        if ((dirtyFlags & 0x130L) != 0) {

            CardBindingAdapter.bindVideoImage(this.mboundView5, strVideoImage, strVideoImageLink);
        }
        // The button's visibility and its link are both driven by strVideoDescLink, so they are
        // updated together under the 0x40 bit.
        if ((dirtyFlags & 0x140L) != 0) {

            this.videoBtnLink.setVisibility(strVideoDescLinkVisibility);
            CardBindingAdapter.bindVideoLink(this.videoBtnLink, strVideoDescLink);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            TextViewBindingAdapter.setText(this.videoDesc, strVideoDesc);
            this.videoDesc.setVisibility(strVideoDescVisibility);
        }
        // The title's theme font depends only on themeModel (0x1), so it is applied apart from the
        // title text and visibility below.
        if ((dirtyFlags & 0x101L) != 0) {

            ViewBindingAdapters.bindThemeFont(this.videoTitle, themeModelSubContentTitleColor);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.videoTitle.setVisibility(strVideoTitleVisibility);
            ViewBindingAdapters.bindTagText(this.videoTitle, strVideoTitle);
        }
        // The video container is shown or hidden by the same empty rule before bindFieldVideo
        // loads strVideo into it.
        if ((dirtyFlags & 0x180L) != 0) {

            this.videoWebContainer.setVisibility(strVideoVisibility);
            CardBindingAdapter.bindFieldVideo(this.videoWebContainer, strVideo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
