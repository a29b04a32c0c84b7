/*
 * javax.inject qualifier marking a binding; it carries an UNDEFINED_START constant of -1L.
 */
package com.squareup.queue;

import javax.inject.Qualifier;

@Qualifier public @interface LastQueueServiceStart {
  long UNDEFINED_START = -1L;
}
