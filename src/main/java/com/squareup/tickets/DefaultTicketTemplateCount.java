package com.squareup.tickets;

import javax.inject.Qualifier;

/**
 * Default number of ticket templates.
 */

@Qualifier public @interface DefaultTicketTemplateCount {
}
