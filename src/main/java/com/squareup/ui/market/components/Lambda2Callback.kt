/*
 * A stateless singleton action whose empty invoke returns Unit, used as a no-op.
 */
package com.squareup.ui.market.components

internal object Lambda2Callback : Function0<Unit> {
    override fun invoke() {
    }
}
