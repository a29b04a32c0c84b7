/*
 * Base for VIEW stream events named by the given view's getName(); the second constructor also
 * attaches a Subject and passes null for the other optional argument.
 */
package com.squareup.analytics.event.v1;

import com.squareup.analytics.EventNamedView;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.eventstream.v1.Subject;

public abstract class ViewEvent extends EventStreamEvent {

  public ViewEvent(EventNamedView view) {
    super(EventStream.Name.VIEW, view.getName());
  }

  public ViewEvent(EventNamedView view, Subject subject) {
    super(EventStream.Name.VIEW, view.getName(), null, subject);
  }
}
