/*
 * Gives dialog body content a column scope, plus a DefaultBody that places optional label text
 * above optional custom content in a vertically scrolling column. Every ColumnScope call is
 * delegated to the wrapped column. The constructor is internal, so only this module can create the
 * scope.
 */
package com.squareup.ui.market.components.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.unit.dp

import com.squareup.ui.internal.utils.focusableInViewportDoubleShrinkWorkaround
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

class BodyDialogScope internal constructor(
  private val columnScope: ColumnScope
) : ColumnScope by columnScope {
  /**
   * The label's line limit and style come from style. The gap between the label and the content is
   * fixed at 32 dp.
   */
  @SuppressLint("ModifierNameParamMismatch")
  @Composable fun DefaultBody(
    modifier: Modifier = Modifier,
    bodyTextValue: TextValue? = null,
    bodyContent: (@Composable () -> Unit)? = null,
    style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle(),
  ) {
    // Nothing is drawn when both bodyTextValue and bodyContent are null.
    if (bodyTextValue != null || bodyContent != null) {
      // One scroll state is shared by the focus modifier and verticalScroll, so both work from the
      // same scroll position.
      val bodyScrollState = rememberScrollState()
      Column(
        modifier = modifier
          .focusableInViewportDoubleShrinkWorkaround(bodyScrollState)
          .verticalScroll(state = bodyScrollState),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
      ) {
        if (bodyTextValue != null) {
          MarketLabel(
            textValue = bodyTextValue,
            maxLines = style.bodyMaxLines,
            style = style.bodyLabelStyle,
          )
        }
        // Custom content comes after the label, so when both are set they sit 32 dp apart.
        bodyContent?.invoke()
      }
    }
  }
}
