package com.squareup.leakfix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import shadow.timber.log.Timber
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The input method manager keeps the view it last served (mServedView, mNextServedView) after
 * that view's activity is gone, so it leaks the activity. Once a served view is detached from its
 * window, this finishes the input connection, which clears those fields.
 */
object IMMLeaks {

  /**
   * Watches the focus of each created activity's window and lets go of detached served views.
   * The leak exists on API 15 to 23 only; elsewhere this does nothing.
   */
  @JvmStatic fun fixFocusedViewLeak(application: Application) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ||
        Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      return
    }

    val inputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val mServedViewField: Field
    val mNextServedViewField: Field
    val mHField: Field
    val finishInputLockedMethod: Method
    try {
      mServedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
      mServedViewField.isAccessible = true
      mNextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView")
      mNextServedViewField.isAccessible = true
      mHField = InputMethodManager::class.java.getDeclaredField("mH")
      mHField.isAccessible = true
      finishInputLockedMethod = InputMethodManager::class.java.getDeclaredMethod("finishInputLocked")
      finishInputLockedMethod.isAccessible = true
    } catch (exception: Exception) {
      Timber.d(exception, "Could not read the InputMethodManager fields to fix the focused view leak")
      return
    }

    application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
      override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
      ) {
        val cleaner = ReferenceCleaner(
            inputMethodManager, mHField, mServedViewField, mNextServedViewField,
            finishInputLockedMethod
        )
        activity.window.decorView.rootView.viewTreeObserver.addOnGlobalFocusChangeListener(cleaner)
      }
    })
  }

  private class ReferenceCleaner(
    private val inputMethodManager: InputMethodManager,
    private val mHField: Field,
    private val mServedViewField: Field,
    private val mNextServedViewField: Field,
    private val finishInputLockedMethod: Method
  ) : ViewTreeObserver.OnGlobalFocusChangeListener, View.OnAttachStateChangeListener {

    override fun onGlobalFocusChanged(
      oldFocus: View?,
      newFocus: View?
    ) {
      if (newFocus == null) return
      oldFocus?.removeOnAttachStateChangeListener(this)
      newFocus.addOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(view: View) = Unit

    override fun onViewDetachedFromWindow(view: View) {
      view.removeOnAttachStateChangeListener(this)
      Looper.myQueue().addIdleHandler {
        clearServedView()
        false
      }
    }

    private fun clearServedView() {
      try {
        val lock = mHField[inputMethodManager] ?: return
        synchronized(lock) {
          val servedView = mServedViewField[inputMethodManager] as View?
          // Only a served view that is no longer in a window is let go; the next served view is
          // cleared so the input method does not reconnect to the detached one.
          if (servedView != null && servedView.windowVisibility == View.GONE) {
            mNextServedViewField[inputMethodManager] = null
            finishInputLockedMethod.invoke(inputMethodManager)
          } else if (servedView != null) {
            servedView.removeOnAttachStateChangeListener(this)
            servedView.addOnAttachStateChangeListener(this)
          }
        }
      } catch (exception: Exception) {
        Timber.d(exception, "Could not clear the InputMethodManager served view")
      }
    }
  }
}
