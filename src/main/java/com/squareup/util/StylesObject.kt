package com.squareup.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * The functions of Styles.kt, called as `Styles.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Styles {
  @JvmStatic fun getStyleResAsTheme(receiver: Context, @AttrRes attrId: Int): Resources.Theme =
    receiver.getStyleResAsTheme(attrId)
}
