@file:JvmName("SoftInputModeManagerKt")

package com.squareup.compose.utilities

import android.view.Window
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.SoftInputMode

/**
 * Gets the [ActualSoftInputModeManager] on `this` [Window] if there is one,
 * otherwise creating a new one and saving it as a tag.
 */
internal fun Window.getActualSoftInputModeManager(): ActualSoftInputModeManager = decorView
  .getTag(R.id.actual_soft_input_mode_manager)
  ?.let { it as? ActualSoftInputModeManager }
  ?: ActualSoftInputModeManager(this).also { decorView.setTag(R.id.actual_soft_input_mode_manager, it) }

/**
 * Returns the current [SoftInputMode], or [SoftInputMode.UNSPECIFIED] if [Window.getAttributes]
 * has a [WindowManager.LayoutParams.softInputMode] that doesn't match any [SoftInputMode].
 */
internal val Window.currentSoftInputMode: SoftInputMode get() =
  SoftInputMode.entries
      .firstOrNull { mode ->
        mode.flags != 0 && (attributes.softInputMode and mode.flags) == mode.flags
      }
      ?: SoftInputMode.UNSPECIFIED
