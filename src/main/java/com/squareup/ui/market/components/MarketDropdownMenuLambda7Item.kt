/*
 * Click handler that does nothing, shared by every MarketDropdownMenuLambda7 item.
 */
package com.squareup.ui.market.components

internal val MarketDropdownMenuLambda7Item: () -> Unit = {}
