/*
 * Holds one selectable subject entry: a title, an integer subject code and a checked flag that
 * callers can flip. The title cannot be null; the constructor and setTitle both throw on null.
 */
package com.zenvono.datas;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AllItemSubjectModel
{
    private String title;
    private int subjectCode;
    private boolean isChecked;

    public AllItemSubjectModel(String title, final int subjectCode, final boolean isChecked) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subjectCode = subjectCode;
        this.isChecked = isChecked;
    }

    // Each set bit in defaultsMask selects the default value for the matching parameter.
    public AllItemSubjectModel(final String title, final int subjectCode, final boolean isChecked, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Bit 0x1 gives title "" and bit 0x4 gives isChecked true. subjectCode has no default here
        // and always passes through. For example, mask 0x5 with a null title yields "" and true,
        // so the null check in the main constructor passes.
        this((defaultsMask & 0x1) != 0x0 ? "" : title, subjectCode, (defaultsMask & 0x4) != 0x0 ? true : isChecked);
    }

    public final int getSubjectCode() {
        return this.subjectCode;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(final boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setSubjectCode(final int subjectCode) {
        this.subjectCode = subjectCode;
    }

    public final void setTitle(final String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
