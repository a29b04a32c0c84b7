/*
 * Singleton id marking the icon choice button among Market components.
 */
package com.squareup.ui.market.components.core

object MarketIconChoiceButtonId : MarketId()
