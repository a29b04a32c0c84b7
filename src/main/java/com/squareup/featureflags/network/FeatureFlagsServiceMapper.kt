/*
 * Converts between the app's feature flag model and the relay proto messages. toFlagsRequest
 * builds one GetFlagRequest per flag: it picks a default context type from the flag's target,
 * wraps the target values in either a multipass or a multi-user context, and attaches device
 * attributes fetched once per call. fromFlagsResponse works in the other direction. It drops
 * MISSING_USER_TOKEN entries, rebuilds each target from the multi-user context, and turns the
 * status and typed value fields into a FlagValue with an expiration. A single-user context, a
 * NOT_SPECIFIED type or a missing required field throws, which fails the whole list rather than
 * one entry.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.FeatureFlagTarget.LoggedInTokens
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.FeatureFlagTarget.PersonToken
import com.squareup.featureflags.FeatureFlagTarget.UnitToken
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FlagValue.BooleanValue
import com.squareup.featureflags.FlagValue.FloatValue
import com.squareup.featureflags.FlagValue.IntValue
import com.squareup.featureflags.FlagValue.JsonValue
import com.squareup.featureflags.FlagValue.MissingValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.FlagValue.StringValue
import com.squareup.featureflags.FlagValueExpiration.InHours
import com.squareup.featureflags.FlagValueExpiration.Never
import com.squareup.featureflags.FlatJsonFeatureFlag
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.RevertToDefault.WhenFlagValueStale
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.attributes.AdditionalDeviceAttributes
import com.squareup.featureflags.attributes.AllAttributes
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.featureflags.network.FlagTargetValue.MultipassSession
import com.squareup.featureflags.network.FlagTargetValue.TargetValues
import com.squareup.protos.feature.relay.common.Attribute
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.GetFlagRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagResponse
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.MerchantContext
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.PersonContext
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.UnitContext
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import javax.inject.Inject

/**
 * additionalDeviceAttributes supplies the attributes placed on every device context, and
 * jsonFlagParser turns JSON string values into the parsed form stored in JsonValue.
 */
