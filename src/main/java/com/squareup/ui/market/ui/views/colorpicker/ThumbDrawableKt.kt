/*
 * Loads the thumb drawable resource and wraps it so its fill and border can be tinted.
 */
package com.squareup.ui.market.ui.views.colorpicker

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.drawables.getCustomDrawable

internal fun Context.createThumbDrawable() = ThumbDrawable(getCustomDrawable(R.drawable.color_picker_thumb))
