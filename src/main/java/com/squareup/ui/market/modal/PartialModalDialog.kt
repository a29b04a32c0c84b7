/*
 * A dialog hosting the modal view as its content that fades the overlay in and out. Two animators
 * feed opacity values into updateOverlayOpacity: show resets the overlay to 0 and animates it to
 * 1, and dismiss animates it back to 0 unless system animations are off. In every case dismiss
 * ends by calling the base dismiss.
 */
package com.squareup.ui.market.modal

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.ComponentDialog
import androidx.annotation.StyleRes
import androidx.core.view.WindowCompat
import com.squareup.ui.internal.utils.animations.isAnimationOff
import com.squareup.ui.market.core.animation.AnimatedFloat
import com.squareup.ui.market.core.animation.MarketAnimation

/** [ComponentDialog] implementation fading the modal in/out , see [MarketModalDialogRunner].*/
internal class PartialModalDialog(
  context: Context,
  val view: MarketModalDialogRunner,
  enterAnimation: MarketAnimation,
  exitAnimation: MarketAnimation,
  @StyleRes modalStyle: Int
) : ComponentDialog(context, modalStyle) {

  /**
   * Both animators write into the same overlay, so an enter fade and an exit fade that overlap can
   * overwrite each other.
   */
  @SuppressLint("WrongThread")
  private val overlayOpacityEnterAnimator =
    AnimatedFloat(
      0f,
      enterAnimation.duration.toLong(),
    ) { view.updateOverlayOpacity(it) }

  @SuppressLint("WrongThread")
  private val overlayOpacityExitAnimator =
    AnimatedFloat(
      1f,
      exitAnimation.duration.toLong()
    ) { view.updateOverlayOpacity(it) }

  init {
    // Keep the content laid out inside the system bars.
    WindowCompat.setDecorFitsSystemWindows(window!!, true)
    setContentView(this@PartialModalDialog.view)
  }

  override fun show() {
    // Resetting before the window appears keeps the first frame from showing a stale opacity; if
    // animating throws, the overlay jumps to full.
    overlayOpacityEnterAnimator.setTo(0f)
    super.show()

    try {
      overlayOpacityEnterAnimator.animateTo(1f)
    } catch (e: Exception) {
      overlayOpacityEnterAnimator.setTo(1f)
    }
  }

  override fun dismiss() {
    if (!context.isAnimationOff()) {
      try {
        overlayOpacityExitAnimator.animateTo(0f)
      } catch (e: Exception) {
        overlayOpacityExitAnimator.setTo(0f)
      } finally {
        // Because this is in finally, the base dismiss runs right after the exit animation starts,
        // even if starting it threw.
        super.dismiss()
      }
    } else {
      overlayOpacityExitAnimator.setTo(0f)
      super.dismiss()
    }
  }
}
