package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Analytics events for the settings workflow */
internal sealed class SettingsWorkflowActionEvent(
  value: String
) : MobilePaymentsSdkEs1Event(value) {

  /** Tracks the workflow state */
  internal data class SettingsWorkflowRenderEvent(val state: String) :
    SettingsWorkflowActionEvent(SETTINGS_WORKFLOW_RENDER)

  /**
   * Every render event shares one event name; the workflow state travels in the state property.
   */
  companion object {
    private const val SETTINGS_WORKFLOW_RENDER = "Settings Render"
  }
}
