/*
 * Attaches a MarketButtonGroupSemantics value to a Compose semantics node through a delegated
 * property backed by one private key.
 */
@file:JvmName("MarketButtonGroupSemanticsKt")

package com.squareup.ui.market.components.core

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val MarketButtonGroupSemanticsKey = SemanticsPropertyKey<MarketButtonGroupSemantics>(
  name = "ButtonGroupSemantics",
)
internal var SemanticsPropertyReceiver.marketButtonGroupSemantics by MarketButtonGroupSemanticsKey
