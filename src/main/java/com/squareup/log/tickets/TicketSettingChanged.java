/*
 * Defines an action event that pairs an open-tickets setting's action name with its new enabled
 * state. Static factories fix the action name for the three known toggles.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;

/**
 * Records when an open tickets setting is changed.
 */
public class TicketSettingChanged extends ActionEvent {
  public final boolean enabled;

  /**
   * Public, so any action name can be paired with a flag, not only the three used by the
   * factories.
   */
  public TicketSettingChanged(RegisterActionName actionName, boolean enabled) {
    super(actionName);
    this.enabled = enabled;
  }

  /**
   * Each factory below pairs one toggle's action name with the flag.
   */
  public static TicketSettingChanged openTicketsEnabled(boolean enabled) {
    return new TicketSettingChanged(RegisterActionName.OPEN_TICKETS_TOGGLE, enabled);
  }

  public static TicketSettingChanged openTicketsAsHomeScreenEnabled(
      boolean enabled) {
    return new TicketSettingChanged(RegisterActionName.OPEN_TICKETS_AS_HOME_SCREEN_TOGGLE, enabled);
  }

  public static TicketSettingChanged predefinedTicketsEnabled(boolean enabled) {
    return new TicketSettingChanged(RegisterActionName.PREDEFINED_TICKETS_TOGGLE, enabled);
  }
}
