package com.squareup.analytics.event.v1;

import com.squareup.analytics.EventNamedAction;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.eventstream.v1.Subject;

public class ActionEvent extends EventStreamEvent {

  /**
   * Every action event goes to the ACTION stream, named by the action's own name.
   */
  public ActionEvent(EventNamedAction action) {
    super(EventStream.Name.ACTION, action.getName());
  }

  /** Same as the one-argument form but attaches the subject the action is about. */
  public ActionEvent(EventNamedAction action, Subject subject) {
    super(EventStream.Name.ACTION, action.getName(), null, subject);
  }

  /** An action logged under a plain name, for names that no {@link EventNamedAction} holds. */
  public static ActionEvent forLegacy(String name) {
    return new ActionEvent(() -> name);
  }
}
