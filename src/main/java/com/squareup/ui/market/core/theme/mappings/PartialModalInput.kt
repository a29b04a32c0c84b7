/*
 * Carries one option, sizeWidthToContent, which defaults to false.
 */
package com.squareup.ui.market.core.theme.mappings

internal data class PartialModalInput(val sizeWidthToContent: Boolean = false)
