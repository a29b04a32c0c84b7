/*
 * Click handler that does nothing, shared by every MarketDropdownMenuLambda5 item.
 */
package com.squareup.ui.market.components

internal val MarketDropdownMenuLambda5Item: () -> Unit = {}
