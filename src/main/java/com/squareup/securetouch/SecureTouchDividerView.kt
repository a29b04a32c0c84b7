/*
 * A bare View that accepts XML attributes and adds no drawing or behavior beyond View's own.
 */
package com.squareup.securetouch

import android.content.Context
import android.util.AttributeSet
import android.view.View

internal class SecureTouchDividerView(
  context: Context,
  attrs: AttributeSet? = null
) : View(context, attrs)
