/*
 * Shows a short HUD toast with an icon whenever a scale joins or leaves the set of connected scale
 * hardware. Once scales are enabled and a Mortar scope is entered, each emitted key set is
 * compared with the previous one. One emission can produce both a disconnect toast and a connect
 * toast. The injected flag decides whether toasts are posted later on the main thread or shown at
 * once.
 */
package com.squareup.scales

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.hudtoaster.HudToaster
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_USE_SCALES
import com.squareup.thread.executor.MainThread
import com.squareup.util.Res

import javax.inject.Inject

import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Shows a HUD toast whenever a scale connects or disconnects, if scales are enabled.
 */
@SingleIn(ActivityScope::class)
class ScaleHudToaster @Inject constructor(
  private val scaleTracker: ScaleTracker,
  private val hudToaster: HudToaster,
  private val res: Res,
  private val features: Features,
  private val mainThread: MainThread,
  @ScaleToastDelay private val scaleToastDelay: Boolean
) : Scoped {
  private val SCALE_HUD_TOAST_DELAY_MS = 1000L

  /**
   * Keys from the previous emission. It starts empty, so the first non-empty emission counts as a
   * connect.
   */
  private val currentScaleKeys = mutableSetOf<ScaleTracker.HardwareScale>()

  override fun onEnterScope(scope: MortarScope) {
    if (!features.isEnabled(CAN_USE_SCALES)) return

    // Only keys are compared, so a new Scale under an equal HardwareScale key shows no toast.
    scaleTracker.connectedScales
        .map { it.keys }
        .subscribeWith(scope) { newScaleKeys ->
          if ((currentScaleKeys - newScaleKeys).isNotEmpty()) {
            showScaleDisconnected()
          }

          // Example: previous {A, B} and new {B, C} gives a disconnect toast for A, then a connect
          // toast for C.
          if ((newScaleKeys - currentScaleKeys).isNotEmpty()) {
            showScaleConnected()
          }
          // Replacing the set rather than adding to it makes the next emission compare against
          // this one.
          currentScaleKeys.clear()
          currentScaleKeys.addAll(newScaleKeys)
        }
  }

  override fun onExitScope() {}

  private fun showScaleConnected() {
    showToast(R.drawable.icon_scale_connected, res.getString(R.string.scale_connected))
  }

  private fun showScaleDisconnected() {
    showToast(R.drawable.icon_scale_disconnected, res.getString(R.string.scale_disconnected))
  }

  private fun showToast(
    iconId: Int,
    titleText: CharSequence
  ) {
    val toastCommand = {
      hudToaster.toastShortHud(iconId, titleText, null)
    }
    if (scaleToastDelay) {
      mainThread.executeDelayed(
          Runnable { toastCommand() }, SCALE_HUD_TOAST_DELAY_MS
      )
    } else {
      toastCommand()
    }
  }
}
