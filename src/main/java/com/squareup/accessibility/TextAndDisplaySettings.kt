package com.squareup.accessibility

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

/** @see [isRemoveAnimationsEnabled]  */
object TextAndDisplaySettings {
  /**
   * Check if the "remove animations" setting is checked.
   */
  fun isRemoveAnimationsEnabled(context: Context): Boolean {
    return isRemoveAnimationsEnabled(context.getContentResolver())
  }

  /**
   * Check if the "remove animations" setting is checked, i.e. the animator
   * duration scale is set to zero.
   */
  fun isRemoveAnimationsEnabled(contentResolver: ContentResolver): Boolean {
    // Defaults to 1 when the setting is absent, so a missing value reads as animations on; only an
    // exact 0 counts as removed.
    return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
  }
}
