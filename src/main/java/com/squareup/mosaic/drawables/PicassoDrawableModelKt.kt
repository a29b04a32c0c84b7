/*
 * Adds Picasso-loaded image models to a drawable context. It accepts either resource ids or
 * drawable models for the placeholder and error images.
 */
@file:JvmName("PicassoDrawableModelKt")

package com.squareup.mosaic.drawables

import androidx.annotation.DrawableRes
import com.squareup.picasso3.Picasso
import com.squareup.picasso3.Transformation
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.SimpleDrawableModel

/**
 * Fade length in milliseconds, used when swapping in a loaded bitmap or the error drawable.
 */
internal const val FADE_DURATION_MILLISECONDS = 300

/**
 * Async loads a Bitmap with Picasso, rendered with a fade transition.
 */
public fun DrawableModelContext.picasso(
  @DrawableRes placeholderRes: Int,
  picasso: Picasso,
  url: String,
  transformations: List<Transformation>,
  height: DimenModel? = null,
  width: DimenModel? = null,
  errorRes: Int? = null,
) {
  // Wraps the placeholder resource, and the error resource if one is given, in simple drawable
  // models, then delegates to the model-based overload.
  picasso(
    placeholder = SimpleDrawableModel(placeholderRes),
    picasso,
    url,
    transformations,
    height,
    width,
    errorRes?.let(::SimpleDrawableModel),
  )
}

/**
 * Async loads a Bitmap with Picasso, rendered with a fade transition.
 */
public fun DrawableModelContext.picasso(
  placeholder: DrawableModel,
  picasso: Picasso,
  url: String,
  transformations: List<Transformation>,
  height: DimenModel? = null,
  width: DimenModel? = null,
  error: DrawableModel? = null,
) {
  // The failure callback is left at its null default, so these DSL calls get no load-failure
  // notice.
  add(PicassoDrawableModel(placeholder, picasso, transformations, url, height, width, error))
}

/**
 * True only for positive values; null, 0 and -5 all give false.
 */
internal fun Int?.notNullOrZero(): Boolean = this != null && this > 0