class FeatureFlagsServiceMapper @Inject constructor(
  @AllAttributes private val additionalDeviceAttributes: AdditionalDeviceAttributes,
  private val jsonFlagParser: FlatJsonTypeParser
) {
  fun toFlagsRequest(flagsWithTargetValues: List<FlagWithTargetValue>): GetFlagsRequest {
    // Attributes are fetched and converted once per request and then shared by every flag's device
    // context, so all flags in one request carry the same attribute list.
    val attributes = additionalDeviceAttributes.getAdditionalAttributes().toAttributes()

    return GetFlagsRequest(
        flag_requests = flagsWithTargetValues.map { flagAndTarget ->
          val featureFlag = flagAndTarget.featureFlag

          // The default context type tells the service which context in the request to evaluate
          // the flag against. For logged-in flags, the flag's defaultContextKey selects merchant,
          // person or unit, and device flags use the mobile device context.
          val defaultContextType = when (val flagTarget = featureFlag.flagTarget) {
            is LoggedInTokens -> when (flagTarget.defaultContextKey) {
              MerchantToken -> UserContextType.MERCHANT
              PersonToken -> UserContextType.PERSON
              UnitToken -> UserContextType.UNIT
            }

            DeviceId -> UserContextType.SQUARE_MOBILE_DEVICE
          }

          // A multipass session carries only the device context and the default type. TargetValues
          // become a multi-user context with the device context first and any present tokens after
          // it.
          val context: OneOfRequestContext = when (val targetValue = flagAndTarget.targetValue) {
            is MultipassSession -> OneOfRequestContext.Multipass(
                context = MultipassSessionUserContext(
                    default_context = defaultContextType,
                    square_mobile_device = createMobileDeviceContext(
                        deviceId = targetValue.deviceTarget.deviceId,
                        attributes = attributes
                    )
                )
            )

            is FlagTargetValue.TargetValues -> createCompositeOneOfContext(
                defaultContextType = defaultContextType,
                targetValue = targetValue,
                mergedAttributes = attributes
            )
          }

          // The safe casts leave exactly one context field set. Because the context is only ever
          // built as Multipass or MultiUser, single_user_context stays null here. Any flag kind
          // other than the five listed throws. revert_previously_seen_value is true only for
          // WhenFlagValueStale.
          GetFlagRequest(
              project = LaunchDarklyProject.PIE,
              flag_name = featureFlag.flagKey,
              flag_type = when (featureFlag) {
                is BooleanFeatureFlag -> DataType.BOOLEAN
                is IntFeatureFlag -> DataType.INTEGER
                is StringFeatureFlag -> DataType.STRING
                is FloatFeatureFlag -> DataType.DOUBLE
                is FlatJsonFeatureFlag<*> -> DataType.JSON
                else -> throw IllegalArgumentException("Unsupported flag type: ${featureFlag.flagKey}")
              },
              single_user_context = (context as? OneOfRequestContext.SingleToken)
                  ?.context,
              multi_user_context = (context as? OneOfRequestContext.MultiUser)
                  ?.context,
              multipass_session_user_context = (context as? OneOfRequestContext.Multipass)
                  ?.context,
              revert_previously_seen_value = featureFlag.revertToDefault == WhenFlagValueStale
          )
        }
    )
  }

  private fun createCompositeOneOfContext(
    defaultContextType: UserContextType,
    targetValue: TargetValues,
    mergedAttributes: List<Attribute>
  ): OneOfRequestContext {
    // The device context is always included. Example: a LoggedInTokensTarget with merchant and
    // person tokens but no unit token yields the contexts device, merchant, person, while a
    // DeviceOnlyTarget yields only the device context.
    return OneOfRequestContext.MultiUser(
        context = MultiUserContext(
            default_type = defaultContextType,
            user_contexts = listOf(
                UserContext(
                    type = UserContextType.SQUARE_MOBILE_DEVICE,
                    square_mobile_device = createMobileDeviceContext(
                        deviceId = targetValue.targetValues.deviceId,
                        attributes = mergedAttributes
                    )
                )
            ) + when (val values = targetValue.targetValues) {
                is DeviceOnlyTarget -> emptyList()
                is LoggedInTokensTarget -> buildList {
                  // Null tokens are skipped, so only tokens that exist become contexts. They are
                  // added in the fixed order merchant, unit, person, whatever the default type is.
                  values.merchantToken?.let { token ->
                    add(UserContext(type = UserContextType.MERCHANT, merchant = MerchantContext(merchant_token = token)))
                  }
                  values.unitToken?.let { token ->
                    add(UserContext(type = UserContextType.UNIT, unit = UnitContext(unit_token = token)))
                  }
                  values.personToken?.let { token ->
                    add(UserContext(type = UserContextType.PERSON, person = PersonContext(person_token = token)))
                  }
                }
              }
        )
    )
  }

  /**
   * The device id becomes the context key, and the shared attribute list is wrapped as that
   * device's user attributes.
   */
  private fun createMobileDeviceContext(
    deviceId: String,
    attributes: List<Attribute>
  ) = SquareMobileDevice(
      key = deviceId,
      attributes = UserAttributes(user_attributes = attributes)
  )

  /**
   * Only multi-user response contexts can be mapped back to a target and value. A single-token
   * context throws, with the token and flag key in the message.
   */
  private fun toFlagTargetAndValue(
    context: OneOfResponseContext,
    flagKey: String
  ): ResponseTargetAndValue {
    return when (context) {
      is OneOfResponseContext.MultiUser -> {
        context.context.toMultiTokenFlagTargetAndValue(flagKey)
      }

      is OneOfResponseContext.SingleToken -> {
        throw IllegalArgumentException(
            "Single-user context is not supported. Received " +
                "${context.context.user_token} for flag: $flagKey"
        )
      }
    }
  }

  fun fromFlagsResponse(flagsResponse: GetFlagsResponse): List<FeatureFlagVariation> {
    // MISSING_USER_TOKEN entries are dropped before mapping, so the result can have fewer entries
    // than the request had flags. Every other status, including a null one, goes on to be mapped,
    // and a missing flag_name throws IllegalArgumentException.
    return flagsResponse.flag_responses
        .filterNot { flagResponse -> flagResponse.status == Status.MISSING_USER_TOKEN }
        .map { flagResponse ->
          val flagName = requireNotNull(flagResponse.flag_name) {
            "Missing flag name; status: ${flagResponse.status}"
          }

          // The context is resolved before the status is checked, so even an error entry must
          // carry a mappable multi-user context or the whole call throws.
          val targetAndValue = toFlagTargetAndValue(
              OneOfResponseContext.create(
                  flagResponse.single_user_context,
                  flagResponse.multi_user_context,
                  flagName
              ), flagName
          )

          // A null status throws here. SUCCESS yields no reason, NOT_FOUND and WRONG_TYPE map to
          // their own reasons, and every other status is reported as ServiceError.
          val flagValueMissingReason = when (flagResponse.status!!) {
            Status.SUCCESS -> null
            Status.NOT_FOUND -> MissingValueReason.FlagNotInProject
            Status.WRONG_TYPE -> MissingValueReason.FlagMisconfiguration

            else -> MissingValueReason.ServiceError
          }

          // Any missing reason short-circuits to MissingValue, so the typed value fields and the
          // expiration are read only for SUCCESS entries.
          val flagValue = flagValueMissingReason?.let { missingValueReason ->
            MissingValue(missingValueReason)
          } ?: run {
            val expiration = flagResponse.flagValueExpiration()

            // On success, flag_type selects which value field is read, and that field must be
            // non-null or the !! throws. JSON values arrive in string_value and are parsed before
            // being stored.
            return@run when (flagResponse.flag_type!!) {
              DataType.BOOLEAN -> BooleanValue(flagResponse.bool_value!!, expiration)
              DataType.INTEGER -> IntValue(flagResponse.int_value!!, expiration)
              DataType.STRING -> StringValue(flagResponse.string_value!!, expiration)
              // The double is narrowed to Float, so digits beyond Float precision are lost.
              DataType.DOUBLE -> FloatValue(flagResponse.double_value!!.toFloat(), expiration)
              DataType.JSON -> JsonValue(
                  flagValue = jsonFlagParser.parseString(flagResponse.string_value!!),
                  valueExpiration = expiration
              )
              // An unspecified type aborts the whole response mapping, not just this flag.
              DataType.NOT_SPECIFIED -> throw IllegalArgumentException("Received unspecified type: $flagName")
            }
          }

          // The target and target value come from the response's context, not from the request
          // that was sent.
          FeatureFlagVariation(
              flagKey = flagName,
              forTarget = targetAndValue.target,
              targetValue = targetAndValue.targetValue,
              flagValue = flagValue
          )
        }
  }

  /**
   * A positive hour count expires the value after that many hours, so 24 becomes InHours(24,
   * false). Zero, a negative count or an absent field all mean Never.
   */
  private fun GetFlagResponse.flagValueExpiration() =
    flag_value_expiration_hours?.let { enforcedBeforeHours ->
      when {
        enforcedBeforeHours > 0 -> InHours(enforcedBeforeHours, false)
        else -> Never
      }
    } ?: Never
}
