/*
 * Returns the resource string for the id as it is, with no app name inserted.
 */
package com.squareup.util

import javax.inject.Inject

/** AppNameFormatter that doesn't format. */
class NoAppNameFormatter @Inject constructor(private val res: Res) : AppNameFormatter {
  override fun getStringWithAppName(messageId: Int): CharSequence = res.getString(messageId)
}
