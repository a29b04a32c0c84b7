/*
 * Captures a notification channel's settings as a status event. It stores text for the channel
 * name, importance and lock-screen visibility, and copies four booleans straight from the channel.
 * The constructor reads everything once and maps the two integer settings to fixed names through
 * private switch helpers. Those helpers never throw: an unknown value keeps its number in the
 * text.
 */
package com.squareup.analytics.event.v1;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.notification.Channels;

/** Posts notification channel attributes. */
@SuppressWarnings("WeakerAccess")
public class NotificationChannelEvent extends EventStreamEvent {

  // Name of the notification channel.
  public String channelName;
  // Importance of the notification channel.
  public String importance;
  // Lockscreen visibility of the notification.
  public String lockScreenVisibility;
  // Whether notification can bypassDnd or not.
  public boolean canBypassDnd;
  // Whether notification can show Badge or not.
  public boolean canShowBadge;
  // Whether notification should vibrate for incoming notifications or not.
  public boolean shouldVibrate;
  // Whether notification should show lights or not.
  public boolean shouldShowLights;

  /**
   * Needs API level O, where NotificationChannel exists; the name is the string form of whatever
   * Channels returns for the channel's id.
   */
  @TargetApi(Build.VERSION_CODES.O) public NotificationChannelEvent(NotificationChannel channel) {
    super(EventStream.Name.STATUS, "Notification Channel Attributes");
    this.channelName = Channels.getChannelById(channel.getId()).toString();

    this.importance = getImportanceString(channel.getImportance());

    this.lockScreenVisibility = getLockScreenVisibilityString(channel.getLockscreenVisibility());

    this.canBypassDnd = channel.canBypassDnd();
    this.canShowBadge = channel.canShowBadge();
    this.shouldVibrate = channel.shouldVibrate();
    this.shouldShowLights = channel.shouldShowLights();
  }

  @TargetApi(Build.VERSION_CODES.O)
  private String getImportanceString(int importance) {
    switch (importance) {
      case NotificationManager.IMPORTANCE_HIGH:
        return "IMPORTANCE_HIGH";
      case NotificationManager.IMPORTANCE_DEFAULT:
        return "IMPORTANCE_DEFAULT";
      case NotificationManager.IMPORTANCE_LOW:
        return "IMPORTANCE_LOW";
      case NotificationManager.IMPORTANCE_MIN:
        return "IMPORTANCE_MIN";
      case NotificationManager.IMPORTANCE_NONE:
        return "IMPORTANCE_NONE";
      case NotificationManager.IMPORTANCE_MAX:
        return "IMPORTANCE_MAX";
      default:
        // An unrecognized level keeps its raw value; for example, 7 gives
        // IMPORTANCE_UNSPECIFIED:7.
        return "IMPORTANCE_UNSPECIFIED:" + importance;
    }
  }

  @TargetApi(Build.VERSION_CODES.O)
  private String getLockScreenVisibilityString(int visibility) {
    switch (visibility) {
      case Notification.VISIBILITY_PRIVATE:
        return "VISIBILITY_PRIVATE";
      case Notification.VISIBILITY_PUBLIC:
        return "VISIBILITY_PUBLIC";
      case Notification.VISIBILITY_SECRET:
        return "VISIBILITY_SECRET";
      // A channel can also report NotificationManager's no-override value, so it is matched
      // alongside the three Notification visibility levels.
      case NotificationManager.VISIBILITY_NO_OVERRIDE:
        return "VISIBILITY_NO_OVERRIDE";
      default:
        // Any other value is kept as a number; for example, 5 gives UNKNOWN:5.
        return "UNKNOWN:" + visibility;
    }
  }
}
