/*
 * Formats a string resource as a phrase and fills its app_name key with the displayed app name
 * read through Res.
 */
package com.squareup.util

import androidx.annotation.StringRes
import javax.inject.Inject

class AddAppNameFormatter @Inject constructor(private val res: Res) : AppNameFormatter {

  override fun getStringWithAppName(@StringRes messageId: Int): CharSequence {
    return res.phrase(messageId)
        .putAppName(res)
        .format()
  }
}
