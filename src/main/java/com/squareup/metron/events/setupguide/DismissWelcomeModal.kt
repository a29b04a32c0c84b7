/*
 * Stateless singleton event whose only data is the fixed name passed to WelcomeModalMetric.
 */
package com.squareup.metron.events.setupguide

data object DismissWelcomeModal : WelcomeModalMetric(
  name = "Dismiss Welcome Modal",
)
