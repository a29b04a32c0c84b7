package com.squareup.cardreaders

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(AppScope::class)
internal class RealCardreadersLifecycleListener @Inject constructor(
  private val application: Application
) : CardreadersLifecycleListener, Application.ActivityLifecycleCallbacks, Scoped {

  /**
   * Starts false so subscribers see "not resumed" until the first onActivityResumed arrives.
   */
  private val resumed = BehaviorRelay.createDefault<Boolean>(false)

  /**
   * Several activities resuming in a row would emit true repeatedly; distinctUntilChanged
   * collapses these into one transition.
   */
  override fun isResumed(): Observable<Boolean> = resumed.hide().distinctUntilChanged()

  override fun onEnterScope(scope: MortarScope) {
    // Registration lasts only while this Mortar scope is alive; onExitScope removes it so the
    // callbacks stop.
    application.registerActivityLifecycleCallbacks(this)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(this)
  }

  override fun onActivityResumed(activity: Activity) {
    resumed.accept(true)
  }

  override fun onActivityPaused(activity: Activity) {
    // Because the activity might be restarted soon, don't signal off pause events that
    // are caused by a configuration change.
    if (!activity.isChangingConfigurations) {
      // A real pause sends false; a rotation skips this, so readers never see a false-then-true
      // flicker.
      resumed.accept(false)
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // No Cardreaders code depends on pause and resume.
  }

  override fun onActivityStopped(activity: Activity) {
    // No Cardreaders code depends on pause and resume.
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // No Cardreaders code depends on pause and resume.
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // No Cardreaders code depends on pause and resume.
  }

  override fun onActivityDestroyed(activity: Activity) {
    // No Cardreaders code depends on pause and resume.
  }
}
