package com.squareup.tickets;

import javax.inject.Qualifier;

/** Indicates that Open Tickets should be treated directly as Saved Carts. */
@Qualifier
public @interface OpenTicketsAsSavedCarts {
}
