/*
 * Welcome-modal view metric, named directly without the prefix TapWelcomeModal adds.
 */
package com.squareup.metron.events.setupguide

data object ViewWelcomeModal : WelcomeModalMetric("View Welcome Modal")
