package com.squareup.tickets;

import javax.inject.Qualifier;

/** Indicate that Open Tickets is enabled. */
@Qualifier
public @interface OpenTicketsEnabled {
}
