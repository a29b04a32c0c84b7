/*
 * Tracks Android activity lifecycle callbacks to know which activities are created and which are
 * resumed. It publishes that through state flows and plain getters. Resume and pause callbacks
 * maintain a set of resumed activity identities. When that set goes from empty to non-empty, or
 * back to empty, the app is entering or leaving the foreground, and registered listeners are
 * notified. Create and destroy callbacks maintain an ordered list, so the newest surviving
 * activity can be republished when a later one is destroyed. Apart from the volatile class name,
 * the fields use no locking, and two getters insist on the main thread.
 */
package com.squareup;

import android.app.Activity;
import android.os.Bundle;

import com.squareup.util.ActivityLifecycleCallbacksAdapter;
import com.squareup.util.ForegroundActivityProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import static com.squareup.thread.enforcer.AndroidMainThreadEnforcer.checkMainThread;
import static java.util.Optional.empty;
import static java.util.Optional.of;
import static kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow;

/**
 * Observes activity lifecycle: tracks whether any activity is resumed, how many activities have
 * been created, and exposes the foreground and latest created activity.
 */
public class ActivityListener extends ActivityLifecycleCallbacksAdapter
    implements ForegroundActivityProvider {

  /**
   * Incremented on every onActivityCreated and never decremented, so an activity recreated through
   * a new onCreate is counted again.
   */
  private int activityCreatedCount = 0;

  // Contains identity hash ids of the resumed activities, not their names.
  private final Set<String> resumedActivities = new HashSet<>();

  // Best-effort class name of the last resumed activity; not synchronized.
  private volatile String resumedActivityClassName;

  /**
   * Fires only on app-level transitions: onResume when the resumed set goes from empty to
   * non-empty, and onPause when it becomes empty again.
   */
  public interface ResumedPausedListener {
    void onResume();

    void onPause();

  }

  /** Created but not yet destroyed */
  private LinkedList<Activity> createdActivities = new LinkedList<>();

  /**
   * Holds the most recently resumed activity. It becomes empty when that same activity pauses,
   * even if another activity is still resumed.
   */
  private MutableStateFlow<Optional<Activity>> resumedActivityRelay =
      MutableStateFlow(empty());

  /**
   * Holds the newest created activity that has not been destroyed, or empty when none remain.
   */
  private MutableStateFlow<Optional<Activity>> createdActivityRelay =
      MutableStateFlow(empty());

  private final MutableStateFlow<Boolean> activityIsResumed = MutableStateFlow(false);

  private Activity foregroundActivity;

  private final List<ResumedPausedListener> resumedPausedListenerList = new ArrayList<>();

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activityCreatedCount++;
    createdActivities.add(activity);
    createdActivityRelay.setValue(of(activity));
  }

  @Override public void onActivityResumed(Activity activity) {
    // Comparing the set size before and after the add detects the first resumed activity. Resuming
    // an activity already in the set leaves the size unchanged and fires no listener.
    boolean wasResumed = resumedActivities.size() > 0;
    // The key is the identity hash, not the class, so two live instances of the same activity
    // class are tracked separately.
    resumedActivities.add(Integer.toHexString(System.identityHashCode(activity)));
    boolean isResumed = resumedActivities.size() > 0;

    if (isResumed) {
      resumedActivityClassName = getActivityName(activity);
    }

    // The latest resumed activity becomes the foreground one even while an earlier one is still
    // resumed.
    foregroundActivity = activity;
    resumedActivityRelay.setValue(of(activity));
    activityIsResumed.setValue(isResumed);

    if (!wasResumed && isResumed) {// We're transitioning away from being in the background.
      for (ResumedPausedListener listener : resumedPausedListenerList) {
        listener.onResume();
      }
    }
  }

  @Override public void onActivityPaused(Activity activity) {
    // Example: with A and B both resumed, pausing A leaves size 1, so no onPause fires and the
    // class name is kept. Pausing B then empties the set, clears the name and fires onPause.
    boolean wasResumed = resumedActivities.size() > 0;
    resumedActivities.remove(Integer.toHexString(System.identityHashCode(activity)));
    boolean isResumed = resumedActivities.size() > 0;

    if (!isResumed) {
      resumedActivityClassName = null;
    }

    // Only clear this if the paused activity is the current foreground activity.
    if (foregroundActivity == activity) {
      foregroundActivity = null;
      resumedActivityRelay.setValue(empty());
    }
    activityIsResumed.setValue(isResumed);

    if (wasResumed && !isResumed) {// We're transitioning to being in the background.
      for (ResumedPausedListener listener : resumedPausedListenerList) {
        listener.onPause();
      }
    }
  }

  @Override public void onActivityDestroyed(Activity activity) {
    // Removes the first matching entry. The relay then falls back to the last remaining element.
    // Example: after creating A then B, destroying B republishes A, while destroying A first
    // leaves B published.
    createdActivities.remove(activity);
    if (createdActivities.isEmpty()) {
      createdActivityRelay.setValue(empty());
    } else {
      createdActivityRelay.setValue(of(createdActivities.getLast()));
    }
  }

  private String getActivityName(Activity activity) {
    return activity.getClass().getName();
  }

  /**
   * Set only while at least one activity is resumed, and holds the class name of the activity
   * resumed last.
   */
  public String getResumedActivityClassName() {
    return resumedActivityClassName;
  }

  public int getActivityCreatedCount() {
    return activityCreatedCount;
  }

  /**
   * Listeners fire in registration order. Registering the same listener twice makes it fire twice,
   * and unregistering removes one occurrence.
   */
  public void registerResumedPausedListener(ResumedPausedListener resumedPausedListener) {
    resumedPausedListenerList.add(resumedPausedListener);
  }

  public void unregisterResumedPausedListener(ResumedPausedListener listener) {
    resumedPausedListenerList.remove(listener);
  }

  /**
   * Must be called on the main thread. Returns null as soon as this activity pauses.
   */
  @Override public Activity foregroundActivity() {
    checkMainThread();
    return foregroundActivity;
  }

  @Override public boolean isInForeground() {
    // Goes through foregroundActivity(), so it also enforces the main thread.
    return foregroundActivity() != null;
  }

  @Override public String foregroundActivityName() {
    // Unlike foregroundActivity(), this reads the volatile name with no thread check. It stays set
    // while any activity is resumed, even after the foreground one has paused.
    return resumedActivityClassName;
  }

  @Override public StateFlow<Boolean> isActivityResumed() {
    return activityIsResumed;
  }

  @Override public StateFlow<Optional<Activity>> resumedActivity() {
    return resumedActivityRelay;
  }

  @Override public StateFlow<Optional<Activity>> latestCreatedActivity() {
    return createdActivityRelay;
  }

  @Override public Activity createdActivityOrNull() {
    checkMainThread();
    // Main-thread-only read of the created relay's current value, with empty mapped to null.
    return createdActivityRelay.getValue().orElse(null);
  }

  @Override public Activity createdActivity() {
    // Throws IllegalStateException when no created, undestroyed activity exists.
    Activity activity = createdActivityOrNull();
    if (activity == null) {
      throw new IllegalStateException("Expected the last created activity not to be null. "
          + "Did you call this method outside of the activity scope?");
    }
    return activity;
  }
}
