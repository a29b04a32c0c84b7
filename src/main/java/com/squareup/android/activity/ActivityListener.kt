/*
 * Tracks Android activity lifecycle for the whole application and exposes the results both as
 * plain getters and as StateFlows. Entering the Mortar scope starts a collector and registers this
 * object for lifecycle callbacks, and exiting unregisters it, so nothing is recorded outside that
 * window. Resume and pause keep the foreground activity, its class name and resumedActivity in
 * step. Create and destroy maintain a list whose last live entry feeds createdActivity. Each
 * getter that returns an Activity directly is checked against the main-thread enforcer.
 */
package com.squareup.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.squareup.dagger.ShellScope
import com.squareup.dagger.SingleIn
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import com.squareup.util.ForegroundActivityProvider
import java.util.LinkedList
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesMultibindingScoped(ShellScope::class)
@SingleIn(ShellScope::class)
@ContributesBinding(ShellScope::class, boundType = ForegroundActivityProvider::class)
class ActivityListener @Inject constructor(
  private val application: Application,
  @Main private val threadEnforcer: ThreadEnforcer
) : ActivityLifecycleCallbacksAdapter(), ForegroundActivityProvider, Scoped {

  private var foregroundActivity: Activity? = null
  /**
   * Volatile and read without the thread check, so foregroundActivityName() may be called off the
   * main thread.
   */
  @Volatile private var foregroundActivityName: String? = null

  /**
   * Counts every onActivityCreated call and is never decremented, so a recreated activity is
   * counted again.
   */
  override var activityCreatedCount = 0
    private set

  private val createdActivities: LinkedList<Activity> = LinkedList()
  private val resumedActivity = MutableStateFlow(Optional.empty<Activity>())

  private val createdActivity =
    MutableStateFlow(Optional.empty<Activity>())

  /** A flow that exactly tracks the current value of [resumedActivity.isPresent][Optional.isPresent]. */
  private val activityIsResumed = MutableStateFlow(false)

  override fun onEnterScope(scope: MortarScope) {
    // Copies isPresent from each resumedActivity value into activityIsResumed until the scope's
    // coroutines are cancelled; because StateFlow conflates, only the latest state is sure to be
    // seen.
    scope.asCoroutineScope().launch {
      resumedActivity
        .collect { activity -> activityIsResumed.value = activity.isPresent }
    }
    application.registerActivityLifecycleCallbacks(this)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(this)
  }

  override fun onActivityCreated(
    activity: Activity,
    savedInstanceState: Bundle?
  ) {
    activityCreatedCount++

    // Remember every created activity so the most recent one still alive
    // can be reported after a newer one is destroyed.
    createdActivities.add(activity)

    createdActivity.value = Optional.of(activity)
  }

  override fun onActivityResumed(activity: Activity) {
    foregroundActivity = activity
    foregroundActivityName = activity.javaClass.name
    resumedActivity.value = Optional.of(activity)
  }

  override fun onActivityPaused(activity: Activity) {
    // Clears state only when the paused activity is the one recorded as foreground; a pause of any
    // other activity leaves the current one in place.
    if (foregroundActivity === activity) {
      foregroundActivity = null
      foregroundActivityName = null
      resumedActivity.value = Optional.empty()
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    createdActivities.remove(activity)
    when {
      // Example: creating A and then B reports B; destroying B leaves [A] and reports A;
      // destroying A empties both the list and the flow.
      createdActivities.isEmpty() -> createdActivity.value = Optional.empty()
      else -> createdActivity.value = Optional.of(createdActivities.last)
    }
  }

  override fun foregroundActivity(): Activity? {
    threadEnforcer.confine()
    return foregroundActivity
  }

  override fun foregroundActivityName(): String? {
    return foregroundActivityName
  }

  override fun resumedActivity(): StateFlow<Optional<Activity>> {
    return resumedActivity
  }

  override fun isActivityResumed(): StateFlow<Boolean> = activityIsResumed

  override fun latestCreatedActivity(): StateFlow<Optional<Activity>> {
    return createdActivity
  }

  override fun createdActivityOrNull(): Activity? {
    threadEnforcer.confine()
    return createdActivity.value.getOrNull()
  }

  /**
   * checkNotNull throws IllegalStateException when no created activity is alive, including before
   * the scope has registered the callbacks.
   */
  override fun createdActivity(): Activity {
    return checkNotNull(createdActivityOrNull()) {
      "Expected the last created activity not to be null. " +
        "Did you call this method outside of the activity scope?"
    }
  }
}
