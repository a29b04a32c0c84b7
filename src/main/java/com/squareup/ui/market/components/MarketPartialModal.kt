package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.modal.compose.composeRunnerForFullModal
import com.squareup.ui.market.modal.compose.composeRunnerForPartialModal

/**
 * Renders a partial modal in the Market style which may change sizes to fit its content.
 *
 * @param fullHeight if false, will try to fit content, otherwise will be full height
 * @param visible if false, modal will be closed/hidden (like `isOpen`)
 * @param dismissHandler triggered when the modal is dismissed via UI actions (outside clicks, esc keys, dismiss button)
 * @param sizeWidthToContent pass true to size as wide as the content, false to use the default width for the viewport size.
 */
@Composable
fun rememberMarketPartialModal(
  fullHeight: Boolean,
  visible: Boolean,
  dismissHandler: () -> Unit,
  sizeWidthToContent: Boolean = false,
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  // composeRunnerForPartialModal() needs a Context to gather style information, we can't encode that into the
  // stylesheet at compose time since we don't know what context will be used from parent
  // layouts ahead of time.
  // We want to prevent the need for re-allocating the composeRunner or requiring the user to
  // explicitly pass the current Context as a parameter here. The Remember function wants to invalidate on the
  // runnerGenerator function. Since that uses the context, that invalidates if you switch Activities (from a MainActivity preview to a different Activity).
  // If we restrict invalidation based on the fullHeight and sizeWidthToContent params, we satisfy
  // the concerns of not re-allocating and requiring the user to pass the Context in here.
  return key(fullHeight, sizeWidthToContent) {
    // The context is read outside the runner lambda so the lambda captures it rather than reading
    // a composition local, which only works inside composition.
    val context = LocalContext.current
    // Because of the surrounding key, toggling fullHeight or sizeWidthToContent discards the
    // remembered runner and builds a new one, since the lambda itself is not a key.
    rememberMarketModal(
      visible,
      dismissHandler,
      content
    ) { composeRunnerForPartialModal(context, fullHeight, sizeWidthToContent) }
  }
}


/**
 * Renders a full modal in the Market style.
 *
 * @param visible if false, modal will be closed/hidden (like `isOpen`)
 * @param dismissHandler triggered when the modal is dismissed via UI actions (outside clicks, esc keys, dismiss button)
 */
@Composable
fun rememberMarketFullModal(
  visible: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink? {
  // composeRunnerForFullModal() needs a Context to gather style information. See
  // rememberMarketModal() comments for complete background.
  val context = LocalContext.current
  // Unlike the partial modal, there is no key wrapper here, because the full modal runner takes no
  // size options that could change between compositions.
  return rememberMarketModal(
    visible,
    dismissHandler,
    content
  ) { composeRunnerForFullModal(context) }
}
