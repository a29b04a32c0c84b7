/*
 * Defines an action event logged when a predefined ticket is converted to a custom one. It records
 * whether the new ticket has a ticket group and whether that group differs from the current
 * ticket's group.
 */
package com.squareup.log.tickets;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.protos.client.bills.Cart;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;

public class ConvertToCustomTicket extends ActionEvent {
  public final boolean belongs_to_ticket_group;
  public final boolean moved_to_another_group;

  public ConvertToCustomTicket(Cart.FeatureDetails.OpenTicket.PredefinedTicket currentPredefinedTicket,
      Cart.FeatureDetails.OpenTicket.PredefinedTicket newPredefinedTicket) {
    super(RegisterActionName.PREDEFINED_TICKET_CONVERT_TO_CUSTOM);
    // The current ticket and its group must be present, or the state precondition fails before any
    // field is set.
    Preconditions.checkState(currentPredefinedTicket != null
        && currentPredefinedTicket.ticket_group != null);

    // The new ticket may be null. The && short-circuit then skips the id comparison below, giving
    // belongs false and moved true. When both tickets have group id 7, moved is false; with ids 7
    // and 9, moved is true.
    belongs_to_ticket_group = (newPredefinedTicket != null &&
        newPredefinedTicket.ticket_group != null);
    // Only a new ticket in the same group counts as staying in the group.
    moved_to_another_group = !(belongs_to_ticket_group &&
        Objects.eq(currentPredefinedTicket.ticket_group.id , newPredefinedTicket.ticket_group.id));
  }
}
