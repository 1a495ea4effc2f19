/*
 * Node of a subject and category tree. Each node wraps either a SubjectModel (type SUBJECT) or a
 * CategoryModel (type CATEGORY) and may hold child nodes and state such as checked, stamp and
 * count. The constructor chosen decides the type, so getType tells which model getter returns a
 * value.
 */
package com.zenvono.datas;

import java.util.ArrayList;

public final class TotalCategoryModel {
    private boolean hasStamp;
    /**
     * Null until setChild is called; no constructor creates the list.
     */
    private ArrayList<TotalCategoryModel> child;
    /**
     * 0 for a subject node, 1 for a category node, set by the constructors.
     */
    private int type;
    public static final TotalCategoryModel.Companion Companion = new TotalCategoryModel.Companion();
    private SubjectModel subjectModel;
    private CategoryModel categoryModel;
    private boolean isDummy;
    private int categoryCount;
    private boolean isChecked;
    /**
     * Not a compile-time constant: it is assigned 1 in the static block at the end, so
     * Companion.getCATEGORY reads it at run time.
     */
    private static final int CATEGORY;
    private static final int SUBJECT = 0;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }



    public final SubjectModel getSubjectModel() {
        return this.subjectModel;
    }

    public final void setSubjectModel(SubjectModel subjectModel) {
        this.subjectModel = subjectModel;
    }

    public final CategoryModel getCategoryModel() {
        return this.categoryModel;
    }

    public final void setCategoryModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public final boolean isDummy() {
        return this.isDummy;
    }

    public final void setDummy(boolean isDummy) {
        this.isDummy = isDummy;
    }

    public final int getCategoryCount() {
        return this.categoryCount;
    }

    public final void setCategoryCount(int categoryCount) {
        this.categoryCount = categoryCount;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final ArrayList<TotalCategoryModel> getChild() {
        return this.child;
    }

    public final void setChild(ArrayList<TotalCategoryModel> child) {
        this.child = child;
    }

    public final boolean getHasStamp() {
        return this.hasStamp;
    }

    public final void setHasStamp(boolean hasStamp) {
        this.hasStamp = hasStamp;
    }


    /**
     * Builds a SUBJECT node; categoryModel, child and the flags stay null, false or 0 until a
     * setter assigns them.
     */
    public TotalCategoryModel(SubjectModel subjectModel) {
        super();
        this.type = SUBJECT;
        this.subjectModel = subjectModel;
        this.type = SUBJECT;
    }

    /**
     * The first type assignment is replaced by CATEGORY, so the node ends with type 1;
     * subjectModel and child stay null.
     */
    public TotalCategoryModel(CategoryModel categoryModel, boolean isDummy) {
        super();
        this.type = SUBJECT;
        this.categoryModel = categoryModel;
        this.type = CATEGORY;
        this.isDummy = isDummy;
    }

    public static final class Companion {
        public final int getSUBJECT() {
            return TotalCategoryModel.SUBJECT;
        }

        public final int getCATEGORY() {
            return TotalCategoryModel.CATEGORY;
        }

        private Companion() {
        }
    }

    static {
        CATEGORY = 1;
    }
}
