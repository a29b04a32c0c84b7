/*
 * Reads flag metadata from annotations on the flag's runtime class, checking the static and the
 * dynamic configuration annotation in turn.
 */
package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import com.squareup.featureflags.anvil.ContributesFeatureFlag

val FeatureFlag.shouldPrioritizeInBugsnag: Boolean
  get() {
    val staticDefinition = flagClass().getAnnotation(ContributesFeatureFlag::class.java)
    val dynamicDefinition = flagClass().getAnnotation(ContributesDynamicConfigurationFlag::class.java)
    // True if either annotation asks for it; a flag with neither annotation gets false.
    return (staticDefinition?.prioritizeInBugsnag ?: false) || (dynamicDefinition?.prioritizeInBugsnag ?: false)
  }

val FeatureFlag.description: String
  get() {
    val staticDefinition = flagClass().getAnnotation(ContributesFeatureFlag::class.java)
    val dynamicDefinition = flagClass().getAnnotation(ContributesDynamicConfigurationFlag::class.java)
    // The static annotation's description wins over the dynamic one; with neither, a fixed warning
    // text is returned.
    return staticDefinition?.description ?: dynamicDefinition?.description ?: "Missing @ContributesFeatureFlag annotation on top " +
        "of the feature flag definition!"
  }

private fun FeatureFlag.flagClass() = this::class.java
