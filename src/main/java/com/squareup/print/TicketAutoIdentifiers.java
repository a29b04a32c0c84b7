/*
 * Declares a call to request a ticket identifier when necessary and one to cancel that request,
 * plus bus registration.
 */
package com.squareup.print;

import com.squareup.badbus.BadBusRegistrant;

public interface TicketAutoIdentifiers extends BadBusRegistrant {
  void requestTicketIdentifierIfNecessary();

  void cancelTicketIdentifierRequest();
}
