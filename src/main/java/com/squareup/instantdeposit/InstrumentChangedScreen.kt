/*
 * Rendering that pairs the displayed props with the callbacks the layout runner invokes on user
 * actions.
 */
package com.squareup.instantdeposit

import shadow.com.squareup.workflow.legacy.V2Screen

data class InstrumentChangedScreen(
  val props: InstrumentChangedProps,
  val onCancel: () -> Unit,
  val onContinue: () -> Unit,
  val onLinkADifferentAccount: () -> Unit
) : V2Screen
