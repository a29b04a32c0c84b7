/*
 * Declares fullscreen control: enter until a Completable ends or by session key, exit by key,
 * observe the fullscreen state, and monitor a window.
 */
package com.squareup.fullscreen

import android.view.Window
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

/**
 * Coordinates fullscreen-related actions.
 */
interface FullScreenManager {
  fun enterFullscreenMode(until: Completable)
  fun enterFullscreenMode(sessionKey: String)
  fun exitFullscreenMode(sessionKey: String)
  fun inFullscreenMode(): Flow<Boolean>
  fun monitorWindow(window: Window)
}
