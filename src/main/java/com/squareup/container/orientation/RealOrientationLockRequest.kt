/*
 * Keeps the latest locked orientation asked for phones and for tablets, and applies the one that
 * fits this device to the hosting activity. Requests come from a composable, from a view or
 * straight from an activity. View-based calls wait for attach so they can reach the activity. Only
 * values that are not UNLOCKED overwrite the stored pair, and updateOrientation then either
 * applies the result at once or posts it to handler. resolve returns the stored value for the
 * device type and uses the defaults when that value is UNLOCKED.
 */
package com.squareup.container.orientation

import android.app.Activity
import android.view.View
import android.view.View.OnAttachStateChangeListener
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.squareup.logging.RemoteLog
import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.util.activity
import com.squareup.util.getActivityOrNull

internal class RealOrientationLockRequest(
  private val screenSize: DeviceScreenSizeInfo,
  private val defaults: OrientationLockDefaults
) : OrientationLockRequest {

  /**
   * Last locked request for each device class; UNLOCKED means nothing is stored, so resolve falls
   * back to the defaults.
   */
  private var requestForPhone: Orientation = Orientation.UNLOCKED
  private var requestForTablet: Orientation = Orientation.UNLOCKED

  @Composable
  override fun request(
    forPhone: Orientation,
    forTablet: Orientation
  ) {
    val context = LocalContext.current
    // Keyed on both orientations, so the effect runs again only when either one changes; a context
    // with no activity is logged rather than thrown.
    LaunchedEffect(key1 = forPhone, key2 = forTablet) {
      val activity = context.getActivityOrNull()
      if (activity != null) {
        request(activity, forPhone, forTablet)
      } else {
        RemoteLog.w(
          IllegalStateException("Tried to lock orientation but activity was null")
        )
      }
    }
  }

  override fun request(
    view: View,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean
  ) {
    if (view.isAttachedToWindow) {
      request(view.activity, forPhone, forTablet, fromMortarLayoutScreen)
    } else {
      // A detached view can't yet give its activity, so the request waits for the first attach,
      // and the listener removes itself so it fires only once.
      view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          view.removeOnAttachStateChangeListener(this)
          request(view.activity, forPhone, forTablet, fromMortarLayoutScreen)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
      })
    }
  }

  override fun updateLegacyOrientation(view: View) {
    if (view.isAttachedToWindow) {
      updateOrientation(view.activity, fromWrapperOrLegacyScreens = true)
    } else {
      view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
          view.removeOnAttachStateChangeListener(this)
          updateOrientation(view.activity, fromWrapperOrLegacyScreens = true)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
      })
    }

    // A view that is not attached clears both stored requests right away; an attached one clears
    // them when it next detaches, so later resolves use the defaults.
    if (!view.isAttachedToWindow) {
      requestForPhone = Orientation.UNLOCKED
      requestForTablet = Orientation.UNLOCKED
    } else {
      view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
          view.removeOnAttachStateChangeListener(this)
          requestForPhone = Orientation.UNLOCKED
          requestForTablet = Orientation.UNLOCKED
        }
      })
    }
  }

  internal fun request(
    activity: Activity,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean = false
  ) {
    // UNLOCKED never overwrites a stored value: calling with a locked forPhone and UNLOCKED
    // forTablet changes only the phone entry and keeps any earlier tablet request.
    if (forPhone != Orientation.UNLOCKED) {
      requestForPhone = forPhone
    }
    if (forTablet != Orientation.UNLOCKED) {
      requestForTablet = forTablet
    }

    updateOrientation(activity, fromMortarLayoutScreen)
  }

  /**
   * @param fromWrapperOrLegacyScreens When true, the orientation request is posted to the
   * handler and applied later. Otherwise any pending posted requests are dropped and the
   * orientation is applied right away.
   */
  internal fun updateOrientation(
    activity: Activity,
    fromWrapperOrLegacyScreens: Boolean = false
  ) {
    // Posted requests run later; a direct request first drops every pending callback and message,
    // so a queued legacy request can't replace the newer orientation afterwards.
    if (fromWrapperOrLegacyScreens) {
      handler.post { requestOrientation(activity) }
    } else {
      handler.removeCallbacksAndMessages(null)
      requestOrientation(activity)
    }
  }

  private fun requestOrientation(activity: Activity) {
    val orientation = resolve(screenSize.isPhone)
    // The cast throws ClassCastException when the activity is not a ComponentActivity.
    screenSize.requestOrientation(orientation, activity as ComponentActivity)
  }

  internal fun resolve(isPhone: Boolean): Orientation {
    var orientation = if (isPhone) {
      requestForPhone
    } else {
      requestForTablet
    }

    // if no preference is set, fall back to the defaults.
    if (orientation == Orientation.UNLOCKED) {
      orientation = if (isPhone) {
        defaults.defaultForPhone
      } else {
        defaults.defaultForTablet
      }
    }

    return orientation
  }
}
