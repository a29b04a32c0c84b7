/*
 * Gives a working item's unit abbreviation, or an empty string when the lookup yields null.
 */
package com.squareup.configure.item

val WorkingItem.unitAbbreviation: String
    get() = selectedVariation?.unitAbbreviation ?: ""
