/*
 * Describes one node of a selectable unit tree. A node holds a type, a title, big and small codes,
 * a size, a checked flag and a list of child nodes of this same class, so nodes can nest to any
 * depth. The main constructor and the setters for title and child throw on null. The mask
 * constructor fills in defaults, which lets the no-argument constructor pass nulls.
 */
package com.zenvono.datas;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllItemUnitModel
{
    private int type;
    private String title;
    private int bigCode;
    private int smallCode;
    private int smallSize;
    private boolean isChecked;
    private ArrayList<AllItemUnitModel> child;

    public AllItemUnitModel(final int type, final String title, final int bigCode, final int smallCode, final int smallSize, final boolean isChecked, final ArrayList<AllItemUnitModel> child) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(child, "child");
        this.type = type;
        this.title = title;
        this.bigCode = bigCode;
        this.smallCode = smallCode;
        this.smallSize = smallSize;
        this.isChecked = isChecked;
        this.child = child;
    }

    // Each set bit in defaultsMask selects the default value for the matching parameter.
    public AllItemUnitModel(final int type, final String title, final int bigCode, final int smallCode, final int smallSize, final boolean isChecked, final ArrayList child, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Defaults are: type 1, title "", bigCode -1, smallCode -1, smallSize 0, isChecked false,
        // and a new empty list for child. The smallCode test is written with == and its branches
        // swapped, but like the others it picks the default when its bit (0x8) is set.
        this((defaultsMask & 0x1) != 0x0 ? 1 : type,
                (defaultsMask & 0x2) != 0x0 ? "" : title,
                (defaultsMask & 0x4) != 0x0 ? -1 : bigCode,
                (defaultsMask & 0x8) == 0x0 ? smallCode : -1,
                (defaultsMask & 0x10) != 0x0 ? 0 : smallSize,
                (defaultsMask & 0x20) != 0x0 ? false : isChecked,
                (defaultsMask & 0x40) != 0x0 ? new ArrayList() : child);
    }

    public AllItemUnitModel() {
        // 127 is 0x7F, all seven bits, so every argument is replaced. The null title and child
        // become "" and a fresh list before the null checks run, giving type 1, both codes -1,
        // size 0 and unchecked.
        this(0, null, 0, 0, 0, false, null, 127, null);
    }

    public final int getBigCode() {
        return this.bigCode;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this node's
     * children directly.
     */
    public final ArrayList<AllItemUnitModel> getChild() {
        return this.child;
    }

    public final int getSmallCode() {
        return this.smallCode;
    }

    public final int getSmallSize() {
        return this.smallSize;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setBigCode(final int bigCode) {
        this.bigCode = bigCode;
    }

    public final void setChecked(final boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setChild(final ArrayList<AllItemUnitModel> child) {
        Intrinsics.checkNotNullParameter(child, "<set-?>");
        this.child = child;
    }

    public final void setSmallCode(final int smallCode) {
        this.smallCode = smallCode;
    }

    public final void setSmallSize(final int smallSize) {
        this.smallSize = smallSize;
    }

    public final void setTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(final int type) {
        this.type = type;
    }
}
