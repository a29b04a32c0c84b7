/*
 * Builds dialog content as a vertical column of header, body and footer slots. MarketDialogContent
 * fills those slots from plain values with default header, body and button-group composables, then
 * hands layout to MarketDialogContentScaffold, which caps the width, pads the content, spaces the
 * slots and gives the body the leftover height. ensureStyled supplies a rank-based style to button
 * data that has none. Stylesheet accessors provide the default styles, and two previews render
 * sample dialogs in the preview themes.
 */
package com.squareup.ui.market.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.LoadingState
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.iconButtonStyle
import com.squareup.ui.market.components.core.MarketDialogContentId
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.asTextValue
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The same style object feeds the header, body and button group, while its nested scaffoldStyle
 * drives the outer layout.
 */
@Composable
public fun MarketDialogContent(
  headerTextValue: TextValue,
  modifier: Modifier = Modifier,
  bodyTextValue: TextValue? = null,
  textFieldInput: (@Composable () -> Unit)? = null,
  primaryButtonData: MarketButtonGroup.ButtonData? = null,
  secondaryButtonData: MarketButtonGroup.ButtonData? = null,
  ternaryButtonData: MarketButtonGroup.ButtonData? = null,
  loading: LoadingState? = null,
  style: MarketDialogContentStyle = MarketContext.marketStylesheet().dialogContentStyle(),
) {

  val scaffoldStyle = style.scaffoldStyle

  MarketDialogContentScaffold(
    header = {
      DefaultHeader(
        headerTextValue = headerTextValue,
        loading = loading,
        style = style
      )
    },
    body = {
      DefaultBody(
        bodyTextValue = bodyTextValue,
        bodyContent = textFieldInput,
        style = style
      )
    },
    footer = {
      if (primaryButtonData != null || secondaryButtonData != null || ternaryButtonData != null) {
        DefaultButtonGroup(
          primaryButtonData = primaryButtonData,
          secondaryButtonData = secondaryButtonData,
          ternaryButtonData = ternaryButtonData,
          style = style,
        )
      }
    },
    modifier = modifier,
    style = scaffoldStyle,
  )
}

/**
 * The slots always run in the order header, body, footer, each with its own receiver scope built
 * from the Column's scope.
 */
@Composable
public fun MarketDialogContentScaffold(
  header: @Composable HeaderDialogScope.() -> Unit,
  body: @Composable BodyDialogScope.() -> Unit,
  footer: @Composable FooterDialogScope.() -> Unit,
  modifier: Modifier = Modifier,
  style: MarketDialogContentScaffoldStyle = MarketContext.marketStylesheet().dialogContentScaffoldStyle(),
) {
  // widthIn(max) comes before fillMaxWidth, so the column fills the available width only up to
  // MaxWidth, and the padding then insets the content inside that width.
  Column(
    modifier = modifier
      .marketId(MarketDialogContentId)
      .widthIn(max = MarketDialogContentScaffoldStyle.MaxWidth.toComposeDp())
      .fillMaxWidth()
      .padding(style.contentPadding.toComposeDp()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // remember builds each scope once, wrapping the ColumnScope seen on the first composition, so
    // later recompositions reuse the same scope objects.
    val headerScope = remember { HeaderDialogScope(this) }
    val footerScope = remember { FooterDialogScope(this) }
    val bodyScope = remember { BodyDialogScope(this) }

    headerScope.header()
    Spacer(Modifier.height(style.headerBodySpacing.toComposeDp()))
    // The body takes the remaining height without being forced to fill it.
    Box(
      modifier = Modifier.weight(1f, fill = false).fillMaxWidth(),
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = true,
    ) {

      bodyScope.body()
    }
    // This spacer is emitted even when the footer draws nothing, so an empty footer still leaves
    // bodyFooterSpacing at the bottom.
    Spacer(Modifier.height(style.bodyFooterSpacing.toComposeDp()))
    footerScope.footer()
  }
}

/**
 * Returns the data unchanged when it is null or already has a style. Otherwise it returns a copy
 * styled for the given rank: for example, TextButtonData with a null style and rank SECONDARY gets
 * the stylesheet's secondary buttonStyle. Icon data first maps the rank to the matching IconButton
 * rank.
 */
@Composable
internal fun ensureStyled(
  data: MarketButtonGroup.ButtonData?,
  rank: Button.Rank,
): MarketButtonGroup.ButtonData? {
  return when (data) {
    null -> null
    is MarketButtonGroup.TextButtonData ->
      if (data.style == null) {
        data.copy(style = MarketContext.marketStylesheet().buttonStyle(rank = rank))
      } else {
        data
      }

    is MarketButtonGroup.IconButtonData ->
      if (data.style == null) {
        data.copy(style = MarketContext.marketStylesheet().iconButtonStyle(rank = rank.toIconButtonRank()))
      } else {
        data
      }
  }
}

/**
 * The mapping is one to one, and the exhaustive when must gain a branch if Button.Rank gains a
 * value.
 */
private fun Button.Rank.toIconButtonRank(): IconButton.Rank {
  return when (this) {
    Button.Rank.PRIMARY -> IconButton.Rank.PRIMARY
    Button.Rank.SECONDARY -> IconButton.Rank.SECONDARY
    Button.Rank.TERTIARY -> IconButton.Rank.TERTIARY
  }
}

public fun MarketStylesheet.dialogContentStyle(): MarketDialogContentStyle =
  dialogContentStyle

public fun MarketStylesheet.dialogContentScaffoldStyle(): MarketDialogContentScaffoldStyle =
  dialogContentScaffoldStyle

/**
 * Only header and body are given, so no button data exists and the footer stays empty.
 */
@Preview
@Composable
public fun MarketDialogContentPassword() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDialogContent(
      headerTextValue = "Authorize local payment".asTextValue(),
      bodyTextValue = "Enter your dashboard password to authorize the payment.".asTextValue(),
    )
  }
}

/**
 * Calls the scaffold directly with an empty footer, using the default scaffold style.
 */
@Preview
@Composable
public fun MarketDialogScaffold() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDialogContentScaffold(
      header = {
        DefaultHeader(headerTextValue = "Authorize local payment".asTextValue())
      },
      body = {
        DefaultBody(bodyTextValue = "Enter your dashboard password to authorize the payment.".asTextValue())
      },
      footer = {},
    )
  }
}
