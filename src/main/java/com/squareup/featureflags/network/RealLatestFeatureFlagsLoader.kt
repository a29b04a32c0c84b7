/*
 * Fetches the latest feature flag values from the flags service on the IO coroutine context and
 * turns the reply into result types. loadFlags keeps only the registered flags whose target the
 * given target values can serve. The two loadFlagsForSession overloads keep every flag they get
 * and send the request with an Authorization header built from the session token. On every path
 * the mapper turns the flag/target pairs into a request and turns a successful reply into flags.
 * An empty pair list returns Success with no flags and makes no network call.
 */
package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.SessionToken
import com.squareup.featureflags.network.FlagTargetValue.MultipassSession
import com.squareup.http.AuthorizationHeaders
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.thread.IO
import com.squareup.util.SecretReader
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = LatestFeatureFlagsLoader::class)
class RealLatestFeatureFlagsLoader @Inject constructor(
  private val featureFlagsServiceLazy: dagger.Lazy<FeatureFlagsService>,
  private val registeredFlags: Set<FeatureFlag>,
  dependencies: Dependencies
) : LatestFeatureFlagsLoader, SecretReader {

  internal val mapper = dependencies.mapper
  private val ioContext = dependencies.ioContext
  /**
   * The service is fetched from the dagger.Lazy on first use rather than at construction, and `by
   * lazy` keeps that one instance for this loader.
   */
  private val featureFlagsService by lazy { featureFlagsServiceLazy.get() }

  /**
   * Bundles the mapper and the IO context so the loader's constructor takes them as a single
   * injected argument.
   */
  class Dependencies @Inject constructor(
    val mapper: FeatureFlagsServiceMapper,
    @IO val ioContext: CoroutineContext
  )

  override suspend fun loadFlags(targetValues: FeatureFlagTargetValues): LatestFlagsLoadResult =
    withContext(ioContext) {
      /**
       * Flags whose target can't be served are dropped. For example, with a DeviceOnlyTarget,
       * LoggedInTokens flags return false from hasValueFor and are left out, while DeviceId flags
       * stay.
       */
      val flagsWithTargetValues = registeredFlags.mapNotNull { flag ->
        if (targetValues.hasValueFor(flag.flagTarget)) {
          FlagWithTargetValue(
            featureFlag = flag,
            targetValue = when (flag.flagTarget) {
              is FeatureFlagTarget.LoggedInTokens -> FlagTargetValue.TargetValues(targetValues)
              // DeviceId flags are sent only the device id, even when targetValues also carries
              // logged-in tokens.
              FeatureFlagTarget.DeviceId -> FlagTargetValue.TargetValues(
                DeviceOnlyTarget(targetValues.deviceId)
              )
            }
          )
        } else {
          null
        }
      }

      if (flagsWithTargetValues.isEmpty()) {
        LatestFlagsLoadResult.Success(listOf())
      } else {
        val request = mapper.toFlagsRequest(flagsWithTargetValues)
        // Every kind of failure maps to the single Error result here, unlike the session path,
        // which tells server errors apart.
        val response = featureFlagsService.getFeatureFlags(request).awaitSuccessOrFailure()

        when (response) {
          is HandleSuccess -> {
            val flags = mapper.fromFlagsResponse(response.response)
            LatestFlagsLoadResult.Success(flags)
          }
          is ShowFailure -> LatestFlagsLoadResult.Error
        }
      }
    }

  /**
   * TODO Make this more type-safe. Maybe when-exhaustive by target types.
   */
  private fun FeatureFlagTargetValues.hasValueFor(target: FeatureFlagTarget) = when (target) {
    // Every FeatureFlagTargetValues carries a deviceId, so device-targeted flags are always
    // servable.
    FeatureFlagTarget.DeviceId -> true
    is FeatureFlagTarget.LoggedInTokens -> this is FeatureFlagTargetValues.LoggedInTokensTarget
  }

  /**
   * Loads the registered flags for the given device token and session token.
   */
  override suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken
  ): LoadFlagsForSessionResult {
    // Delegates with the full registered set, so both overloads share one request and response
    // path.
    return loadFlagsForSession(
      deviceTargetValue,
      sessionToken,
      registeredFlags
    )
  }

  /**
   * Loads the given flags for the device token and session token. Passed in flags aren't filtered
   * by the set of registered flags.
   */
  override suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken,
    flagsToLoad: Set<FeatureFlag>,
  ): LoadFlagsForSessionResult = withContext(ioContext) {
    val targetValue = DeviceOnlyTarget(deviceTargetValue)
    // The list is presized to the flag count, and nothing is filtered: every passed flag gets a
    // target value.
    val flagsWithTargetValues = flagsToLoad.mapTo(ArrayList(flagsToLoad.size)) { flag ->
      FlagWithTargetValue(
        featureFlag = flag,
        targetValue = when(flag.flagTarget) {
          // DeviceId flags get the device target as plain target values, while LoggedInTokens
          // flags wrap the same device target in MultipassSession, which leaves the service to
          // resolve the session from the Authorization header.
          FeatureFlagTarget.DeviceId -> FlagTargetValue.TargetValues(targetValue)
          is FeatureFlagTarget.LoggedInTokens -> MultipassSession(targetValue)
        },
      )
    }

    if (flagsWithTargetValues.isEmpty()) {
      return@withContext LoadFlagsForSessionResult.Success(listOf())
    }

    val request = mapper.toFlagsRequest(flagsWithTargetValues)
    // The raw token is read out only to build the header value.
    val authToken = sessionToken.token.exposed()
    // OAuth tokens are sent in bearer form, and Multipass tokens go through
    // authorizationHeaderValueFrom.
    val authHeaderValue = when (sessionToken) {
      is SessionToken.OAuth -> AuthorizationHeaders.bearerAuthorizationHeaderValue(authToken)
      is SessionToken.Multipass -> AuthorizationHeaders.authorizationHeaderValueFrom(authToken)
    }
    val response =
      featureFlagsService.getFeatureFlagsForSession(
        authHeaderValue,
        request
      ).awaitSuccessOrFailure()

    when (response) {
      is HandleSuccess -> {
        val flags = mapper.fromFlagsResponse(response.response)
        LoadFlagsForSessionResult.Success(flags)
      }
      is ShowFailure -> {
        // Only a ServerError becomes ServiceUnavailable. Every other failure is reported as
        // ClientSideError.
        if (response.received is ReceivedResponse.Error.ServerError) {
          LoadFlagsForSessionResult.ServiceUnavailable
        } else {
          LoadFlagsForSessionResult.ClientSideError
        }
      }
    }
  }
}
