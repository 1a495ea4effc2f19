/*
 * AppCompatImageView subclass that adds no behaviour. Its three constructors pass context,
 * attributes and style straight to the superclass, so the view can be named in layouts.
 */
package com.zenvono.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public final class NoteItemImageView extends AppCompatImageView {
    public NoteItemImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoteItemImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteItemImageView(@NonNull Context context) {
        super(context);
    }
}
