/*
 * Preconfigures IconPlugin with a magnifying-glass drawable at the start side of a NohoEditRow, a
 * search margin before it, and a caller-chosen tint.
 */
package com.squareup.noho

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.squareup.sdk.mobilepayments.builder.R

class SearchIconPlugin(
  context: Context,
  @ColorInt tintColor: Int = Color.TRANSPARENT
) : IconPlugin(
    context = context,
    side = NohoEditRow.Side.START,
    drawableId = R.drawable.icon_magnifying_glass,
    marginBeforeId = R.dimen.noho_edit_search_margin,
    tintColor = tintColor
)
