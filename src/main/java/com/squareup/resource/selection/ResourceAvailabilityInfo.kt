package com.squareup.resource.selection

import com.squareup.protos.appointments.api.ResourceAvailability
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails

/**
 * Model to capture the availability of resources for a given itemization.
 *
 * [assignedResources] maps service ids to assigned resources.
 * [availabilities] maps resource IDs to availability objects.
 */
data class ResourceAvailabilityInfo(
  val itemization: Itemization,
  val assignedResources: Map<String, ResourceDetails>,
  val availabilities: Map<String, ResourceAvailability>
)
