@file:JvmName("Itemizations")

package com.squareup.protos.client.bills

import org.threeten.bp.Duration

//Itemization Extensions

/**
 * True when an [Itemization] represents an appointment service.
 */
internal fun Itemization.isAppointmentService(): Boolean =
    this.feature_details?.appointments_service_details != null

/**
 * True when the [Itemization] is of an item that requires a resource.
 */
internal fun Itemization.requiresResources() =
    this.configuration?.selected_options
        ?.item_variation_details
        ?.write_only_backing_details
        ?.item_variation
        ?.resource_tokens
        ?.isNotEmpty() == true

/**
 * True if the [Itemization] has an empty list of assigned resources.
 */
internal fun Itemization.resourcesMissing(): Boolean =
    this.feature_details?.appointments_service_details?.resources?.isEmpty() ?: false

/**
 * Returns the [duration][org.threeten.bp.Duration] of this [Itemization]. The [Duration][org.threeten.bp.Duration]
 * represents the estimated time needed to complete the service.
 */
fun Itemization.duration(): Duration {
  // Throws IllegalStateException when appointments_service_details is null, which makes the !! on
  // the next line unreachable for null.
  check(isAppointmentService()) {
    "Attempted to get the Duration of an Item that is not a Service."
  }
  // A null service_duration gives Duration.ZERO; for example 1800000 ms gives 30 minutes.
  return Duration.ofMillis(this.feature_details?.appointments_service_details!!.service_duration ?: 0L)
}

/**
 * Returns the [duration][org.threeten.bp.Duration] of this [Itemization]. The [Duration][org.threeten.bp.Duration]
 * represents the non-work time needed after the service is complete.
 */
fun Itemization.transitionTime(): Duration {
  // Same guard as duration(): fails before the !! can see a null details object.
  check(isAppointmentService()){
    "Attempted to get the Transition Time of an Item that is not a Service."
  }
  // A null transition_time_duration gives Duration.ZERO.
  return Duration.ofMillis(this.feature_details?.appointments_service_details!!.transition_time_duration ?: 0L)
}

/**
 * Maps the assigned resources of this [Itemization] by their resource token.
 */
internal fun Itemization.assignedResources(): Map<String, Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails> =
    this.feature_details.appointments_service_details.resources.associateBy { it.resource_token }

/**
 * Unlike requiresResources(), this chain uses no safe calls, so every level on the path must be
 * set.
 */
internal fun Itemization.itemVariationToken(): String = this.configuration.selected_options.item_variation_details.write_only_backing_details.item_variation.catalog_object_reference.catalog_object_token

/**
 * With no feature_details, this gives an empty builder, so callers can always set fields and build
 * without a null check.
 */
fun Itemization.featureDetailsBuilder(): Itemization.FeatureDetails.Builder = this.feature_details?.newBuilder()
        ?: Itemization.FeatureDetails.Builder()
