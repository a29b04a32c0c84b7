package com.squareup.cdp.internal

import com.squareup.cdp.messages.Integrations
import java.util.Locale

/**
 * Each opt-out destination maps to false, keyed by its lowercased name; names differing only by
 * case collapse into one key.
 */
val Integrations.normalizedIntegrations: Map<String, Boolean>
  get() = optOutDestinations.map(::normalizeDestination).associateWith { false }

/**
 * Lowercases [destination] using [Locale.US].
 */
private fun normalizeDestination(destination: String) = destination.lowercase(Locale.US)

const val OS_NAME = "ANDROID"
