/*
 * A stateless singleton action with an empty invoke, used as a no-op.
 */
package com.squareup.ui.market.components

internal object Lambda5Callback : Function0<Unit> {
    override fun invoke() {
    }
}
