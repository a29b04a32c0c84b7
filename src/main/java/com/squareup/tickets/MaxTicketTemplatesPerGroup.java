package com.squareup.tickets;

import javax.inject.Qualifier;

/**
 * Maximum number of ticket templates (Templates) per group allowed.
 */
@Qualifier public @interface MaxTicketTemplatesPerGroup {
}
