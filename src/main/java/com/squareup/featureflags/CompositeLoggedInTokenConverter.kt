/*
 * Builds a CompositeLoggedInToken from a LoggedInTokensTarget, a MultiUserContext proto, or the
 * string that serialize produces. The proto and string paths each throw IllegalArgumentException
 * unless a device id and at least two parts are present. Merchant, unit and person tokens stay
 * null when absent.
 */
package com.squareup.featureflags

import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType

fun FeatureFlagTargetValues.LoggedInTokensTarget.toCompositeLoggedInToken(): CompositeLoggedInToken {
  return CompositeLoggedInToken(
    deviceId = deviceId,
    merchantToken = merchantToken,
    unitToken = unitToken,
    personToken = personToken
  )
}

/**
 * Converts a [MultiUserContext] proto into a [CompositeLoggedInToken].
 *
 * Throws [IllegalArgumentException] if a user context has no type, if there are fewer than two
 * user contexts, or if no device context with a device id is present.
 */
fun MultiUserContext.toCompositeLoggedInToken(): CompositeLoggedInToken {
  // associateBy keeps the last context of each type if types repeat. It runs before the size
  // check, so a context with a null type throws even when only one context is present.
  val userContextsByType = user_contexts.associateBy {
    requireNotNull(it.type) {
      "type must always be present in: $this"
    }
  }

  if (user_contexts.size <= 1) {
    throw IllegalArgumentException(
      "Logged-in multi-user context must have at least 2 contexts. Got $this"
    )
  }

  // Only the device id is required. The other facets below are optional lookups that yield null if
  // their context or field is missing.
  val deviceId = requireNotNull(
    userContextsByType[UserContextType.SQUARE_MOBILE_DEVICE]?.device?.device_id
  ) {
    "Device context with device id must always be present in multi-user context. Got $this"
  }

  return CompositeLoggedInToken(
    deviceId = deviceId,
    merchantToken = userContextsByType[UserContextType.MERCHANT]?.merchant?.merchant_token,
    unitToken = userContextsByType[UserContextType.UNIT]?.unit?.unit_token,
    personToken = userContextsByType[UserContextType.PERSON]?.person?.person_token
  )
}

fun toCompositeLoggedInTokenFromSerializedString(
  serializedCompositeTokenString: String
): CompositeLoggedInToken {
  // Example: "d:abc+m:xyz" splits into ["d:abc", "m:xyz"], while "d:abc" alone gives one part and
  // is rejected.
  val tokenParts = serializedCompositeTokenString.split(COMPOSITE_TOKEN_SEPARATOR)
  if (tokenParts.size < 2) {
    throw IllegalArgumentException(
      "Composite token must have at least two parts separated by '$COMPOSITE_TOKEN_SEPARATOR'. Got $serializedCompositeTokenString"
    )
  }

  // The device id is read only from the first part. If that part lacks "d:", the empty fallback
  // makes the check below throw.
  val deviceId = tokenParts.first().substringAfter(COMPOSITE_TOKEN_DEVICE_PREFIX, "")
  if (deviceId.isEmpty()) {
    throw IllegalArgumentException(
      "Device id must be present in composite token. Got $serializedCompositeTokenString"
    )
  }

  // Each facet takes the first part that starts with its prefix, in any position. Later duplicates
  // are ignored, and an absent prefix leaves the token null.
  val merchantTokenValue = tokenParts.firstOrNull { token ->
    token.startsWith(COMPOSITE_TOKEN_MERCHANT_PREFIX)
  }?.substringAfter(COMPOSITE_TOKEN_MERCHANT_PREFIX)

  val unitTokenValue = tokenParts.firstOrNull { token ->
    token.startsWith(COMPOSITE_TOKEN_UNIT_PREFIX)
  }?.substringAfter(COMPOSITE_TOKEN_UNIT_PREFIX)

  val personTokenValue = tokenParts.firstOrNull { token ->
    token.startsWith(COMPOSITE_TOKEN_PERSON_PREFIX)
  }?.substringAfter(COMPOSITE_TOKEN_PERSON_PREFIX)

  return CompositeLoggedInToken(
    deviceId = deviceId,
    merchantToken = merchantTokenValue,
    unitToken = unitTokenValue,
    personToken = personTokenValue
  )
}

private const val COMPOSITE_TOKEN_SEPARATOR = "+"
private const val COMPOSITE_TOKEN_DEVICE_PREFIX = "d:"
private const val COMPOSITE_TOKEN_MERCHANT_PREFIX = "m:"
private const val COMPOSITE_TOKEN_UNIT_PREFIX = "u:"
private const val COMPOSITE_TOKEN_PERSON_PREFIX = "p:"
