package com.squareup.mosaic.components

import com.squareup.ui.mosaic.basic.responsive
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.util.getScreenSize

/**
 * Runs [block] with [forcedValue] when one is given. Otherwise runs it inside [responsive],
 * passing whether the current screen size is master-detail.
 */
fun<P : Any> UiModelContext<P>.responsiveIfPossible(
  forcedValue: Boolean? = null,
  block: UiModelContext<*>.(isMasterDetail: Boolean) -> Unit
) {
  // A forced value skips the screen-size lookup entirely, so block runs once and never re-runs
  // when the screen size changes.
  if (forcedValue != null) {
    block(forcedValue)
  } else {
    // Inside responsive, block re-runs with the size read from the current context.
    responsive { context, state ->
      context.block(state.context.getScreenSize().isMasterDetail)
    }
  }
}
