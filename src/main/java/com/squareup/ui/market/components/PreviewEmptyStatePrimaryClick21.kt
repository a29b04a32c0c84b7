/*
 * A () -> Unit value that does nothing when invoked.
 */
package com.squareup.ui.market.components

val PreviewEmptyStatePrimaryClick21 = {}
