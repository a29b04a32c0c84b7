/*
 * Wraps a context so that getSystemService returns the given PostToUiService for its service name
 * and delegates every other name.
 */
package com.squareup.ui.mosaic.basic

import android.content.Context
import android.content.ContextWrapper

public class PostToUiContextWrapper(
  context: Context,
  private val postToUiService: PostToUiService
) : ContextWrapper(context) {
  override fun getSystemService(name: String) =
    if (name == POST_TO_UI_SERIVICE_NAME) postToUiService else super.getSystemService(name)
}
