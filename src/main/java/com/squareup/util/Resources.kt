package com.squareup.util

import android.content.res.Resources
import androidx.annotation.AnyRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat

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

/** The float value of the dimen resource [id] (a `format="float"` dimen), on every API level. */
fun Resources.getFloatCompat(@DimenRes id: Int): Float = ResourcesCompat.getFloat(this, id)
