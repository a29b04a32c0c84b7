/*
 * Wraps a ColumnScope so dialog content can use its layout members directly and also call
 * DefaultHeader. DefaultHeader stacks an optional radial loading indicator and a spacer above a
 * label, all start-aligned in a full-width column, with indicator and label styles and the label's
 * line limit taken from the dialog content style.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRadialActivityIndicator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Delegating [ColumnScope] that adds a customizable default header to a Market dialog composition.
 */
class HeaderDialogScope internal constructor(
  private val columnScope: ColumnScope
) : ColumnScope by columnScope {

  /**
   * Composes the [TextValue] header.
   *
   * An optional loading indicator can be displayed above the header.
   */
  @Composable fun DefaultHeader(
    headerTextValue: TextValue,
    modifier: Modifier = Modifier,
    loading: LoadingState? = null,
    style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle(),
  ) {
    // The column fills the width so the start-aligned header lines up with the dialog's left edge
    // instead of wrapping its content.
    Column(
      modifier = modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      content = {
        loading?.apply {
          // Runs only when loading is non-null; inside apply, this is that LoadingState, passed as
          // the indicator's state.
          MarketRadialActivityIndicator(
            contentDescription = "Loading",
            state = this,
            style = style.loadingIndicatorStyle,
          )
          // Puts 16 dp between indicator and label; it is skipped along with the indicator when
          // loading is null.
          Spacer(Modifier.height(16.dp))
        }
        MarketLabel(
          textValue = headerTextValue,
          maxLines = style.headerMaxLines,
          style = style.headerLabelStyle,
        )
      }
    )
  }
}
