/*
 * A semantics lambda writes the state's semantics() result into the market button group semantics
 * property each time it runs.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.squareup.ui.market.components.core.marketButtonGroupSemantics

private class OverflowMenuSemantics(private val state: ButtonGroupState) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.marketButtonGroupSemantics = state.semantics()
  }
}
