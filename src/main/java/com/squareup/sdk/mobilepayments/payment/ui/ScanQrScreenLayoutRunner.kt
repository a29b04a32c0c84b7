/*
 * Binds each ScanQrScreen rendering to an inflated QR payment layout and runs a countdown toward
 * the rendering's expiry time. showRendering fills in the amount, title and QR bitmap, routes both
 * the on-screen back button and system back to the rendering's cancel callback, and starts a
 * one-second CountDownTimer when none is running. An attach-state listener links the timer to the
 * view's window. Detaching cancels the timer and clears timerStarted, and re-attaching replays the
 * last stored rendering so a fresh timer starts from the current time.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.squareup.debounce.onClickDebounced
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ScanQrScreen
import com.squareup.util.findById
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.setBackHandler

internal class ScanQrScreenLayoutRunner(private val view: View) :
  ScreenViewRunner<ScanQrScreen> {

  private val amountView: TextView = view.findById(R.id.mpsdk_amount)
  private val backButton: ImageView = view.findById(R.id.mpsdk_back_button)
  private val titleView: TextView = view.findById(R.id.mpsdk_title_text)
  private val imageView: ImageView = view.findById(R.id.mpsdk_qr_code_image)
  private val timerTextView: TextView = view.findById(R.id.mpsdk_timer_text)
  private var countDownTimer: CountDownTimer? = null
  private var timerStarted = false
  /**
   * Kept only so the attach listener can call showRendering again after a detach, because no new
   * rendering has to arrive at that moment.
   */
  private var lastRendering: Pair<ScanQrScreen, ViewEnvironment>? = null

  init {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        // Skipped when showRendering already started a timer before the view was attached, so two
        // timers never run at once.
        if (!timerStarted) {
          lastRendering?.let { (rendering, environment) -> showRendering(rendering, environment) }
        }
      }

      override fun onViewDetachedFromWindow(v: View) {
        countDownTimer?.cancel()
        // Clearing the flag lets the next attach or rendering start a new timer that is measured
        // against the current clock.
        timerStarted = false
      }
    })
    // The tint is set once here because it does not depend on the rendering.
    backButton.imageTintList = ColorStateList.valueOf(
        view.context.getColor(R.color.mpsdk_text_color_dark_gray)
    )
  }

  override fun showRendering(
    rendering: ScanQrScreen,
    environment: ViewEnvironment
  ) {
    lastRendering = rendering to environment
    amountView.text = rendering.amount
    titleView.text = rendering.title.evaluate(view.context)
    // These handlers are replaced on every rendering, so a click or back press always calls the
    // newest rendering's cancel callback.
    backButton.onClickDebounced {
      rendering.cancel.onCancel()
    }
    view.setBackHandler {
      rendering.cancel.onCancel()
    }
    imageView.setImageBitmap(rendering.image)

    //Countdown timer that shows the expiry
    val timeStringBase = rendering.countDownTimer.evaluate(view.context).toString()
    val timer = object : CountDownTimer(
        getMillisUntilExpiration(rendering.expiresAt),
        COUNT_DOWN_INTERVAL_MILLIS
    ) {
      override fun onTick(millisUntilFinished: Long) {
        // The text stays blank until two minutes or less remain. For example, 95,500 ms gives 95
        // s, so minutes is 1 and seconds is 35, which are passed in that order to the format
        // string.
        if (millisUntilFinished <= MILLIS_IN_TWO_MIN) {
          val minutes = (millisUntilFinished / MILLIS_IN_SEC) / SECONDS_IN_MIN
          val seconds = (millisUntilFinished / MILLIS_IN_SEC) % SECONDS_IN_MIN
          timerTextView.text = String.format(timeStringBase, minutes, seconds)
        } else {
          timerTextView.text = ""
        }
      }

      override fun onFinish() {
      }
    }

    // The timer is started only on the first rendering, and again on the first one after a
    // re-attach; only that started timer is kept in countDownTimer for the detach to cancel. Later
    // renderings build a timer that is never started, so the running timer keeps the first
    // rendering's expiry and format string.
    if (!timerStarted) {
      countDownTimer = timer.start()
      timerStarted = true
    }
  }

  /**
   * expiresAt is compared with System.currentTimeMillis, so it is treated as epoch milliseconds.
   * An expiry that has already passed gives zero or a negative duration.
   */
  private fun getMillisUntilExpiration(expiresAt: Long): Long {
    return (expiresAt - System.currentTimeMillis())
  }

  /**
   * The companion serves as this screen's view factory. It inflates scan_qr_screen_view and builds
   * one runner for each inflated view.
   */
  companion object : ScreenViewFactory<ScanQrScreen> by
  ScreenViewFactory.fromLayout<ScanQrScreen>(
      R.layout.scan_qr_screen_view,
      ::ScanQrScreenLayoutRunner
  ) {
    private const val MILLIS_IN_SEC = 1000L
    private const val SECONDS_IN_MIN = 60L
    /**
     * Equals 120,000 ms, the point at which onTick begins showing the remaining time.
     */
    private const val MILLIS_IN_TWO_MIN = MILLIS_IN_SEC * SECONDS_IN_MIN * 2
    private const val COUNT_DOWN_INTERVAL_MILLIS = 1000L
  }
}
