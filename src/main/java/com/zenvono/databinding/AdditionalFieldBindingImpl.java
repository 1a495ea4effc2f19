/*
 * Binds five optional rows, each a title, a value and an image, inside a LinearLayout. The titles
 * come from a category model, the values, images and a version number come from an item model, and
 * the text colours come from a theme model. Setters store a model, set its bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * that depend on the changed models. A value or image hides when its string is empty, and a title
 * hides when its category name is empty, otherwise it copies its row's value visibility.
 */
package com.zenvono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingVariables;
import unnamed.CardBindingAdapter;
import unnamed.PSRepository;
import unnamed.ViewBindingAdapters;

/**
 * mDirtyFlags is read and written only inside synchronized(this) blocks, while the view writes
 * happen in executeBindings after the flags have been copied out.
 */
public class AdditionalFieldBindingImpl extends AdditionalFieldBinding  {

    /**
     * Both are null: the layout has no included sub-layouts and no views mapped by ID alone, so
     * mapBindings finds all 16 views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-work bits: 0x1 category model, 0x2 item model, 0x10 theme model, 0x40 full rebind;
     * setRepo, setQuizModel and setNote set no bit. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout at bindings[0]; the base class has no field for it, so this subclass
     * keeps it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array indexed by each view's
     * binding tag number, which the private constructor then unpacks.
     */
    public AdditionalFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdditionalFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered (count 0). The array holds the rows in threes:
        // row n has its title at 3n-2, its value at 3n-1 and its image at 3n, so row 2 is title 4,
        // value 5, image 6. The base constructor takes the ten values and images first and the
        // five titles last, so the indices are not in order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the binding tags that mapBindings relied on to locate each view; they are not
        // needed once the views are held in fields.
        this.addField1.setTag(null);
        this.addField1Image.setTag(null);
        this.addField2.setTag(null);
        this.addField2Image.setTag(null);
        this.addField3.setTag(null);
        this.addField3Image.setTag(null);
        this.addField4.setTag(null);
        this.addField4Image.setTag(null);
        this.addField5.setTag(null);
        this.addField5Image.setTag(null);
        this.addTitle1.setTag(null);
        this.addTitle2.setTag(null);
        this.addTitle3.setTag(null);
        this.addTitle4.setTag(null);
        this.addTitle5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass even if no setter is ever called. With every model null, every
        // string is null and counts as non-empty, so all fifteen row views end up VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them: 0x40 alone is enough, because every group
     * mask in executeBindings includes 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has left a bit that executeBindings has not yet
     * consumed.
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
     * Routes a generic variable id to its typed setter. The cast throws ClassCastException when
     * the object has another type, and an id not listed changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.categoryModel == variableId) {
            setCategoryModel((com.zenvono.datas.CategoryModel) variable);
        }
        else if (BindingVariables.itemModel == variableId) {
            setItemModel((com.zenvono.datas.ItemModel) variable);
        }
        else if (BindingVariables.repo == variableId) {
            setRepo((PSRepository) variable);
        }
        else if (BindingVariables.quizModel == variableId) {
            setQuizModel((com.zenvono.datas.QuizModel) variable);
        }
        else if (BindingVariables.themeModel == variableId) {
            setThemeModel((com.zenvono.datas.ThemeModel) variable);
        }
        else if (BindingVariables.note == variableId) {
            setNote((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock, then bit 0x1 is set. notifyPropertyChanged reports the
     * change to observers of this binding, and requestRebind schedules executeBindings, which
     * redoes the title text and title visibility.
     */
    @Override
    public void setCategoryModel(@Nullable com.zenvono.datas.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.categoryModel);
        super.requestRebind();
    }
    /**
     * Same sequence with bit 0x2, which drives the values and images and also the title
     * visibilities, since those copy the value visibilities.
     */
    @Override
    public void setItemModel(@Nullable com.zenvono.datas.ItemModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.itemModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, no notification and no rebind, and executeBindings
     * never reads mRepo, mQuizModel or mNote, so these three setters leave the views unchanged.
     */
    @Override
    public void setRepo(@Nullable PSRepository Repo) {
        this.mRepo = Repo;
    }
    @Override
    public void setQuizModel(@Nullable com.zenvono.datas.QuizModel QuizModel) {
        this.mQuizModel = QuizModel;
    }
    /**
     * Bit 0x10 feeds only the colour blocks, so a theme change alone reapplies fonts without
     * touching text or visibility.
     */
    @Override
    public void setThemeModel(@Nullable com.zenvono.datas.ThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.themeModel);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable java.lang.String Note) {
        this.mNote = Note;
    }

    /**
     * With zero registered observable fields there is no field change to react to, so it returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in stages. It reads each changed model, turns each string's emptiness into a
     * visibility and records derived bits in the local copy of the flags. It then writes to the
     * views in groups gated by masks: 0x42 item, 0x41 category, 0x43 either, 0x50 theme, each
     * including the full-rebind bit 0x40.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter call made while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, so the whole pass works on the same instances even
        // if a setter replaces a field meanwhile.
        com.zenvono.datas.CategoryModel categoryModel = mCategoryModel;
        com.zenvono.datas.ItemModel itemModel = mItemModel;
        com.zenvono.datas.ThemeModel themeModel = mThemeModel;
        // Defaults used when a model is null or a block is skipped: null strings, false for every
        // is-empty flag, item_ver 0 and visibility 0, which equals View.VISIBLE.
        java.lang.String categoryModelAdditional5Name = null;
        java.lang.String stringValue4_image = null;
        java.lang.String categoryModelAdditional3Name = null;
        java.lang.String itemModelAdditional2_image = null;
        int addField1Visibility = 0;
        int addTitle2Visibility = 0;
        int addField3ImageVisibility = 0;
        java.lang.String emptyItemModelAdditional3 = null;
        java.lang.String emptyItemModelAdditional1 = null;
        int itemModelItem_ver = 0;
        boolean stringEmptyItemModelAdditional3 = false;
        java.lang.String itemModelAdditional1_image = null;
        java.lang.String categoryModelAdditional1Name = null;
        java.lang.String emptyItemModelAdditional4 = null;
        int addField2Visibility = 0;
        int addField2ImageVisibility = 0;
        boolean stringEmptyItemModelAdditional1 = false;
        java.lang.String categoryModelAdditional4Name = null;
        boolean stringEmptyItemModelAdditional5 = false;
        boolean stringEmptyCategoryModelAdditional5Name = false;
        java.lang.String subContentColor = null;
        java.lang.String subContentTitleColor = null;
        int addField5Visibility = 0;
        boolean stringEmptyCategoryModelAdditional4Name = false;
        int addField4Visibility = 0;
        int addField5ImageVisibility = 0;
        int addField1ImageVisibility = 0;
        java.lang.String emptyItemModelAdditional2 = null;
        boolean stringEmptyCategoryModelAdditional2Name = false;
        boolean stringEmptyCategoryModelAdditional1Name = false;
        java.lang.String emptyItemModelAdditional5 = null;
        java.lang.String categoryModelAdditional2Name = null;
        boolean stringEmptyItemModelAdditional4 = false;
        int addField4ImageVisibility = 0;
        java.lang.String itemModelAdditional1 = null;
        java.lang.String itemModelAdditional5_image = null;
        boolean stringEmptyItemModelAdditional2 = false;
        int addTitle1Visibility = 0;
        java.lang.String itemModelAdditional3_image = null;
        boolean stringEmptyCategoryModelAdditional3Name = false;
        boolean stringEmptyItemModelAdditional2_image = false;
        boolean stringEmptyItemModelAdditional3_image = false;
        boolean stringEmptyItemModelAdditional4_image = false;
        int addTitle4Visibility = 0;
        java.lang.String itemModelAdditional2 = null;
        int addTitle3Visibility = 0;
        java.lang.String itemModelAdditional5 = null;
        boolean stringEmptyItemModelAdditional5_image = false;
        int addField3Visibility = 0;
        boolean stringEmptyItemModelAdditional1_image = false;
        int addTitle5Visibility = 0;
        java.lang.String itemModelAdditional4 = null;
        java.lang.String itemModelAdditional3 = null;

        // Names are reread when either the category or the item changes, because each title's
        // visibility depends on its row's value as well as its own name.
        if ((dirtyFlags & 0x43L) != 0) {


                // With a null category every name stays null, so every title is handled as having
                // a non-empty name and its text is bound as null.
                if (categoryModel != null) {
                    // read categoryModel.additional5_name
                    categoryModelAdditional5Name = categoryModel.realmGet$additional5_name();
                    // read categoryModel.additional3_name
                    categoryModelAdditional3Name = categoryModel.realmGet$additional3_name();
                    // read categoryModel.additional1_name
                    categoryModelAdditional1Name = categoryModel.realmGet$additional1_name();
                    // read categoryModel.additional4_name
                    categoryModelAdditional4Name = categoryModel.realmGet$additional4_name();
                    // read categoryModel.additional2_name
                    categoryModelAdditional2Name = categoryModel.realmGet$additional2_name();
                }


                // read !categoryModel.additional5_name.empty
                emptyItemModelAdditional5 = categoryModelAdditional5Name;
                // A null name never reaches isEmpty, so its flag stays false: only "" counts as an
                // empty name.
                if (emptyItemModelAdditional5 != null) {
                    // read categoryModel.additional5_name.empty

                    stringEmptyCategoryModelAdditional5Name = categoryModelAdditional5Name.isEmpty();
                }
                // Records the outcome in the local flags: 0x10000 if name 5 is empty, 0x8000 if
                // not. 0x8000 appears in the mask at the fifth-value check below and in the
                // 0x88800a000 block that rereads the item's fifth value.
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringEmptyCategoryModelAdditional5Name) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read !categoryModel.additional3_name.empty
                emptyItemModelAdditional3 = categoryModelAdditional3Name;
                if (emptyItemModelAdditional3 != null) {
                    // read categoryModel.additional3_name.empty

                    stringEmptyCategoryModelAdditional3Name = categoryModelAdditional3Name.isEmpty();
                }
                // Name 3: 0x1000000000 when empty, 0x800000000 when not; the latter gates the
                // check and reread of the item's third value.
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringEmptyCategoryModelAdditional3Name) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read !categoryModel.additional1_name.empty
                emptyItemModelAdditional1 = categoryModelAdditional1Name;
                if (emptyItemModelAdditional1 != null) {
                    // read categoryModel.additional1_name.empty

                    stringEmptyCategoryModelAdditional1Name = categoryModelAdditional1Name.isEmpty();
                }
                // Name 1: 0x4000 when empty, 0x2000 when not; 0x2000 gates the check and reread of
                // the item's first value.
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringEmptyCategoryModelAdditional1Name) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !categoryModel.additional4_name.empty
                emptyItemModelAdditional4 = categoryModelAdditional4Name;
                if (emptyItemModelAdditional4 != null) {
                    // read categoryModel.additional4_name.empty

                    stringEmptyCategoryModelAdditional4Name = categoryModelAdditional4Name.isEmpty();
                }
                // Name 4: 0x100000000 when empty, 0x80000000 when not; the latter gates the item's
                // fourth value.
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringEmptyCategoryModelAdditional4Name) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read !categoryModel.additional2_name.empty
                emptyItemModelAdditional2 = categoryModelAdditional2Name;
                if (emptyItemModelAdditional2 != null) {
                    // read categoryModel.additional2_name.empty

                    stringEmptyCategoryModelAdditional2Name = categoryModelAdditional2Name.isEmpty();
                }
                // Name 2: 0x10000000 when empty, 0x8000000 when not; the latter gates the item's
                // second value.
                if((dirtyFlags & 0x43L) != 0) {
                    if(stringEmptyCategoryModelAdditional2Name) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        // Runs on an item change or a full rebind and computes every value and image visibility
        // from the item model.
        if ((dirtyFlags & 0x42L) != 0) {


                // With a null item all ten strings stay null and item_ver stays 0, so every value
                // and image is treated as non-empty.
                if (itemModel != null) {
                    // read itemModel.additional4_image
                    stringValue4_image = itemModel.getAdditional4_image();
                    // read itemModel.additional2_image
                    itemModelAdditional2_image = itemModel.getAdditional2_image();
                    // read itemModel.item_ver
                    itemModelItem_ver = itemModel.getItem_ver();
                    // read itemModel.additional1()
                    itemModelAdditional1 = itemModel.getAdditional1();
                    // read itemModel.additional3()
                    itemModelAdditional3 = itemModel.getAdditional3();
                    // read itemModel.additional5()
                    itemModelAdditional5 = itemModel.getAdditional5();
                    // read itemModel.additional5_image
                    itemModelAdditional5_image = itemModel.getAdditional5_image();
                    // read itemModel.additional3_image
                    itemModelAdditional3_image = itemModel.getAdditional3_image();
                    // read itemModel.additional1_image
                    itemModelAdditional1_image = itemModel.getAdditional1_image();
                    // read itemModel.additional2()
                    itemModelAdditional2 = itemModel.getAdditional2();
                    // read itemModel.additional4()
                    itemModelAdditional4 = itemModel.getAdditional4();
                }


                // read !itemModel.additional4_image.empty
                emptyItemModelAdditional4 = stringValue4_image;
                // Image strings follow the same rule as names: a null image string is not empty,
                // so its image view stays VISIBLE. The outcome is recorded as 0x400000 (empty) or
                // 0x200000.
                if (emptyItemModelAdditional4 != null) {
                    // read itemModel.additional4_image.empty

                    stringEmptyItemModelAdditional4_image = stringValue4_image.isEmpty();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(stringEmptyItemModelAdditional4_image) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read !itemModel.additional2_image.empty
                emptyItemModelAdditional2 = itemModelAdditional2_image;
                if (emptyItemModelAdditional2 != null) {
                    // read itemModel.additional2_image.empty

                    stringEmptyItemModelAdditional2_image = itemModelAdditional2_image.isEmpty();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(stringEmptyItemModelAdditional2_image) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // The mask is item-or-full (0x42) plus 0x2000, which is set above when name 1 is
                // non-empty. The result is recorded as 0x400000000 for empty and 0x200000000
                // otherwise.
                if((dirtyFlags & 0x2042L) != 0) {
                    // read itemModel.additional1.empty
                    if (itemModelAdditional1 != null) {
                        stringEmptyItemModelAdditional1 = itemModelAdditional1.isEmpty();
                    }
                    if((dirtyFlags & 0x2042L) != 0) {
                        if(stringEmptyItemModelAdditional1) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }


                // 0x800000000 is the name-3-non-empty bit joined with item-or-full.
                if((dirtyFlags & 0x800000042L) != 0) {
                    // read itemModel.additional3.empty
                    if (itemModelAdditional3 != null) {
                        stringEmptyItemModelAdditional3 = itemModelAdditional3.isEmpty();
                    }
                    if((dirtyFlags & 0x800000042L) != 0) {
                        if(stringEmptyItemModelAdditional3) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }


                // 0x8000 is the name-5-non-empty bit joined with item-or-full.
                if((dirtyFlags & 0x8042L) != 0) {
                    // read itemModel.additional5.empty
                    if (itemModelAdditional5 != null) {
                        stringEmptyItemModelAdditional5 = itemModelAdditional5.isEmpty();
                    }
                    if((dirtyFlags & 0x8042L) != 0) {
                        if(stringEmptyItemModelAdditional5) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }


                // read !itemModel.additional5_image.empty
                emptyItemModelAdditional5 = itemModelAdditional5_image;
                if (emptyItemModelAdditional5 != null) {
                    // read itemModel.additional5_image.empty

                    stringEmptyItemModelAdditional5_image = itemModelAdditional5_image.isEmpty();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(stringEmptyItemModelAdditional5_image) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read !itemModel.additional3_image.empty
                emptyItemModelAdditional3 = itemModelAdditional3_image;
                if (emptyItemModelAdditional3 != null) {
                    // read itemModel.additional3_image.empty

                    stringEmptyItemModelAdditional3_image = itemModelAdditional3_image.isEmpty();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(stringEmptyItemModelAdditional3_image) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read !itemModel.additional1_image.empty
                emptyItemModelAdditional1 = itemModelAdditional1_image;
                if (emptyItemModelAdditional1 != null) {
                    // read itemModel.additional1_image.empty

                    stringEmptyItemModelAdditional1_image = itemModelAdditional1_image.isEmpty();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    if(stringEmptyItemModelAdditional1_image) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // 0x8000000 is the name-2-non-empty bit joined with item-or-full.
                if((dirtyFlags & 0x8000042L) != 0) {
                    // read itemModel.additional2.empty
                    if (itemModelAdditional2 != null) {
                        stringEmptyItemModelAdditional2 = itemModelAdditional2.isEmpty();
                    }
                    if((dirtyFlags & 0x8000042L) != 0) {
                        if(stringEmptyItemModelAdditional2) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }


                // 0x80000000 is the name-4-non-empty bit joined with item-or-full.
                if((dirtyFlags & 0x80000042L) != 0) {
                    // read itemModel.additional4.empty
                    if (itemModelAdditional4 != null) {
                        stringEmptyItemModelAdditional4 = itemModelAdditional4.isEmpty();
                    }
                    if((dirtyFlags & 0x80000042L) != 0) {
                        if(stringEmptyItemModelAdditional4) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }


                // A value hides only when its string is exactly empty: additional1 "" gives GONE,
                // while "Red" or null give VISIBLE.
                if(stringEmptyItemModelAdditional1) {
                    addField1Visibility = View.GONE;
                } else {
                    addField1Visibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional3) {
                    addField3Visibility = View.GONE;
                } else {
                    addField3Visibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional5) {
                    addField5Visibility = View.GONE;
                } else {
                    addField5Visibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional2) {
                    addField2Visibility = View.GONE;
                } else {
                    addField2Visibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional4) {
                    addField4Visibility = View.GONE;
                } else {
                    addField4Visibility = View.VISIBLE;
                }
                // Image visibility depends only on the image string, so an image can show beside a
                // value whose text is hidden.
                if(stringEmptyItemModelAdditional2_image) {
                    addField2ImageVisibility = View.GONE;
                } else {
                    addField2ImageVisibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional4_image) {
                    addField4ImageVisibility = View.GONE;
                } else {
                    addField4ImageVisibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional5_image) {
                    addField5ImageVisibility = View.GONE;
                } else {
                    addField5ImageVisibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional3_image) {
                    addField3ImageVisibility = View.GONE;
                } else {
                    addField3ImageVisibility = View.VISIBLE;
                }
                if(stringEmptyItemModelAdditional1_image) {
                    addField1ImageVisibility = View.GONE;
                } else {
                    addField1ImageVisibility = View.VISIBLE;
                }
        }
        // Colours are read only on a theme change or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {


                // With a null theme both colours stay null and are still passed to bindThemeFont.
                if (themeModel != null) {
                    // read themeModel.subContentTitleColor
                    subContentTitleColor = themeModel.subContentTitleColor;
                    // read themeModel.subContentColor
                    subContentColor = themeModel.subContentColor;
                }
        }
        // Runs when at least one category name is non-empty (bits 0x2000, 0x8000000, 0x800000000,
        // 0x80000000, 0x8000). It recomputes that row's value visibility from the item so the
        // title can copy it even when only the category changed and the item block was skipped.
        // Example: flags 0x1, name 1 "Size", additional1 "" sets bit 0x2000, so
        // addField1Visibility becomes GONE and title 1 becomes GONE. The value views themselves
        // are written only under mask 0x42.
        if ((dirtyFlags & 0x88800a000L) != 0) {

                // Row 1 is recomputed only when name 1 is non-empty (0x2000); with an empty name
                // its title is GONE anyway.
                if((dirtyFlags & 0x2000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.additional1()
                            itemModelAdditional1 = itemModel.getAdditional1();
                        }


                        // read !itemModel.additional1().empty
                        emptyItemModelAdditional1 = itemModelAdditional1;
                        if (emptyItemModelAdditional1 != null) {
                            // read itemModel.additional1().empty

                            stringEmptyItemModelAdditional1 = itemModelAdditional1.isEmpty();
                        }


                        // Records the same empty or non-empty bits for row 1 as the item block
                        // does, now from the reread value.
                        if((dirtyFlags & 0x2042L) != 0) {
                            if((dirtyFlags & 0x2042L) != 0) {
                                if(stringEmptyItemModelAdditional1) {
                                        dirtyFlags |= 0x400000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                        }


                        if(stringEmptyItemModelAdditional1) {
                            addField1Visibility = View.GONE;
                        } else {
                            addField1Visibility = View.VISIBLE;
                        }
                }
                // Row 3, gated by 0x800000000 (name 3 non-empty).
                if((dirtyFlags & 0x800000000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.additional3()
                            itemModelAdditional3 = itemModel.getAdditional3();
                        }


                        // read !itemModel.additional3().empty
                        emptyItemModelAdditional3 = itemModelAdditional3;
                        if (emptyItemModelAdditional3 != null) {
                            // read itemModel.additional3().empty

                            stringEmptyItemModelAdditional3 = itemModelAdditional3.isEmpty();
                        }


                        if((dirtyFlags & 0x800000042L) != 0) {
                            if((dirtyFlags & 0x800000042L) != 0) {
                                if(stringEmptyItemModelAdditional3) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                        }


                        if(stringEmptyItemModelAdditional3) {
                            addField3Visibility = View.GONE;
                        } else {
                            addField3Visibility = View.VISIBLE;
                        }
                }
                // Row 5, gated by 0x8000 (name 5 non-empty).
                if((dirtyFlags & 0x8000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.additional5()
                            itemModelAdditional5 = itemModel.getAdditional5();
                        }


                        // read !itemModel.additional5().empty
                        emptyItemModelAdditional5 = itemModelAdditional5;
                        if (emptyItemModelAdditional5 != null) {
                            // read itemModel.additional5().empty

                            stringEmptyItemModelAdditional5 = itemModelAdditional5.isEmpty();
                        }


                        if((dirtyFlags & 0x8042L) != 0) {
                            if((dirtyFlags & 0x8042L) != 0) {
                                if(stringEmptyItemModelAdditional5) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                        }


                        if(stringEmptyItemModelAdditional5) {
                            addField5Visibility = View.GONE;
                        } else {
                            addField5Visibility = View.VISIBLE;
                        }
                }
                // Row 2, gated by 0x8000000 (name 2 non-empty).
                if((dirtyFlags & 0x8000000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.additional2()
                            itemModelAdditional2 = itemModel.getAdditional2();
                        }


                        // read !itemModel.additional2().empty
                        emptyItemModelAdditional2 = itemModelAdditional2;
                        if (emptyItemModelAdditional2 != null) {
                            // read itemModel.additional2().empty

                            stringEmptyItemModelAdditional2 = itemModelAdditional2.isEmpty();
                        }


                        if((dirtyFlags & 0x8000042L) != 0) {
                            if((dirtyFlags & 0x8000042L) != 0) {
                                if(stringEmptyItemModelAdditional2) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                            }
                        }


                        if(stringEmptyItemModelAdditional2) {
                            addField2Visibility = View.GONE;
                        } else {
                            addField2Visibility = View.VISIBLE;
                        }
                }
                // Row 4, gated by 0x80000000 (name 4 non-empty).
                if((dirtyFlags & 0x80000000L) != 0) {

                        if (itemModel != null) {
                            // read itemModel.additional4()
                            itemModelAdditional4 = itemModel.getAdditional4();
                        }


                        // read !itemModel.additional4().empty
                        emptyItemModelAdditional4 = itemModelAdditional4;
                        if (emptyItemModelAdditional4 != null) {
                            // read itemModel.additional4().empty

                            stringEmptyItemModelAdditional4 = itemModelAdditional4.isEmpty();
                        }


                        if((dirtyFlags & 0x80000042L) != 0) {
                            if((dirtyFlags & 0x80000042L) != 0) {
                                if(stringEmptyItemModelAdditional4) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                        }


                        if(stringEmptyItemModelAdditional4) {
                            addField4Visibility = View.GONE;
                        } else {
                            addField4Visibility = View.VISIBLE;
                        }
                }
        }
        // A title is GONE when its name is empty, otherwise it takes its value's visibility, so a
        // titled row with an empty value hides both. Example: name 2 "Weight" with additional2 ""
        // makes both GONE, while name 2 "" hides the title whatever the value.
        if ((dirtyFlags & 0x43L) != 0) {


                if(stringEmptyCategoryModelAdditional5Name) {
                    addTitle5Visibility = View.GONE;
                } else {
                    addTitle5Visibility = addField5Visibility;
                }
                if(stringEmptyCategoryModelAdditional2Name) {
                    addTitle2Visibility = View.GONE;
                } else {
                    addTitle2Visibility = addField2Visibility;
                }
                if(stringEmptyCategoryModelAdditional1Name) {
                    addTitle1Visibility = View.GONE;
                } else {
                    addTitle1Visibility = addField1Visibility;
                }
                if(stringEmptyCategoryModelAdditional4Name) {
                    addTitle4Visibility = View.GONE;
                } else {
                    addTitle4Visibility = addField4Visibility;
                }
                if(stringEmptyCategoryModelAdditional3Name) {
                    addTitle3Visibility = View.GONE;
                } else {
                    addTitle3Visibility = addField3Visibility;
                }
        }
        // Values get subContentColor and titles get subContentTitleColor through bindThemeFont.
        if ((dirtyFlags & 0x50L) != 0) {

            ViewBindingAdapters.bindThemeFont(this.addField1, subContentColor);
            ViewBindingAdapters.bindThemeFont(this.addField2, subContentColor);
            ViewBindingAdapters.bindThemeFont(this.addField3, subContentColor);
            ViewBindingAdapters.bindThemeFont(this.addField4, subContentColor);
            ViewBindingAdapters.bindThemeFont(this.addField5, subContentColor);
            ViewBindingAdapters.bindThemeFont(this.addTitle1, subContentTitleColor);
            ViewBindingAdapters.bindThemeFont(this.addTitle2, subContentTitleColor);
            ViewBindingAdapters.bindThemeFont(this.addTitle3, subContentTitleColor);
            ViewBindingAdapters.bindThemeFont(this.addTitle4, subContentTitleColor);
            ViewBindingAdapters.bindThemeFont(this.addTitle5, subContentTitleColor);
        }
        // On an item change or a full rebind, sets each row's value visibility and text, then its
        // image visibility, and passes the image string with item_ver to bindSubFieldImage.
        if ((dirtyFlags & 0x42L) != 0) {

            this.addField1.setVisibility(addField1Visibility);
            ViewBindingAdapters.bindTagText(this.addField1, itemModelAdditional1);
            this.addField1Image.setVisibility(addField1ImageVisibility);
            CardBindingAdapter.bindSubFieldImage(this.addField1Image, itemModelAdditional1_image, itemModelItem_ver);
            this.addField2.setVisibility(addField2Visibility);
            ViewBindingAdapters.bindTagText(this.addField2, itemModelAdditional2);
            this.addField2Image.setVisibility(addField2ImageVisibility);
            CardBindingAdapter.bindSubFieldImage(this.addField2Image, itemModelAdditional2_image, itemModelItem_ver);
            this.addField3.setVisibility(addField3Visibility);
            ViewBindingAdapters.bindTagText(this.addField3, itemModelAdditional3);
            this.addField3Image.setVisibility(addField3ImageVisibility);
            CardBindingAdapter.bindSubFieldImage(this.addField3Image, itemModelAdditional3_image, itemModelItem_ver);
            this.addField4.setVisibility(addField4Visibility);
            ViewBindingAdapters.bindTagText(this.addField4, itemModelAdditional4);
            this.addField4Image.setVisibility(addField4ImageVisibility);
            // Row 4's image string is held in stringValue4_image rather than in an
            // itemModelAdditional4_image local.
            CardBindingAdapter.bindSubFieldImage(this.addField4Image, stringValue4_image, itemModelItem_ver);
            this.addField5.setVisibility(addField5Visibility);
            ViewBindingAdapters.bindTagText(this.addField5, itemModelAdditional5);
            this.addField5Image.setVisibility(addField5ImageVisibility);
            CardBindingAdapter.bindSubFieldImage(this.addField5Image, itemModelAdditional5_image, itemModelItem_ver);
        }
        // Title visibility is reapplied on item changes too, because it copies the value
        // visibilities.
        if ((dirtyFlags & 0x43L) != 0) {

            this.addTitle1.setVisibility(addTitle1Visibility);
            this.addTitle2.setVisibility(addTitle2Visibility);
            this.addTitle3.setVisibility(addTitle3Visibility);
            this.addTitle4.setVisibility(addTitle4Visibility);
            this.addTitle5.setVisibility(addTitle5Visibility);
        }
        // Title text depends only on the category, so a change to the item alone leaves the title
        // text as it was.
        if ((dirtyFlags & 0x41L) != 0) {

            ViewBindingAdapters.bindTagText(this.addTitle1, categoryModelAdditional1Name);
            ViewBindingAdapters.bindTagText(this.addTitle2, categoryModelAdditional2Name);
            ViewBindingAdapters.bindTagText(this.addTitle3, categoryModelAdditional3Name);
            ViewBindingAdapters.bindTagText(this.addTitle4, categoryModelAdditional4Name);
            ViewBindingAdapters.bindTagText(this.addTitle5, categoryModelAdditional5Name);
        }
    }
}
