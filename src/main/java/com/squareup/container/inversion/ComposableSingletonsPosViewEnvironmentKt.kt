/*
 * Holds three composable lambdas as singleton values: two render a ComposeScreen through its own
 * Content, and the third passes only the body of a BodyAndLegacyDialogsScreen to
 * PosWorkflowRendering.
 */
package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.workflow1.ui.compose.ComposeScreen

internal object ComposableSingletonsPosViewEnvironmentKt {
  internal val lambda_1: @Composable (ComposeScreen) -> Unit = { screen -> screen.Content() }
  internal val lambda_2: @Composable (ComposeScreen) -> Unit = { screen -> screen.Content() }
  internal val lambda_3: @Composable (BodyAndLegacyDialogsScreen<*>) -> Unit =
 {
      bodyAndOverlays ->
    PosWorkflowRendering(bodyAndOverlays.body)
  }
}
