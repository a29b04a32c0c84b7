/*
 * Routes a start-activity command to a headless result fragment attached to the activity behind a
 * given context. requestStartActivity unwraps the context to an Activity, hides the soft keyboard,
 * then finds or adds the result fragment; any StartActivityException turns into a cancel on the
 * command with its reason. A newly added fragment is kept in a map keyed by activity until
 * resultFragmentCreated removes it, so a second request made before creation gets the same
 * fragment. A single lifecycle callback, registered on the first add, removes a pending entry when
 * its activity is destroyed and cancels that fragment's pending command.
 */
package com.squareup.sdk.reader.core

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.content.ContextWrapper
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.core.ActivityStartCancelReason.CONTEXT_LOOP
import com.squareup.sdk.reader.core.ActivityStartCancelReason.CONTEXT_NOT_WRAPPING_ACTIVITY
import com.squareup.sdk.reader.core.ActivityStartCancelReason.CONTEXT_NULL
import com.squareup.sdk.reader.core.ActivityStartCancelReason.START_ON_DESTROYED_ACTIVITY
import com.squareup.sdk.reader.core.ActivityStartCancelReason.UNEXPECTED_RESULT_FRAGMENT
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import com.squareup.util.Views
import javax.inject.Inject

@SingleIn(AppScope::class)
internal class ResultFragmentManager @Inject constructor() {
  /**
   * Set once the lifecycle callback is registered, so later adds do not register a second one.
   */
  private var callbacksInstalled = false
  /**
   * Holds fragments that have been committed but not yet reported as created, keyed by activity;
   * an entry stays until creation or destruction removes it.
   */
  private val waitingForResultFragmentOnCreate = LinkedHashMap<Activity, ResultFragment>()

  fun requestStartActivity(
      context: Context?,
      activityStartCommand: ActivityStartCommand
  ) {
    try {
      val activity = unwrapActivity(context)
      hideSoftKeyboard(activity)
      val resultFragment = resultFragmentFor(activity)
      resultFragment.requestStartActivity(activityStartCommand)
    } catch (e: StartActivityException) {
      activityStartCommand.onExecutionCanceled(e.reason)
    }
  }

  private fun unwrapActivity(context: Context?): Activity {
    if (context == null) {
      throw StartActivityException(CONTEXT_NULL)
    } else if (context is Activity) {
      return context
    }

    // Records every wrapper visited. Reaching a base context that is already recorded means the
    // chain loops, which would otherwise spin forever. For example, if A wraps B and B's base is
    // A, then A and B are added, A comes back, and CONTEXT_LOOP is thrown.
    val contexts = mutableSetOf<Context>()
    var currentContext = context
    while (currentContext !is Activity) {
      currentContext = if (currentContext is ContextWrapper) {
        contexts.add(currentContext)
        currentContext.baseContext
      } else {
        // A context that is neither an Activity nor a wrapper ends the chain without an activity.
        throw StartActivityException(CONTEXT_NOT_WRAPPING_ACTIVITY)
      }
      if (contexts.contains(currentContext)) {
        throw StartActivityException(CONTEXT_LOOP)
      }
    }
    return currentContext as Activity
  }

  private fun resultFragmentFor(activity: Activity): ResultFragment {
    val fragmentManager = activity.fragmentManager
    // Reuse a result fragment that is already added to this activity.
    findResultFragment(fragmentManager)?.let { return it }

    // A fragment may already have been requested for this activity but not be created yet.
    waitingForResultFragmentOnCreate[activity]?.let { return it }

    // This is registered only from the first activity that needs a new fragment, but the callback
    // covers every activity in the application.
    if (!callbacksInstalled) {
      activity.application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityDestroyed(activity: Activity) {
          // Drop the fragment still being waited on and cancel its pending command.
          waitingForResultFragmentOnCreate.remove(activity)
              ?.cancelPendingCommand()
        }
      })
      callbacksInstalled = true
    }

    // The fragment is recorded as pending because findFragmentByTag does not see it until the
    // transaction runs. Allowing state loss lets the add go through even after state is saved.
    val resultFragment = ResultFragment()
    fragmentManager.beginTransaction()
        .add(resultFragment, RESULT_FRAGMENT_TAG)
        .commitAllowingStateLoss()
    waitingForResultFragmentOnCreate[activity] = resultFragment
    return resultFragment
  }

  /** Called once the result fragment is created, so it no longer needs to be tracked as pending. */
  internal fun resultFragmentCreated(resultFragment: ResultFragment) {
    waitingForResultFragmentOnCreate.remove(resultFragment.activity)
  }

  private fun findResultFragment(manager: FragmentManager): ResultFragment? {
    // This check runs first, so a request on a destroyed activity is canceled instead of adding a
    // fragment.
    if (manager.isDestroyed) {
      throw StartActivityException(START_ON_DESTROYED_ACTIVITY)
    }
    val fragment = manager.findFragmentByTag(RESULT_FRAGMENT_TAG)
    // A different fragment under the same tag cancels the request rather than being cast.
    if (fragment != null && fragment !is ResultFragment) {
      throw StartActivityException(UNEXPECTED_RESULT_FRAGMENT)
    }
    return fragment as? ResultFragment
  }

  private fun hideSoftKeyboard(activity: Activity) {
    activity.currentFocus?.let { view ->
      Views.hideSoftKeyboard(view)
    }
  }

  class StartActivityException internal constructor(
      val reason: ActivityStartCancelReason
  ) : Exception()
}
