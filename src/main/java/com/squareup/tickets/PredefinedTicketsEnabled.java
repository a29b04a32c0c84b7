package com.squareup.tickets;

import javax.inject.Qualifier;

/** Indicates whether Predefined Tickets are enabled. */
@Qualifier
public @interface PredefinedTicketsEnabled {
}
