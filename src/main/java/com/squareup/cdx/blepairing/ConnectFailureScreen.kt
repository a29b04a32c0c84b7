/*
 * Carries a failure message and the callback run on dismissal.
 */
package com.squareup.cdx.blepairing

import shadow.com.squareup.workflow.legacy.V2Screen

@Suppress("DEPRECATION")
internal data class ConnectFailureScreen(
  val message: String,
  val onDismissClicked: () -> Unit
) : V2Screen
