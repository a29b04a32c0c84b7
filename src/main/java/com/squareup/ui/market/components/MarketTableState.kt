/*
 * Returns the person's state, shown as the e-mail column's trailing detail.
 */
package com.squareup.ui.market.components

internal fun MarketTableState(person: MarketTablePerson) = person.state
