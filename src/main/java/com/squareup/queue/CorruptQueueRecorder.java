package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterErrorName;
import com.squareup.logging.RemoteLog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Records whether, for each logged-in user, a queue was ever corrupt.
 * Does not make decisions about reporting this to the server.
 */
public class CorruptQueueRecorder {
  protected final Preference<Map<String, Boolean>> usersWithCorruptQueues;
  private final Analytics analytics;

  protected final ConcurrentHashMap<String, Boolean> memCache;
  protected AtomicReference<String> userId;

  @Inject public CorruptQueueRecorder(Preference<Map<String, Boolean>> wasCorrupt,
      Analytics analytics) {
    usersWithCorruptQueues = wasCorrupt;
    this.analytics = analytics;

    // Find existing records of corruption.
    memCache = new ConcurrentHashMap<>(usersWithCorruptQueues.get());

    // Nothing is initially known about the currently logged-in user.
    userId = new AtomicReference<>(null);
  }

  public void setLoggedInUser(String userId) {
    this.userId.set(userId);
  }

  /** Returns whether the current user is known to have had a corrupt queue. */
  public boolean hasCorruptQueue() {
    String userId = this.userId.get();
    if (userId == null) {
      return false;
    }
    return Boolean.TRUE.equals(memCache.get(userId));
  }

  /** Records that the currently <em>known</em> user has had a corrupt queue. */
  public void recordCorruptQueue() {
    recordCorruptQueue(null);
  }

  /** Records that the currently <em>known</em> user has had a corrupt queue. */
  public void recordCorruptQueue(Throwable error) {
    if (error != null) {
      RemoteLog.w(error);
      analytics.logError(RegisterErrorName.CORRUPT_QUEUE);
    }

    String userId = this.userId.get();
    if (userId == null || Boolean.TRUE.equals(memCache.get(userId))) {
      // Nothing to do. Either we don't know the current userId, or they're already recorded.
      return;
    }

    // Update the cache, then replace the Preference with a defensive copy.
    memCache.put(userId, true);
    usersWithCorruptQueues.set(new LinkedHashMap<>(memCache));
  }
}
