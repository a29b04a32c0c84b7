package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] of [CharSequence] whose text comes from a
 * string resource.
 */
@Deprecated(message = "Use TextData.ResourceCharSequence instead.")
@Parcelize
data class ResourceCharSequence(@StringRes val id: Int) : TextModel<CharSequence> {
  /**
   * getText keeps styling spans from the resource; the assertion turns a null result into an
   * immediate failure.
   */
  override fun evaluate(context: Context) = context.resources.getText(id)!!
}
