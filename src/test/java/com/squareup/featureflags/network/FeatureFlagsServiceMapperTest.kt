/*
 * Checks that the mapper turns the server's per-flag responses back into variations for a
 * device-only flag request. The test builds a request and takes its multi-user context. It echoes
 * that context in the fake responses, so the mapper reads back the context it sent. A NOT_FOUND
 * response that carries that context becomes a missing value. A MISSING_USER_TOKEN response that
 * carries no context does not appear in the result.
 */
package com.squareup.featureflags.network

import com.google.gson.Gson
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.attributes.AdditionalDeviceAttributes
import com.squareup.featureflags.attributes.AdditionalFeatureAttribute
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.thread.enforcer.ThreadEnforcer
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureFlagsServiceMapperTest {
  /**
   * No additional device attributes are supplied, and the JSON type parser's thread enforcer is
   * bound to the current thread.
   */
  private val mapper = FeatureFlagsServiceMapper(
      object : AdditionalDeviceAttributes {
        override fun getAdditionalAttributes(): Set<AdditionalFeatureAttribute<*>> = emptySet()
      },
      FlatJsonTypeParser(Gson(), ThreadEnforcer(Thread.currentThread()))
  )

  /**
   * Its DeviceId target places the request under the device's identity, and the variations come
   * back under the device token.
   */
  private val offlineEnabled = object : BooleanFeatureFlag("offline-enabled", FeatureFlagTarget.DeviceId) {}

  @Test fun deviceFlagIsReadBackFromTheContextItWasRequestedWith() {
    val request = mapper.toFlagsRequest(listOf(FlagWithTargetValue(
        FlagTargetValue.TargetValues(FeatureFlagTargetValues.DeviceOnlyTarget("D1")), offlineEnabled)))
    // single() also checks that one flag gives exactly one flag request; its context is reused
    // below so the responses carry what was sent.
    val context = request.flag_requests.single().multi_user_context
    // There are three responses: a boolean success, a NOT_FOUND for a flag that was never
    // requested, and a MISSING_USER_TOKEN with no context.
    val response = GetFlagsResponse(status = Status.SUCCESS, flag_responses = listOf(
        GetFlagResponse(status = Status.SUCCESS, flag_name = "offline-enabled",
            flag_type = DataType.BOOLEAN, bool_value = true, multi_user_context = context),
        GetFlagResponse(status = Status.NOT_FOUND, flag_name = "gone", multi_user_context = context),
        GetFlagResponse(status = Status.MISSING_USER_TOKEN, flag_name = "merchant-only")
    ))

    // Two variations are expected, in response order, both on device token D1; the NOT_FOUND one
    // maps to a missing value with reason FlagNotInProject.
    assertEquals(
        listOf(
            FeatureFlagVariation("offline-enabled", FeatureFlagVariationTarget.DeviceToken,
                FeatureFlagTargetValue.DeviceToken("D1"), FlagValue.BooleanValue(true)),
            FeatureFlagVariation("gone", FeatureFlagVariationTarget.DeviceToken,
                FeatureFlagTargetValue.DeviceToken("D1"), FlagValue.MissingValue(
                    FlagValue.MissingValue.MissingValueReason.FlagNotInProject))
        ),
        mapper.fromFlagsResponse(response)
    )
  }
}
