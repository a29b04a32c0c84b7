package com.squareup.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * An edit text for sensitive input such as a card number; it is a [SelectableEditText], so
 * scrubbers can follow its cursor.
 */
open class SensitiveEditText(
  context: Context,
  attrs: AttributeSet?
) : SelectableEditText(context, attrs)
