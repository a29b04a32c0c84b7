/*
 * A RemoteBusConnection for tests that drops every posted message; a test drives incoming traffic
 * by calling onNext on the public subject.
 */
package com.squareup.comms.x2;

import com.squareup.comms.RemoteBusConnection;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.squareup.wire.Message;

public class TestConnection implements RemoteBusConnection {
  public PublishSubject<Message> subject = PublishSubject.<Message>create();

  @Override public void post(Message impl) {
  }

  @Override public Observable<Message> observable() {
    return subject;
  }
}
