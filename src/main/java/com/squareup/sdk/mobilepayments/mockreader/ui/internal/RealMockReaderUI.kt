/*
 * Attaches a floating view to the content root of whichever activity is in the foreground, as long
 * as the floater has been enabled with show. It listens to the application's activity lifecycle: a
 * resumed activity gets a freshly created view, and a paused one has it removed. One view model is
 * shared by every floater it creates, so state such as the floater's position carries over between
 * activities. clear ends the listening and clears the model.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.mockreader.MockReaderManager

class RealMockReaderUI(
  private val application: Application,
  readerManager: ReaderManager,
  authorizationManager: AuthorizationManager,
  private var viewCreator: ((Activity) -> View)? = null,
) : Application.ActivityLifecycleCallbacks {

  private val model = FloatingViewModel(
    readerManager,
    authorizationManager,
    MockReaderManager.contactlessAndChipReaderManager,
    MockReaderManager.magstripeReaderManager
  )

  init {
    if (this.viewCreator == null) {
      // Without a supplied creator, each activity gets a FloatingView bound to the shared model.
      this.viewCreator = { activity -> FloatingView(activity, model) }
    }
    application.registerActivityLifecycleCallbacks(this)
  }

  private var floaterUiEnabled = false

  val authorizationManager: AuthorizationManager = authorizationManager

  private var floatingView: View? = null
  private var currentActivity: Activity? = null

  override fun onActivityPaused(activity: Activity) {
    // Removal must happen before currentActivity is cleared, because hideFloater needs the
    // activity to find the root.
    this.hideFloater()
    this.currentActivity = null
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  override fun onActivityResumed(activity: Activity) {
    this.currentActivity = activity
    this.showFloater()
  }

  private fun showFloater() {
    // Does nothing until enabled or while a view is already attached. If show runs before any
    // activity has resumed, the next onActivityResumed adds the view.
    if (this.floaterUiEnabled && this.floatingView == null) {
      val activity = currentActivity ?: return
      floatingView = viewCreator!!(activity)
      getRoot(activity).addView(floatingView)
    }
  }

  private fun hideFloater() {
    if (!this.floaterUiEnabled) { return }
    val activity = currentActivity ?: return
    val floatingView = floatingView ?: return
    getRoot(activity).removeView(floatingView)
    this.floatingView = null
  }

  fun show() {
    if (floaterUiEnabled) { return }
    this.floaterUiEnabled = true
    this.showFloater()
  }

  fun hide() {
    if (!floaterUiEnabled) { return }
    // Runs before the flag is cleared, since hideFloater returns early when the floater is
    // disabled.
    this.hideFloater()
    this.floaterUiEnabled = false
  }

  fun clear() {
    this.hide()
    application.unregisterActivityLifecycleCallbacks(this)
    model.clear()
  }

  private fun getRoot(activity: Activity): ViewGroup {
    return activity.findViewById<ViewGroup>(android.R.id.content)!!
  }
}
