/*
 * Shows a blade-style modal while shouldShow is true by handing rememberMarketModal a remembered
 * factory that builds a dialog runner from the current context and a transformed blade style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.runnerForBlade

/**
 * The default styleTransform leaves the blade style unchanged; a styleTransform whose identity
 * changes between recompositions also rebuilds the runner factory.
 */
@Composable
fun MarketBlade(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  styleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it },
  content: @Composable (PaddingValues) -> Unit
) {
  val context = LocalContext.current
  // Factory for the blade runner, recreated only when the context or style transform changes.
  val bladeRunner = remember(context, styleTransform) {
    { context.runnerForBlade(styleTransform).asComposeMarketDialogRunner(context) }
  }

  // The factory itself is passed, not a built runner, and each padding value given to the wrapper
  // lambda is forwarded unchanged to content.
  rememberMarketModal(
    shouldShow,
    dismissHandler,
    { paddingValues -> content(paddingValues) },
    bladeRunner
  )
}
