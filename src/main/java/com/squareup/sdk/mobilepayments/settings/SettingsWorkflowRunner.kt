/*
 * Declares how callers start the settings workflow, check whether it is running, and observe the
 * screens it renders as a flow.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context

import com.squareup.container.inversion.MarketStackScreen

import kotlinx.coroutines.flow.Flow

/** Starts and interacts with the Settings Workflow */
interface SettingsWorkflowRunner {
  fun showSettings(
    context: Context,
    onResult: (SettingsOutput) -> Unit
  )

  val isSettingsWorkflowRunning: Boolean
  val renderings: Flow<MarketStackScreen<MobileSettingsSdkScreen, *>>
}
