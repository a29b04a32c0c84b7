package com.squareup.tickets;

import javax.inject.Qualifier;

/** Indicates whether tickets are numbered automatically when printed. */
@Qualifier
public @interface TicketAutoNumberingEnabled {
}
