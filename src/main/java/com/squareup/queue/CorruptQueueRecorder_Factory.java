package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CorruptQueueRecorder_Factory implements Factory<CorruptQueueRecorder> {
  private final Provider<Preference<Map<String, Boolean>>> usersWithCorruptQueuesProvider;
  private final Provider<Analytics> analyticsProvider;

  public CorruptQueueRecorder_Factory(
      Provider<Preference<Map<String, Boolean>>> usersWithCorruptQueuesProvider,
      Provider<Analytics> analyticsProvider) {
    this.usersWithCorruptQueuesProvider = usersWithCorruptQueuesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CorruptQueueRecorder get() {
    return newInstance(usersWithCorruptQueuesProvider.get(), analyticsProvider.get());
  }

  public static CorruptQueueRecorder_Factory create(
      Provider<Preference<Map<String, Boolean>>> usersWithCorruptQueuesProvider,
      Provider<Analytics> analyticsProvider) {
    return new CorruptQueueRecorder_Factory(usersWithCorruptQueuesProvider, analyticsProvider);
  }

  public static CorruptQueueRecorder newInstance(
      Preference<Map<String, Boolean>> wasCorrupt, Analytics analytics) {
    return new CorruptQueueRecorder(wasCorrupt, analytics);
  }
}
