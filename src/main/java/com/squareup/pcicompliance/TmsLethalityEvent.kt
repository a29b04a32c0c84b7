/*
 * Lethality events from detection and dialog interactions, passed to TmsLethalityEventLogger.
 */
package com.squareup.pcicompliance

enum class TmsLethalityEvent {
  OnDetection,
  OnDialogShown,
  OnDialogDismissed,
  OnDialogSupportClicked,
}
