/*
 * Broadcasts a Unit signal each time fireOnConfigurationMaybeChanged is called, to anyone
 * collecting onConfigurationMaybeChanged.
 */
package com.squareup.android.activity

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.AndroidConfigurationChangeMonitor
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealAndroidConfigurationChangeMonitor @Inject constructor() : AndroidConfigurationChangeMonitor {

  /**
   * There is no replay, so a signal fired with no collectors is lost; one extra buffer slot with
   * DROP_OLDEST means a slow collector sees at most one pending signal, and a burst collapses into
   * one.
   */
  private val _onConfigurationMaybeChanged: MutableSharedFlow<Unit> =
    MutableSharedFlow(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

  override val onConfigurationMaybeChanged: Flow<Unit> = _onConfigurationMaybeChanged

  /**
   * tryEmit does not suspend, so callers outside coroutines can fire.
   */
  override fun fireOnConfigurationMaybeChanged() {
    _onConfigurationMaybeChanged.tryEmit(Unit)
  }
}
