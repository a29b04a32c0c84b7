package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * [event_description/documentation] Every time a user has selected an order button in grid
 *
 * [object_type] Indicates whether the user tapped on a regular item or combo item
 *
 */
data class SelectTile(private val catalogItemId: String, private val productType: ProductType) :
  Metric.ClickFeature(
    featureName = "rst_pos_grid",
    featureId = "d3971a34-46d6-41db-8ac2-71b3f410aa0e",
    featureParentId = "d3971a34-46d6-41db-8ac2-71b3f410aa0e",
    actionItem = "select_tile_on_pos_grid",
    featureFormat = "module",
    additionalParameters = mapOf(
      "item_token" to catalogItemId,
      "object_type" to productType.value
    ),
    eventDescription = "Select tile on POS grid",
    owner = Team.RESTAURANTS
  )
