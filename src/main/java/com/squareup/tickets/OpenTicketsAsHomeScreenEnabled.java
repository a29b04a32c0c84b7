package com.squareup.tickets;

import javax.inject.Qualifier;

/** Indicates whether the Open Tickets menu is used as the home screen. */
@Qualifier
public @interface OpenTicketsAsHomeScreenEnabled {
}
