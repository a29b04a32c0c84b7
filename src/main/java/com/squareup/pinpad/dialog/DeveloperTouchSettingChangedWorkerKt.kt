@file:JvmName("DeveloperTouchSettingChangedWorkerKt")

package com.squareup.pinpad.dialog

import android.content.ContentResolver
import android.provider.Settings

/**
 * Returns true if the Developer settings `show_touches` or `pointer_location`
 * is enabled.
 */
fun ContentResolver.isShowTouchesOrPointerLocationEnabled() =
  (Settings.System.getInt(this, DeveloperTouchSettingChangedWorker.SHOW_TOUCHES, 0) == 1 ||
    Settings.System.getInt(this, DeveloperTouchSettingChangedWorker.POINTER_LOCATION, 0) == 1)
