/*
 * javax.inject qualifier marking a binding; it carries a DEFAULT constant of 0L.
 */
package com.squareup.queue;

import javax.inject.Qualifier;

@Qualifier public @interface LastEmptyStoredPaymentLoggedAt {
  long DEFAULT = 0L;
}
