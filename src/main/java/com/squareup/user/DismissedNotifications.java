package com.squareup.user;

import com.squareup.server.account.status.Notification;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracks the notifications dismissed by the user.
 *
 * Does not persist to disk across restarts.
 * Very simple, special-purpose LRU map.
 */
public class DismissedNotifications {
  /**
   * Once a 21st distinct id is added, the oldest entry is evicted, keeping at most 20.
   */
  private static final int MAX_SIZE = 20;

  // LinkedHashMap has removeEldestEntry callback.
  @SuppressWarnings("UseSparseArrays")
  private final LinkedHashMap<String, String> dismissedNotifications =
      new LinkedHashMap<String, String>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
          return size() > MAX_SIZE;
        }
      };

  public void dismiss(Notification message) {
    String id = message.delivery_id;
    // Re-dismissing an id leaves its place unchanged, so a repeat does not move it away from
    // eviction.
    if (!dismissedNotifications.containsKey(id)) {
      dismissedNotifications.put(id, id);
    }
  }

  public boolean isDismissed(Notification message) {
    return dismissedNotifications.containsKey(message.delivery_id);
  }

  /**
   * Iterates from oldest to newest dismissal, in insertion order.
   */
  public Iterator<String> getDismissedNotifications() {
    return dismissedNotifications.keySet().iterator();
  }
}
