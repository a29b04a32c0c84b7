/*
 * Holds the app-wide ECR initialization state in one MutableStateFlow that starts at
 * EcrSecureSessionNotInitialized. Writers replace the value through setEcrInitializationState, and
 * readers observe it through a read-only view.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(scope = AppScope::class)
class RealEcrInitializationStateStream @Inject constructor() : EcrInitializationStateStream {

  private val _ecrInitializationState =
    MutableStateFlow<EcrInitializationStateStream.EcrInitializationState>(
      EcrInitializationStateStream.EcrInitializationState.EcrSecureSessionNotInitialized
    )

  /**
   * The read-only view means only this class can change the value, and a new collector receives
   * the latest value at once.
   */
  override fun ecrInitializationState(): StateFlow<EcrInitializationStateStream.EcrInitializationState> =
    _ecrInitializationState.asStateFlow()

  /**
   * StateFlow skips values equal to the current one, so setting the same state twice notifies
   * collectors only once.
   */
  override fun setEcrInitializationState(state: EcrInitializationStateStream.EcrInitializationState) {
    _ecrInitializationState.value = state
  }
}
