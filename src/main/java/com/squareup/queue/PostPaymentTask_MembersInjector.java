/*
 * Fills the three transient fields that PostPaymentTask.execute reads: the task queue and the two
 * payment id preferences it chooses between by payment type. injectMembers fetches a value from
 * each provider on every call and writes it through the static setters.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.LastLocalPaymentServerId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostPaymentTask_MembersInjector implements MembersInjector<PostPaymentTask> {
  /**
   * Both preferences have the type Preference<String>, so the constructor and create must receive
   * them in this order: local server id first, then capture id.
   */
  private final Provider<Preference<String>> lastLocalPaymentServerIdProvider;

  private final Provider<Preference<String>> lastCapturePaymentIdProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  public PostPaymentTask_MembersInjector(
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<String>> lastCapturePaymentIdProvider,
      Provider<RetrofitQueue> taskQueueProvider) {
    this.lastLocalPaymentServerIdProvider = lastLocalPaymentServerIdProvider;
    this.lastCapturePaymentIdProvider = lastCapturePaymentIdProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static MembersInjector<PostPaymentTask> create(
      Provider<Preference<String>> lastLocalPaymentServerIdProvider,
      Provider<Preference<String>> lastCapturePaymentIdProvider,
      Provider<RetrofitQueue> taskQueueProvider) {
    return new PostPaymentTask_MembersInjector(
        lastLocalPaymentServerIdProvider, lastCapturePaymentIdProvider, taskQueueProvider);
  }

  @Override
  public void injectMembers(PostPaymentTask instance) {
    injectLastLocalPaymentServerId(instance, lastLocalPaymentServerIdProvider.get());
    injectLastCapturePaymentId(instance, lastCapturePaymentIdProvider.get());
    injectTaskQueue(instance, taskQueueProvider.get());
  }

  /**
   * The qualifier keeps this preference apart from lastCapturePaymentId, which has the same type
   * but is set by injectLastCapturePaymentId.
   */
  @LastLocalPaymentServerId
  public static void injectLastLocalPaymentServerId(
      PostPaymentTask instance, Preference<String> lastLocalPaymentServerId) {
    instance.lastLocalPaymentServerId = lastLocalPaymentServerId;
  }

  public static void injectLastCapturePaymentId(
      PostPaymentTask instance, Preference<String> lastCapturePaymentId) {
    instance.lastCapturePaymentId = lastCapturePaymentId;
  }

  public static void injectTaskQueue(PostPaymentTask instance, RetrofitQueue taskQueue) {
    instance.taskQueue = taskQueue;
  }
}
