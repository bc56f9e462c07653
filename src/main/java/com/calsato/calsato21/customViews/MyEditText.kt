package com.calsato.calsato21.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.animation.AnimationUtils

/** The app's text field (search bar, sign-in form, trading coins and user name). */
class MyEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle) {

    /** Ends the editing: the keyboard goes and the field loses its focus. */
    fun clearEditTextFocus() = AnimationUtils.hideKeyboard(this)
}
