/*
 * A stateless singleton action whose invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

internal object Lambda11Callback : Function0<Unit> {
    override fun invoke() {
    }
}
