package com.squareup.util

import android.content.res.Resources
import androidx.annotation.AnyRes

/**
 * Returns the resource name for [resId]. Allows [resId] to not exist, but if that happens returns
 * null.
 */
fun Resources.getResourceNameOrNull(@AnyRes resId: Int): String? {
  // Only NotFoundException is mapped to null; other failures still propagate.
  return try {
    getResourceName(resId)
  } catch (e: Resources.NotFoundException) {
    null
  }
}
