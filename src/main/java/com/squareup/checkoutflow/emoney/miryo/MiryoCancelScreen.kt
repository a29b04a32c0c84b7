/*
 * Carries the discard and keep callbacks that the cancel dialog invokes.
 */
package com.squareup.checkoutflow.emoney.miryo

import shadow.com.squareup.workflow.legacy.V2Screen

internal data class MiryoCancelScreen(
  val onDiscard: (Unit) -> Unit,
  val onKeep: (Unit) -> Unit
) : V2Screen
