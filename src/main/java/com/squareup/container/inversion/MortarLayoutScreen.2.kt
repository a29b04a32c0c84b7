package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.squareup.container.ContainerTreeKey
import com.squareup.container.MortarScopeContainer
import mortar.MortarScope

/**
 * Marks the mortar scope of this key as the visible screen while this is in composition.
 */
@Composable
internal fun ContainerTreeKey.reportVisibilityToMortar(
  workflowScope: MortarScope,
) {
  // If the scope has already been destroyed, it has no way to care that anyone's visibility has
  // changed.
  if (!workflowScope.isDestroyed) {
    // Find the mortar scope for the current screen, and tell it that it has become / is no longer
    // visible.
    // TODO can we pass a scope directly instead of finding it here?
    DisposableEffect(LocalContext.current, this) {
      // The lookup runs once per context or key change, and the same scope is cleared on dispose,
      // so a true is always paired with a false.
      val provisionTarget =
        MortarScopeContainer.findScope(workflowScope, this@reportVisibilityToMortar)
      // A null result means no scope matched this key, so visibility is neither set nor cleared.
      provisionTarget?.let { MortarScopeContainer.setVisibleScreen(it, true) }
      onDispose {
        provisionTarget?.let { MortarScopeContainer.setVisibleScreen(it, false) }
      }
    }
  }
}
