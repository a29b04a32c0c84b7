/*
 * Dismiss-request callback with an empty body, so invoking it does nothing.
 */
package com.squareup.ui.market.components

internal val lambda15OnDismissRequest: () -> Unit = {  }
