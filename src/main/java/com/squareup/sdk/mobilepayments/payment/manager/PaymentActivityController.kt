package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.ToastFactory
import javax.inject.Inject

/**
 * Controls the life cycle of [MobilePaymentsSdkPaymentActivity] by listening for activity cycle
 * callbacks.
 *
 * Manages [cancelHandler] registration.
 */
@SingleIn(AppScope::class)
internal class PaymentActivityController @Inject constructor(
  private val toastFactory: ToastFactory,
) {

  /**
   * The current activity, set by [onActivityCreated] and cleared by [onActivityDestroyed].
   */
  private var activity: Activity? = null
  var cancelHandler: (() -> Unit)? = null
  private var activityScheduledToStart = false

  /**
   * Flag to indicate that the [activity] is expected to [Activity.finish]. Used in the
   * [onActivityPaused] to distinguish between the pause that's user triggered and the pause that
   * just happened as a normal side-effect app's life-cycle.
   */
  private var expectingFinish: Boolean = false

  /**
   * Stores [activity] and resets [activityScheduledToStart] and [expectingFinish].
   */
  @MainThread
  fun onActivityCreated(activity: Activity) {
    this.activity = activity
    activityScheduledToStart = false
    expectingFinish = false
  }

  @MainThread
  fun onActivityPaused(isFinishing: Boolean) {
    // Invoke `cancelHandler` only if the activity is finishing without a finish having been
    // expected, i.e. it was not finished through [finishPaymentActivityIfRunning].
    if (!expectingFinish && isFinishing) {
      // Runs only for a finish nobody requested, such as back navigation;
      // finishPaymentActivityIfRunning sets expectingFinish to suppress it.
      cancelHandler?.invoke()
    }
  }

  @MainThread
  fun onActivityDestroyed() {
    activity = null
    expectingFinish = false
  }

  @MainThread
  fun finishPaymentActivityIfRunning() {
    // Set before finish so the resulting pause with isFinishing true does not invoke
    // cancelHandler.
    expectingFinish = true
    activity?.finish()
    activity = null
  }

  @MainThread
  fun startActivityIfNotRunning(context: Context) {
    // The flag blocks duplicate starts in the gap between start and onActivityCreated, when
    // activity is still null.
    if (!activityScheduledToStart && activity == null) {
      activityScheduledToStart = true
      MobilePaymentsSdkPaymentActivity.start(context)
    }
  }

  /**
   * Runs security checks and enables/disables features on the application, based on [isSecureScreen].
   *
   * Returns true if the checks passed, false for any failures.
   */
  fun runSecurityChecks(isSecureScreen: Boolean): Boolean {
    // With no activity there is nothing to check or flag, so the checks count as passed.
    val activity: Activity? = this.activity ?: return true

    // Security checks only run for secure screens.
    if (isSecureScreen) {
      // Multi-window mode fails the secure-screen check.
      if (activity!!.isInMultiWindowMode) {
        showErrorMessage(activity, R.string.mpsdk_no_multi_window_allowed)
        return false
      }

      // Do not use developer settings.
      if (isSystemSettingEnabled(SHOW_TOUCHES) || isSystemSettingEnabled(
          POINTER_LOCATION,
        )
      ) {
        // Show-touches or pointer-location enabled fails the check, as either draws touch
        // positions on screen.
        showErrorMessage(activity, R.string.mpsdk_no_developer_touch_settings)
        return false
      }
    }

    // Flag set for secure screens.
    val window: Window = activity!!.window
    // FLAG_SECURE is applied on every successful call and removed again when the screen is not
    // secure.
    if (isSecureScreen) {
      window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    return true
  }

  private fun showErrorMessage(activity: Activity?, @StringRes message: Int) {
    val text: CharSequence = activity!!.applicationContext.getString(
      message,
    )
    toastFactory!!.showText(text, Toast.LENGTH_LONG)
  }

  private fun isSystemSettingEnabled(settingName: String): Boolean {
    try {
      val setting: Int = Settings.System.getInt(activity?.getContentResolver(), settingName)
      // Only the value 1 counts as enabled; a missing setting is treated as disabled.
      return setting == 1
    } catch (ignore: SettingNotFoundException) {
      return false
    }
  }

  companion object {

    const val POINTER_LOCATION: String = "pointer_location"
    const val SHOW_TOUCHES: String = "show_touches"
  }
}
