package com.squareup.cardreaders

import kotlinx.coroutines.flow.StateFlow

/** Provides the status of reader initialization and terminal <-> server secure session */
interface EcrInitializationStateStream {
  /**
   * States of reader initialization and of the terminal-to-server secure session.
   */
  enum class EcrInitializationState {
    FetchingEcrKey,
    EcrInitialized,
    EcrSecureSessionNotInitialized,
    EcrServerDenied,
    EcrServerError,
  }

  /**
   * Exposed as a StateFlow, so collectors always get the latest state.
   */
  fun ecrInitializationState(): StateFlow<EcrInitializationState>
  fun setEcrInitializationState(state: EcrInitializationState)
}
