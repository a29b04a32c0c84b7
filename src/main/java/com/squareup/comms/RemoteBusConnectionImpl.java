/*
 * Per-connection handle that forwards posts to the shared poster and republishes received messages
 * to subscribers through the callback executor. Once onDisconnected runs, posts are dropped with a
 * debug log and observable returns an empty stream. After that point, further onNext or
 * onDisconnected calls throw IllegalStateException.
 */
package com.squareup.comms;

import com.squareup.wire.Message;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Executor;

import logcat.LogPriority;
import logcat.LogcatKt;

final class RemoteBusConnectionImpl implements RemoteBusConnection {
  private final MessagePoster poster;
  private final Executor callbackExecutor;
  private final PublishSubject<Message> subject;

  /**
   * Set once and never cleared, so a disconnected instance cannot be revived.
   */
  private boolean disconnected;

  RemoteBusConnectionImpl(MessagePoster poster, Executor callbackExecutor) {
    this.poster = poster;
    this.callbackExecutor = callbackExecutor;
    this.subject = PublishSubject.create();
  }

  @Override public void post(Message message) {
    if (disconnected) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "RemoteBusConnectionImpl", () -> String.format(
          "Ignoring post while disconnected: %s", message));
      return;
    }
    poster.post(message);
  }

  @Override public Observable<Message> observable() {
    if (disconnected) {
      LogcatKt.logcat(this, LogPriority.DEBUG, "RemoteBusConnectionImpl",
          () -> "Returning empty observable for disconnected bus");
      return Observable.empty();
    }

    // A PublishSubject delivers only messages emitted after a subscriber joins.
    return subject;
  }

  void onDisconnected() {
    if (disconnected) {
      throw new IllegalStateException("Not connected.");
    }
    disconnected = true;
    // Completion is queued on the same executor as onNext deliveries.
    callbackExecutor.execute(subject::onComplete);
  }

  void onNext(final Message message) {
    if (disconnected) {
      throw new IllegalStateException("Not connected.");
    }
    callbackExecutor.execute(() -> subject.onNext(message));
  }
}
