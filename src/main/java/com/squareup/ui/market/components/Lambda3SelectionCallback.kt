/*
 * A stateless singleton that accepts an immutable set of TextValue items, ignores it and returns
 * Unit.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableSet

internal object Lambda3SelectionCallback : Function1<ImmutableSet<TextValue>, Unit> {
    override fun invoke(it: ImmutableSet<TextValue>) {
    }
}
