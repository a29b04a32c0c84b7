/*
 * Returns the person's street name, used as the e-mail column's subtitle.
 */
package com.squareup.ui.market.components

internal fun MarketTableStreetName(person: MarketTablePerson) = person.streetName
