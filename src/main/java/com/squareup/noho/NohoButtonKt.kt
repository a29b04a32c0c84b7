/*
 * Picks the default style attribute for NohoButton before its superclass constructor runs. It
 * reads sqButtonType with the nohoButtonStyle theme attribute and the primary style as fallbacks,
 * then returns that type's style attribute, or the given defStyle when no type is set.
 */
@file:JvmName("NohoButtonKt")

package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.getEnum

@SuppressLint("PrivateResource")
internal fun defStyleFromButtonType(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int
): Int {
  val buttonType = context.obtainStyledAttributes(attrs, R.styleable.NohoButton, R.attr.nohoButtonStyle, R.style.Widget_Noho_PrimaryButton)
    .run {
      try {
        getEnum(R.styleable.NohoButton_sqButtonType, NohoButtonType.entries, null)
      } finally {
        recycle()
      }
    }

  return buttonType?.styleAttr ?: defStyle
}
