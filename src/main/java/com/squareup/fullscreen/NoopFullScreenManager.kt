/*
 * Implements FullScreenManager as a single app-scoped no-op. Every enter, exit and
 * window-monitoring call does nothing. inFullscreenMode returns a flow that completes without
 * emitting, so collectors never receive true or false.
 */
package com.squareup.fullscreen

import android.view.Window
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopFullScreenManager @Inject constructor() : FullScreenManager {
  override fun enterFullscreenMode(until: Completable) {}

  override fun enterFullscreenMode(sessionKey: String) {}

  override fun exitFullscreenMode(sessionKey: String) {}

  override fun inFullscreenMode(): Flow<Boolean> = emptyFlow()

  override fun monitorWindow(window: Window) {}
}
