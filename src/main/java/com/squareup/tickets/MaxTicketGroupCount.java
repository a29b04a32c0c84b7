package com.squareup.tickets;

import javax.inject.Qualifier;

/**
 * Maximum number of ticket groups (Groups) allowed.
 */
@Qualifier public @interface MaxTicketGroupCount {
}
