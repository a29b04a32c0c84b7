/*
 * Defines a private file-level lambda with an empty body that does nothing.
 */
package com.squareup.ui.market.components.filtergroup

private val BladeOverflowMenuLambda = {}
