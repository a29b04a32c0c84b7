package com.squareup.resource.selection

import com.squareup.protos.client.bills.Cart
import io.reactivex.Single
import org.threeten.bp.Duration

/**
 * Tools to check resource availability and assign resources to line items.
 */
interface ResourceAvailabilityFetcher {

  /**
   * Emits all line item and resource combinations where scheduling conflicts are still present, based
   * on the latest line item assignment state.
   *
   * If this emits no keys, then that means no scheduling conflicts are present.
   */
  fun checkConflicts(appointmentInfo: AppointmentInfo): Single<Map<Int, ResourceAvailabilityInfo>>

  /**
   * Emits the resource availability for all available resources that can be assigned to the item with
   * the passed [itemIndex].
   *
   * If this emits nothing, then that means no resources appear to be available.
   */
  fun checkAvailability(
    appointmentInfo: AppointmentInfo,
    itemIndex: Int,
    itemizationId: String,
    serviceDuration: Duration
  ): Single<ResourceAvailabilityModels>

  /**
   * Emits cart with staff assignments for every item.
   *
   * Let's you know if there is sufficient staff capacity to accommodate all requests. It may make assignments
   * that succeed when the staff are overbooked anyway.
   *
   * Also indicates when items were impossible to assign and why.
   */
  fun magicallyAssignAvailableResources(appointmentInfo: AppointmentInfo): Single<Cart>

  /**
   * Emits cart with staff assignment to requested item. Let's you know if there is sufficient staff
   * capacity to accommodate the item.
   *
   * If unsuccessful, indicates whether the item was impossible to assign and why.
   */
  fun magicallyAssignAvailableResource(
    itemizationIndex: Int,
    appointmentInfo: AppointmentInfo
  ): Single<Cart>
}
