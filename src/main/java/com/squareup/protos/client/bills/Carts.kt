@file:JvmName("Carts")

package com.squareup.protos.client.bills

import shadow.com.squareup.wire.Message

// Cart Extensions

/**
 * Returns true if any itemization in the Cart could
 * require a resource assignment.
 */
fun Cart.containsItemizationRequiringResources() =
    line_items.itemization.any { it.requiresResources() }

/**
 * Returns a map of the index of an Itemization and a boolean determining if it is a service
 * that requires resources but has none assigned.
 */
fun Cart.checkForMissingResources() = line_items.itemization.mapIndexed { index, itemization ->
    index to (itemization.isAppointmentService() && itemization.requiresResources() && itemization.resourcesMissing())
}.toMap()

/**
 * Assigns a single [Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails],
 * built from its name and resourceToken, to the [Itemization] at the provided [index] of the [Cart].
 */
fun Cart.replaceItemizationResource(
  index: Int,
  resourceName: String,
  resourceToken: String
): Cart {
  // The Builder's fields are set directly inside apply because this is a Wire message builder;
  // build() produces the immutable ResourceDetails once and it is shared by the single-element
  // list below.
  val resource = Itemization.FeatureDetails.AppointmentsServiceDetails.ResourceDetails.Builder()
      .apply {
        name = resourceName
        resource_token = resourceToken
      }
      .build()

  // Each level is rebuilt from its own newBuilder(), so every field outside this path keeps its
  // value and the receiver Cart is left unchanged.
  return buildUpon<Cart, Cart.Builder> {
    line_items = line_items.buildUpon<Cart.LineItems, Cart.LineItems.Builder> {
      // Only the element at index is replaced; an index outside 0..lastIndex throws
      // IndexOutOfBoundsException from the list access.
      itemization = itemization.buildUpon<Itemization, Itemization.Builder>(index) {
        feature_details = feature_details.buildUpon<Itemization.FeatureDetails, Itemization.FeatureDetails.Builder> {
          appointments_service_details =
              appointments_service_details.buildUpon<Itemization.FeatureDetails.AppointmentsServiceDetails, Itemization.FeatureDetails.AppointmentsServiceDetails.Builder> {
                // Replaces any previously assigned resources rather than appending, so the
                // itemization ends with exactly one.
                resources = listOf(resource)
              }
        }
      }
    }
  }
}

/**
 * An [ItemizationResourceMissingResult] representing the element in the list of [Cart]
 * containing the last [Itemization] and if it is missing a resource.
 */
fun Cart.lastItemizationIsMissingAResource(): ItemizationResourceMissingResult {
  // On an empty cart lastOrNull() is null, both flags come out false, and the returned index is
  // lastIndex, which is -1.
  val lastItemization = line_items.itemization.lastOrNull()
  val requiresResources = lastItemization?.requiresResources() == true
  val resourcesMissing = lastItemization?.resourcesMissing() == true
  return ItemizationResourceMissingResult(
      index = line_items.itemization.lastIndex,
      missingResource = requiresResources && resourcesMissing
  )
}

/**
 * Enables a Kotlin style approach to building up [Message]s.
 */
inline fun <M : Message<M, B>, B : Message.Builder<M, B>> M.buildUpon(builder: B.() -> Unit): M =
    this.newBuilder().apply(builder).build()

/**
 * Enables a Kotlin style approach to building up Elements of a [List]
 * of [Message]s.
 */
inline fun <M : Message<M, B>, B : Message.Builder<M, B>> List<M>.buildUpon(
  index: Int,
  builder: B.() -> Unit
): List<M> = this.toMutableList().also {
  // Works on a copy from toMutableList(), so the receiver list is left as it was and only the copy
  // holds the rebuilt element.
  it[index] = it[index].newBuilder().apply(builder).build()
}
