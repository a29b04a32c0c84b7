/*
 * Rebuilds the merged attribute set on every call, with core attributes first and then each
 * contributor's, and rejects any AttributeName that is left with more than one entry.
 */
package com.squareup.featureflags.attributes

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Provides a [AdditionalDeviceAttributes] that contains both:
 * 1. [CoreDeviceAttributes]
 * 2. All contributed [AdditionalDeviceAttributes].
 *
 * Fails if the same attribute name is added more than once.
 */
@ContributesBinding(AppScope::class)
@AllAttributes
public class AllAdditionalDeviceAttributes @Inject constructor(
  @CoreDeviceAttributes private val coreDeviceFeatureFlagsAttributes: AdditionalDeviceAttributes,
  private val contributedAttributes: Set<@JvmSuppressWildcards AdditionalDeviceAttributes>
) : AdditionalDeviceAttributes {

  /**
   * Nothing is cached, so each call queries the core provider and every contributed provider
   * again.
   */
  override fun getAdditionalAttributes(): Set<AdditionalFeatureAttribute<*>> = mergeUserAttributes()

  private fun mergeUserAttributes(): Set<AdditionalFeatureAttribute<*>> {
    val coreAttributes = coreDeviceFeatureFlagsAttributes.getAdditionalAttributes()
    val uxAttributesSet = contributedAttributes.flatMap { it.getAdditionalAttributes() }
    // Adding a list to a set drops exact repeats. BooleanAttribute(IS_TABLET, true) from both core
    // and a contributor becomes one entry and passes, but IS_TABLET true and false both stay.
    val combined = coreAttributes + uxAttributesSet

    // Names with more than one entry make check throw an IllegalStateException whose message lists
    // those groups.
    combined
        .groupBy { it.attributeName }
        .filter { it.value.size > 1 }
        .let { duplicates ->
          check(duplicates.isEmpty()) {
            """The same attribute was added multiple times. Each attribute must be added only once!
          Duplicated attributes: $duplicates
        """
                .trimIndent()
          }
        }

    return combined
  }
}
