/*
 * Keeps flag values in SharedPreferences so they can be read before the orchestrator has any
 * state. Each call to lastKnownValue records the requested flag in flagsToWatch. After
 * onEnterScope, every emission of the orchestrator's latest target values writes the extracted
 * value of each watched flag with a put that matches the flag's type. A second coroutine waits
 * until those emissions have been quiet for two minutes and then deletes stored keys that match no
 * registered flag. A flag's value is only written once it has been read at least once.
 */
package com.squareup.featureflags.prebootstrapflags

import android.content.SharedPreferences
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagValueExtractor
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsOrchestrator
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A platform agnostic class that stores the latest flag values whenever the orchestrator
 * fetches new flags.  This is done so requested flags can be extracted before bootstrapping loads them.
 *
 * This is done using [FeatureFlagValueExtractor] to get the value out and then re-insert it
 * into [SharedPreferences] with the matching type.
 *
 * Once the latest target values have settled for two minutes, stored keys that don't match
 * any registered flag are removed.
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
@ContributesBinding(AppScope::class, boundType = PreBootstrapFlagValueProvider::class)
class SharedPrefsBackedPreBootstrapFlagValueProvider @Inject constructor(
  private val flagOrchestrator: FeatureFlagsOrchestrator,
  @PreBootstrapStorage private val preBootstrapStorage: SharedPreferences,
  private val featureFlagValueExtractor: FeatureFlagValueExtractor,
  private val registeredFlags: Set<@JvmSuppressWildcards FeatureFlag>
) : Scoped, PreBootstrapFlagValueProvider {

  /**
   * Only lastKnownValue fills this map, keyed by flag key; reading the same key again replaces the
   * entry with the newest flag object.
   */
  private val flagsToWatch = mutableMapOf<String, FeatureFlagWithDefaultValue<*>>()

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()

    flagOrchestrator.flagsForLatestTargetValues
      .onEach { flagVariationList ->
        if (flagsToWatch.isEmpty()) return@onEach

        val editor = preBootstrapStorage.edit()
        flagVariationList.forEach { variation ->
          val flagKey = variation.flagKey
          // Variations for flags that have not been read are skipped.
          val featureFlag = flagsToWatch[flagKey] ?: return@forEach
          // Taking .value drops any default-used reason, so storage holds only the bare value.
          val flagValue = featureFlagValueExtractor.extractValueOrDefault(
            variation.flagValue,
            featureFlag
          ).value

          // The put must match the type so that the typed get in lastKnownValue can read it back.
          // A flag of none of these four kinds is not written.
          when (featureFlag) {
            is BooleanFeatureFlag -> editor.putBoolean(flagKey, flagValue as Boolean)
            is IntFeatureFlag -> editor.putInt(flagKey, flagValue as Int)
            is StringFeatureFlag -> editor.putString(flagKey, flagValue as String)
            is FloatFeatureFlag -> editor.putFloat(flagKey, flagValue as Float)
          }
        }
        // Every put from one emission is committed together in a single asynchronous apply.
        editor.apply()
      }
      .launchIn(coroutineScope)

    // Runs once each time the scope is entered. Debounce holds back emissions until two minutes
    // pass with no new one, and first then stops collecting after that settled list.
    coroutineScope.launch {
      flagOrchestrator.flagsForLatestTargetValues
        .debounce(2.toDuration(DurationUnit.MINUTES))
        .first()

      val existingKeys = preBootstrapStorage.all.keys
      // Keys are compared with registeredFlags, not flagsToWatch, so a stored value for a
      // registered flag that was never read is kept. For example, with stored keys a and b and
      // only a registered, b is removed.
      val keysThatDontMatchRegisteredKeys = existingKeys.filter { key ->
        registeredFlags.none { featureFlag ->
          featureFlag.flagKey == key
        }
      }

      // The first apply is Kotlin's scope function that queues the removals; the second is
      // Editor.apply, which commits them.
      preBootstrapStorage.edit().apply {
        keysThatDontMatchRegisteredKeys.forEach(::remove)
      }.apply()
    }
  }

  override fun onExitScope() {
    // Not Supported
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> lastKnownValue(flag: FeatureFlagWithDefaultValue<T>): ExtractedFlagValue<T> {
    // The flag is recorded before the read, so the collector updates this key from now on even if
    // the read below fails.
    flagsToWatch[flag.flagKey] = flag

    return try {
      // The typed getters would quietly return the default for a missing key, so contains is
      // checked first to report FlagNotLoaded.
      if (!preBootstrapStorage.contains(flag.flagKey)) {
        ExtractedFlagValue(
          value = flag.defaultValue,
          maybeDefaultValueUsedReason = DefaultValueUsedReason.FlagNotLoaded
        )
      } else {
        // A typed getter throws ClassCastException when the key holds another type, for example an
        // Int stored for a flag that is now Boolean.
        val value = when (flag) {
          is BooleanFeatureFlag -> preBootstrapStorage.getBoolean(flag.flagKey, flag.defaultValue)
          is IntFeatureFlag -> preBootstrapStorage.getInt(flag.flagKey, flag.defaultValue)
          is StringFeatureFlag -> preBootstrapStorage.getString(flag.flagKey, flag.defaultValue)
          is FloatFeatureFlag -> preBootstrapStorage.getFloat(flag.flagKey, flag.defaultValue)
        }
        ExtractedFlagValue(
          value = value as T,
          maybeDefaultValueUsedReason = null
        )
      }
    } catch (cce: ClassCastException) {
      // After the mismatched entry is removed, later reads report FlagNotLoaded until the
      // collector writes a value of the right type.
      removeFromStorage(flag)
      ExtractedFlagValue(
        value = flag.defaultValue,
        maybeDefaultValueUsedReason = DefaultValueUsedReason.StoredForAnotherType
      )
    }
  }

  /**
   * Removes one key asynchronously; it is used after a type mismatch.
   */
  private fun <T : Any> removeFromStorage(flag: FeatureFlagWithDefaultValue<T>) {
    preBootstrapStorage.edit()
      .remove(flag.flagKey)
      .apply()
  }
}
