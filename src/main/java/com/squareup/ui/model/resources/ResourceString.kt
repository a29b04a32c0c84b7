package com.squareup.ui.model.resources

import android.content.Context
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] of [String] whose text comes from a
 * string resource.
 */
@Deprecated(message = "Use TextData.ResourceString instead.")
@Parcelize
data class ResourceString(@StringRes val id: Int) : TextModel<String> {
  /**
   * Unlike the CharSequence variant, getString drops any styling spans in the resource.
   */
  override fun evaluate(context: Context): String = context.getString(id)
}
