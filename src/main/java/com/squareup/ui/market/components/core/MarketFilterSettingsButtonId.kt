/*
 * Singleton id marking the filter settings button among Market components.
 */
package com.squareup.ui.market.components.core

object MarketFilterSettingsButtonId: MarketId()
