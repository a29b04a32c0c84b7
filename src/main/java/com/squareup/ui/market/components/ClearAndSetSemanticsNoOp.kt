/*
 * A single shared object supplies a semantics lambda whose body sets no properties at all.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object ClearAndSetSemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) { }
}
