/*
 * Maps relay flag messages to local flag types: a multi-user context becomes a target kind with
 * its token, and extra device attributes become relay attribute messages. Neither function keeps
 * state, and bad input surfaces as an IllegalArgumentException from requireNotNull.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.attributes.AdditionalFeatureAttribute
import com.squareup.featureflags.toCompositeLoggedInToken
import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType

internal fun MultiUserContext.toMultiTokenFlagTargetAndValue(flagKey: String): ResponseTargetAndValue {
  // Every context must include a device; if none is found, or its square_mobile_device payload is
  // null, this throws with the context and flag in the message.
  val device = requireNotNull(user_contexts.find { it.type == UserContextType.SQUARE_MOBILE_DEVICE }?.square_mobile_device) {
      "Missing device context in the multi-user context: $this for flag: $flagKey"
  }

  // The device was found above, so exactly one context means device only and its key becomes a
  // device token, while device plus user makes a composite token.
  val targetAndValue =
      if (user_contexts.size == 1) {
        ResponseTargetAndValue(
            FeatureFlagVariationTarget.DeviceToken,
            FeatureFlagTargetValue.DeviceToken(requireNotNull(device.key) { "device id is missing in $device for flag: $flagKey" })
        )
      } else {
        // more than one user context means a composite token
        ResponseTargetAndValue(
            FeatureFlagVariationTarget.CompositeToken,
            FeatureFlagTargetValue.CompositeToken(toCompositeLoggedInToken())
        )
      }
  return targetAndValue
}

/**
 * Maps [AdditionalFeatureAttribute] to a list of [Attribute]s.
 */
internal fun Set<AdditionalFeatureAttribute<*>>.toAttributes(): List<Attribute> = map { attr ->
  val attributeKey = attr.attributeName.attributeKey
  // Each branch sets only the value field that matches the attribute's subtype, and output order
  // follows the set's iteration order.
  when (attr) {
    is AdditionalFeatureAttribute.BooleanAttribute -> Attribute(
        name = attributeKey,
        bool_value = attr.attributeValue
    )
    is AdditionalFeatureAttribute.IntAttribute -> Attribute(
        name = attributeKey,
        int_value = attr.attributeValue
    )
    is AdditionalFeatureAttribute.StringAttribute -> Attribute(
        name = attributeKey,
        string_value = attr.attributeValue
    )
  }
}
