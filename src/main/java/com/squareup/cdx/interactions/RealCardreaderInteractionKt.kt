/*
 * Gives each interaction kind a single Flow of actions, so callers can collect actions without its
 * concrete type.
 */
package com.squareup.cdx.interactions

import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.coroutines.util.asFlow
import kotlinx.coroutines.flow.Flow

/**
 * Because the interface is sealed, the when is exhaustive, and Apple VAS actions are returned as
 * they are.
 */
internal fun RealCardreaderInteraction.actions(): Flow<InteractionActionApi> = when (this) {
    is RealEmvPaymentInteraction -> actions.asFlow()
    is RealTmnPaymentInteraction -> actions.asFlow()
    is RealAppleVasInteraction -> actions
    is RealRecordInteraction -> actions.asFlow()
}
