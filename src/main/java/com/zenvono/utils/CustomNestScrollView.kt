package com.zenvono.utils

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The scrolling body of a study card (main_card); BaseCardViewHolder shows its up button at the bottom. */
class CustomNestScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
