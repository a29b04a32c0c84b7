/*
 * Builds the integrations map sent with each message, keyed by lowercased destination; because the
 * opt-in map is added last, a destination in both lists ends up true, e.g. opt-out "Foo" plus
 * opt-in "foo" gives {"foo": true}.
 */
@file:JvmName("RealCdpLogFactoryKt")

package com.squareup.cdp

import com.squareup.cdp.messages.Integrations
import java.util.Locale

const val OS_NAME = "ANDROID"

internal fun getNormalizedIntegrations(integrations: Integrations): Map<String, Boolean> {
  val globalIntegrationOptOut = integrations.optOutDestinations
      .map { it.normalizeDestination() }
      .associateWith { false }

  val globalIntegrationOptIn = integrations.optInDestinations
      .map { it.normalizeDestination() }
      .associateWith { true }

  return (globalIntegrationOptOut + globalIntegrationOptIn)
}

/**
 * Maps destination names to their lowercase variants.
 */
private fun String.normalizeDestination(): String {
  return this.lowercase(Locale.US)
}
