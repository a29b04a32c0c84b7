/*
 * A stateless singleton action whose empty invoke returns Unit, serving as a no-op.
 */
package com.squareup.ui.market.components

internal object Lambda6Callback : Function0<Unit> {
    override fun invoke() {
    }
}
