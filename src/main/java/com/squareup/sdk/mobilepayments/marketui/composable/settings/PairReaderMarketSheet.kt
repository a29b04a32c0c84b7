/*
 * Draws the reader pairing sheet from an integer pairing state. The state is mapped to a title
 * string and a drawable taken from the sheet styles, then laid out in a rounded, width-capped
 * column. Both style sheets default to the ones read from the current context, so callers normally
 * pass only the state, the failure text and the cancel callback.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R.string
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketImage
import com.squareup.ui.market.components.MarketInlineSectionHeader
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues

/**
 * The reader pairing sheet. [pairingState] is a [PairingState] ordinal: while pairing it shows the
 * reader and a cancel button; on success or failure it shows that outcome (with
 * [pairingFailedDescription] under a failure) until the workflow closes the sheet.
 */
@Composable
fun PairReaderMarketSheet(
  pairingState: Int,
  pairingFailedDescription: String,
  onCancel: () -> Unit,
  genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet(GenericStyleSheet::class),
  sheetStyles: SettingScreenStyleSheet.DevicePairingSheetStyles =
    LocalContext.current.stylesheet(SettingScreenStyleSheet::class).devicePairingSheetStyles,
) {
  // An out-of-range value throws IndexOutOfBoundsException during composition. The meaning of a
  // number depends on PairingState's declaration order, so reordering its entries changes what the
  // callers' integers select.
  val state = PairingState.entries[pairingState]
  // Used as an expression over the enum with no else branch, this when must be exhaustive, so a
  // new PairingState fails compilation here until it is given a title and a drawable.
  val (title, drawable) = when (state) {
    PairingState.START_PAIRING_DEFAULT -> string.mpsdk_settings_pairing_title to sheetStyles.readerDrawable
    PairingState.PAIRING_SUCCESS -> string.mpsdk_settings_pairing_success to sheetStyles.successDrawable
    PairingState.PAIRING_FAILED -> string.mpsdk_settings_pairing_failed to sheetStyles.failureDrawable
  }

  // widthIn comes before fillMaxWidth, so the sheet fills a narrow screen but stops at maxWidth on
  // a wide one. clip comes before background, so the rounded corners also trim the surface color.
  Column(
    modifier = Modifier
      .widthIn(max = sheetStyles.maxWidth)
      .fillMaxWidth()
      .clip(RoundedCornerShape(sheetStyles.cornersRoundness.toComposeDp()))
      .background(color = genericStyleSheet.backgroundSurfaceColor)
      .padding(sheetStyles.devicePairingSheetPadding.toComposePaddingValues()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // secondaryText is null unless the state is a failure and the description is non-empty; an
    // empty description on a failure also gives null.
    MarketInlineSectionHeader(
      primaryText = stringResource(title),
      secondaryText = pairingFailedDescription.takeIf { state == PairingState.PAIRING_FAILED && it.isNotEmpty() },
      style = sheetStyles.inlineSectionHeaderStyle,
    )
    // The same title string serves as the image's content description for accessibility.
    MarketImage(
      painter = { painterResource(id = drawable) },
      contentDescription = stringResource(title),
    )
    // Only the in-progress state offers a cancel button. The success and failure states have no
    // control of their own.
    if (state == PairingState.START_PAIRING_DEFAULT) {
      MarketButton(
        text = stringResource(string.mpsdk_settings_pairing_cancel),
        onClick = onCancel,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
