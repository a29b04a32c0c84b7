/*
 * Keeps the recent touch events of each live Activity and turns them into text for a log. While
 * its Mortar scope is active, it listens for Activity creation. On each creation it installs a
 * window callback that feeds a new deque for that Activity. When the Activity is destroyed, its
 * entry is removed. buildTouchEventLog prints each key followed by its events, one per line.
 */
package com.squareup.log.touch

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import java.util.ArrayDeque
import java.util.Deque
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Keeps the most recent touch events of every live Activity so they can be included in a log.
 */
@SingleIn(AppScope::class)
class ActivityTouchEventsInterceptor @Inject constructor(
  private val application: Application
) : Scoped {
  private val lastMotionEvents: MutableMap<String, Deque<MotionEvent>> = mutableMapOf()

  /**
   * Delegating to the adapter gives the other lifecycle methods empty bodies, so only creation and
   * destruction need overriding.
   */
  private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks by
  object : ActivityLifecycleCallbacksAdapter() {} {
    override fun onActivityCreated(
      activity: Activity,
      savedInstanceState: Bundle?
    ) = startTrackingEvents(activity)

    override fun onActivityDestroyed(activity: Activity) = stopTrackingEvents(activity)
  }

  override fun onEnterScope(scope: MortarScope) {
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  fun buildTouchEventLog(): String = lastMotionEvents.map {
    val activityName = it.key
    val events = it.value
    buildString {
      append(activityName)
      append("\n")
      events.joinTo(this, "\n")
    }
  }.joinToString("\n")

  private fun startTrackingEvents(activity: Activity) {
    val eventDeque = ArrayDeque<MotionEvent>()
    lastMotionEvents[activity.uniqueName()] = eventDeque
    activity.handleTouchEvent {
      handleTouchEvent(it, eventDeque)
    }
  }

  private fun handleTouchEvent(event: MotionEvent, eventDeque: ArrayDeque<MotionEvent>): Boolean {
    var outOfOrder = false
    // A new gesture start is marked out of order when the event before it was a move or pointer
    // change with a later timestamp. Returning true makes the window callback consume the event
    // instead of passing it on.
    if (event.action == MotionEvent.ACTION_DOWN && !eventDeque.isEmpty()) {
      val lastEvent = eventDeque.last
      when (lastEvent.actionMasked) {
        MotionEvent.ACTION_MOVE,
        MotionEvent.ACTION_POINTER_DOWN,
        MotionEvent.ACTION_POINTER_UP -> {
          if (lastEvent.eventTime > event.eventTime) {
            outOfOrder = true
          }
        }
      }
    }
    // MotionEvent.obtain stores an independent copy, so the recorded event stays valid after the
    // original is reused.
    eventDeque.addLast(MotionEvent.obtain(event))

    // Each call adds only one event, so one removal keeps the size at 40; for example, the 41st
    // event pushes out the first.
    if (eventDeque.size > MAX_EVENTS_PER_ACTIVITY) {
      eventDeque.removeFirst()
    }

    return outOfOrder
  }

  private fun stopTrackingEvents(activity: Activity) {
    lastMotionEvents.remove(activity.uniqueName())
  }

  /**
   * The identity hash tells apart two live instances of the same Activity class.
   */
  private fun Activity.uniqueName(): String =
    "${this::class.java.name}-${System.identityHashCode(this)}"

  companion object {
    /**
     * Maximum number of touch events kept for each activity; the oldest ones are dropped first.
     */
    private const val MAX_EVENTS_PER_ACTIVITY = 40
  }
}
