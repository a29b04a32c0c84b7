/*
 * Creates QueueDumper instances from five providers. get fetches both queues and both preferences
 * at call time and builds a new QueueDumper on every call. The user id provider is passed on
 * unresolved, so the dumper reads the id itself on each dump. create and newInstance are static
 * entry points that take the same arguments in the same order.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueDumper_Factory implements Factory<QueueDumper> {
  /**
   * The two RetrofitQueue providers share a type: the first becomes the captures queue and the
   * second the tasks queue, so their order must match QueueDumper's constructor.
   */
  private final Provider<RetrofitQueue> capturesQueueProvider;

  private final Provider<RetrofitQueue> tasksQueueProvider;

  /**
   * The local server id comes before the capture id, as in QueueDumper's constructor; both are
   * Preference<String>, so swapping them would still compile.
   */
  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;

  private final Provider<Preference<String>> lastCaptureIdProvider;

  private final Provider<String> userIdProvider;

  public QueueDumper_Factory(
      Provider<RetrofitQueue> capturesQueueProvider,
      Provider<RetrofitQueue> tasksQueueProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<String>> lastCaptureIdProvider,
      Provider<String> userIdProvider) {
    this.capturesQueueProvider = capturesQueueProvider;
    this.tasksQueueProvider = tasksQueueProvider;
    this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
    this.lastCaptureIdProvider = lastCaptureIdProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public QueueDumper get() {  
    return newInstance(
        capturesQueueProvider.get(),
        tasksQueueProvider.get(),
        lastLocalPaymentServerIdProvider.get(),
        lastCaptureIdProvider.get(),
        userIdProvider);
  }

  public static QueueDumper_Factory create(
      Provider<RetrofitQueue> capturesQueueProvider,
      Provider<RetrofitQueue> tasksQueueProvider,
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<String>> lastCaptureIdProvider,
      Provider<String> userIdProvider) {  
    return new QueueDumper_Factory(
        capturesQueueProvider,
        tasksQueueProvider,
        lastLocalPaymentServerIdProvider,
        lastCaptureIdProvider,
        userIdProvider);
  }

  public static QueueDumper newInstance(
      RetrofitQueue capturesQueue,
      RetrofitQueue tasksQueue,
      Preference<String> lastLocalPaymentServerId,
      Preference<String> lastCaptureId,
      Provider<String> userId) {  
    return new QueueDumper(
        capturesQueue,
        tasksQueue,
        lastLocalPaymentServerId,
        lastCaptureId,
        userId);
  }
}
