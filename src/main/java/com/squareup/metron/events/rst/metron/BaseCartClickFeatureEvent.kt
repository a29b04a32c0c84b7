/*
 * Defines cart click analytics events as Metric.ClickFeature subclasses that share the cart
 * feature name, id and format from CartConstants and the restaurants team owner. Each nested data
 * class fixes its own description and action item, and builds its parameter map from a catalog
 * item id and the product type's value.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.metron.events.rst.metron.CartConstants.FEATURE_FORMAT
import com.squareup.metron.events.rst.metron.CartConstants.FEATURE_ID
import com.squareup.metron.events.rst.metron.CartConstants.FEATURE_NAME
import com.squareup.owners.Team

/**
 * A null parameter map is replaced with an empty map before it reaches the superclass, so
 * subclasses may pass null.
 */
abstract class BaseCartClickFeatureEvent(
    private val cartEventDescription: String,
    private val cartActionItem: String,
    private val cartAdditionalParameters: Map<String, Any>?
) : Metric.ClickFeature(
    featureName = FEATURE_NAME,
    featureId = FEATURE_ID,
    featureFormat = FEATURE_FORMAT,
    actionItem = cartActionItem,
    eventDescription = cartEventDescription,
    owner = Team.RESTAURANTS,
    additionalParameters = cartAdditionalParameters ?: emptyMap()
) {

    /**
     * The unsent and sent edit events differ only in description and action item; both record
     * item_token and object_type.
     */
    data class EditUnsentItem(private val catalogItemId: String, private val productType: ProductType) :
        BaseCartClickFeatureEvent(
            cartEventDescription = "Edit unsent item",
            cartActionItem = "edit_unsent_item",
            cartAdditionalParameters = mapOf(
                "item_token" to catalogItemId,
                "object_type" to productType.value
            )
        )

    data class EditSentItem(private val catalogItemId: String, private val productType: ProductType) :
        BaseCartClickFeatureEvent(
            cartEventDescription = "Edit sent item",
            cartActionItem = "edit_sent_item",
            cartAdditionalParameters = mapOf(
                "item_token" to catalogItemId,
                "object_type" to productType.value
            )
        )

    /**
     * Reports the same two parameters as the edit events, for a plain tap on an item in the cart.
     */
    data class TapItem(private val catalogItemId: String, private val productType: ProductType) :
        BaseCartClickFeatureEvent(
            cartEventDescription = "Tap on item in cart",
            cartActionItem = "tap_on_item_in_cart",
            cartAdditionalParameters = mapOf(
                "item_token" to catalogItemId,
                "object_type" to productType.value
            )
        )
}
