/*
 * Exposes a module-internal lambda with an empty body that does nothing when called.
 */
package com.squareup.ui.market.components.filtergroup

internal val DefaultOverflowMenuDetailLambda = {}
