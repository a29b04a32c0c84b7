package com.squareup.container.inversion

import shadow.com.squareup.workflow.ui.backstack.BackStackScreen
import shadow.com.squareup.workflow.ui.modal.HasModals

/**
 * Shows [modals] as cards over its [base] screen, which is wrapped in a
 * [ScrimContainerScreen] that is scrimmed while any modal is shown.
 */
data class PosCardContainerScreen<B : Any, T>(
  val base: B,
  override val modals: List<BackStackScreen<T>> = emptyList()
) : HasModals<ScrimContainerScreen<B>, BackStackScreen<T>> {
  /**
   * Built anew on every read, so the scrim flag always tracks the current modals list; an empty
   * list gives an unscrimmed base.
   */
  override val beneathModals: ScrimContainerScreen<B>
    get() = ScrimContainerScreen(base, modals.isNotEmpty())
}
