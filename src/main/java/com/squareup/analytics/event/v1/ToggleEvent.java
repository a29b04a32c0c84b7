package com.squareup.analytics.event.v1;

import com.squareup.analytics.EventNamedAction;

/** An action that turns a setting on or off; the new state is logged beside the action's name. */
public class ToggleEvent extends ActionEvent {
  public final boolean enabled;

  public ToggleEvent(EventNamedAction action, boolean enabled) {
    super(action);
    this.enabled = enabled;
  }
}
