/*
 * Defines an empty click handler, which the Scan button receives.
 */
package com.squareup.ui.market.components

internal val searchFieldScanClick: () -> Unit = {
}
