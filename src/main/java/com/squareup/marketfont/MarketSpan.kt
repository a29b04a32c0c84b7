/*
 * Builds a FontSpan whose font resource Weight.resourceIdFor picks from a weight and a typeface
 * style.
 */
package com.squareup.marketfont

import android.content.Context
import android.graphics.Typeface.NORMAL
import com.squareup.marketfont.MarketFont.Weight
import com.squareup.marketfont.MarketFont.Weight.DEFAULT
import com.squareup.ui.utils.fonts.FontSpan

@Deprecated(
  message = "This class HAS NO RELATION to Market Design System."
)
/**
 * Java callers get overloads that drop trailing arguments, falling back to DEFAULT weight and
 * NORMAL style.
 */
@JvmOverloads
fun marketSpanFor(
  context: Context,
  weight: Weight = DEFAULT,
  typefaceStyle: Int = NORMAL
) = FontSpan(
    context,
    Weight.resourceIdFor(weight, typefaceStyle)
)
