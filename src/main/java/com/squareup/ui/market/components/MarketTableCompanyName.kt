/*
 * Returns the person's company, used as the name column's subtitle.
 */
package com.squareup.ui.market.components

internal fun MarketTableCompanyName(person: MarketTablePerson) = person.company
