/*
 * Reports a fixed VenmoState of NotConnected and discards every save or link request; one shared
 * object serves all callers.
 */
package com.squareup.qrvenmo

import com.squareup.dagger.LoggedInScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Noop implementation; always reports [VenmoState.NotConnected] and ignores all updates.
 */
@ContributesBinding(LoggedInScope::class)
object NoopVenmoStateHandler : VenmoStateHandler {
  /**
   * Nothing writes this flow, so collectors see NotConnected once and never a later value.
   */
  override val venmoState: StateFlow<VenmoState> = MutableStateFlow<VenmoState>(VenmoState.NotConnected)
  override fun saveEnabledStateLocally(isEnabled: Boolean) = Unit
  override fun saveTagLocally(newTag: String) = Unit
  override fun linkVenmoAccountSettings() = Unit

}
