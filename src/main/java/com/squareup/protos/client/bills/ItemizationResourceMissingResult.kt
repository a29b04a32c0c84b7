package com.squareup.protos.client.bills

/**
 * The result of checking if the [Cart.line_items] has an [Itemization] that is
 * missing a resource.
 */
data class ItemizationResourceMissingResult(
  val index: Int,
  val missingResource: Boolean
)
