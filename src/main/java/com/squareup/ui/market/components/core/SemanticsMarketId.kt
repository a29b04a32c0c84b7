/*
 * Lets a MarketId be stored on a Compose semantics node; on merge, the parent's id is kept.
 */
package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val MarketIdProperty = SemanticsPropertyKey<MarketId>("MarketId") { id, _ -> id }

internal var SemanticsPropertyReceiver.marketId: MarketId by MarketIdProperty
