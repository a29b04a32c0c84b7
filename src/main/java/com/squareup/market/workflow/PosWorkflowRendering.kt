/*
 * Routes the POS back-handler dispatcher into workflow rendering by deriving an environment that
 * carries it and providing that environment to the nested screen.
 */
package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.pos.backhandler.withPosBackHandler
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import com.squareup.workflow1.ui.compose.WorkflowRendering

/**
 * Renders [rendering] with the current [LocalPosBackHandlerDispatcher] added to the
 * workflow environment.
 */
@Composable
fun <RenderingT: Screen> PosWorkflowRendering(
  rendering: RenderingT,
  modifier: Modifier = Modifier,
) {
  val environment = LocalWorkflowEnvironment.current
  val dispatcher = LocalPosBackHandlerDispatcher.current
  // Keyed on both inputs, the derived environment is rebuilt only when either changes, so
  // recompositions keep the same provided value.
  val backHandlingEnvironment = remember(environment, dispatcher) {
    environment.withPosBackHandler(dispatcher)
  }
  // The nested WorkflowRendering reads LocalWorkflowEnvironment, so overriding it here gives the
  // screen and its children the back-handling environment.
  CompositionLocalProvider(LocalWorkflowEnvironment provides backHandlingEnvironment) {
    WorkflowRendering(rendering, modifier)
  }
}
