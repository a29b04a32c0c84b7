/*
 * A RemoteBusConnection for tests: post only records that a post happened, and observable throws
 * once any post has occurred, so a test fails if code posts before it subscribes.
 */
package com.squareup.comms.x2;

import com.squareup.comms.RemoteBusConnection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.squareup.wire.Message;

public class TestBadPostConnection implements RemoteBusConnection {
  public PublishSubject<Message> subject = PublishSubject.<Message>create();

  @Override public void post(Message impl) {
    posted = true;
  }

  private boolean posted = false;

  @Override public Observable<Message> observable() {
    if (posted) {
      throw new IllegalStateException("Should not start observing if already posted.");
    }
    return subject;
  }
}
