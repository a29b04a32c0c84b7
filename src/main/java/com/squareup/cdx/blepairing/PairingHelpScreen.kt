/*
 * Holds the help screen's rendering: one callback per help option plus back, with the video
 * callback taking a Context.
 */
package com.squareup.cdx.blepairing

import android.content.Context
import shadow.com.squareup.workflow.legacy.V2Screen

data class PairingHelpScreen(
  val onHelpVideoClicked: (Context) -> Unit,
  val onCompatibleDevicesClicked: () -> Unit,
  val onSupportCenterClicked: () -> Unit,
  val onBackClicked: () -> Unit
) : V2Screen
