package com.squareup.container.inversion

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The view of a [BlankScreen] (R.layout.blank_screen): it shows nothing. */
class BlankScreenView(
  context: Context,
  attrs: AttributeSet?
) : View(context, attrs)
