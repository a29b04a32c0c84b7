/*
 * Builds the settings UI from a SettingsScreen rendering. SettingsMarketScreen draws the modal
 * header and the tab control, then hands off to DevicesContent or AboutContent according to the
 * screen's subtype. Every user action is forwarded to a callback on the rendering. Nothing here
 * holds state, so the selected tab follows only from which subtype the workflow passes in.
 * readersForPreview builds sample ReaderInfo lists for previews.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R.string
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.ui.market.components.CustomTopContent
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketEmptyState
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketSegmentedControl
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues

/**
 * The settings screen: a Devices and an About tab under one header whose close button (and system
 * back) cancels settings. Choosing the other tab calls the screen's callback for it; the workflow
 * then renders that tab's screen.
 */
@Composable
fun SettingsMarketScreen(
  screen: SettingsScreen,
  genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet(GenericStyleSheet::class),
  settingsStyle: SettingScreenStyleSheet = LocalContext.current.stylesheet(SettingScreenStyleSheet::class),
) {
  // Always enabled, so while this screen is composed, system back calls onCancel from either tab,
  // the same as the header's close button.
  BackHandler(enabled = true) {
    screen.onCancel()
  }

  val devicesLabel = stringResource(string.mpsdk_settings_devices)
  val aboutLabel = stringResource(string.mpsdk_settings_about)

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(color = genericStyleSheet.backgroundSurfaceColor),
  ) {
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.Modal(
        title = stringResource(string.mpsdk_settings_title),
        onCloseClick = screen.onCancel,
      ),
      accessory = null,
    ) {
      // Index 0 is Devices and 1 is About, matching the order of the two text entries below. Any
      // screen that is not a DevicesScreen selects About.
      MarketSegmentedControl(
        selectedIndex = if (screen is DevicesScreen) 0 else 1,
        modifier = Modifier
          .padding(settingsStyle.segmentStyles.padding.toComposePaddingValues())
          .fillMaxWidth(),
      ) {
        // Tapping the tab that is already selected does nothing. Each callback exists only on the
        // other tab's subtype, so it fires only when the user switches tabs.
        text(label = devicesLabel, onClick = {
          if (screen is AboutScreen) screen.onDevicesSelected()
        })
        text(label = aboutLabel, onClick = {
          if (screen is DevicesScreen) screen.onAboutSelected()
        })
      }
      // Each branch receives only its own part of the settings style sheet; DevicesContent also
      // gets the generic sheet, for its width limits.
      when (screen) {
        is DevicesScreen -> DevicesContent(screen, genericStyleSheet, settingsStyle.devicesScreenStyle)
        is AboutScreen -> AboutContent(screen, settingsStyle.aboutScreenStyles)
      }
    }
  }
}

/**
 * The readers the SDK knows, one row each (its name and status; error styling when the reader is
 * in error), opening the reader's details on click, or an empty state when there are none. The
 * pair button is enabled only for a logged in merchant.
 */
@Composable
private fun DevicesContent(
  screen: DevicesScreen,
  genericStyleSheet: GenericStyleSheet,
  devicesStyle: SettingScreenStyleSheet.DevicesScreenStyle,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(devicesStyle.deviceListPadding.toComposePaddingValues()),
    verticalArrangement = Arrangement.spacedBy(devicesStyle.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // With no readers, an illustrated empty state takes the place of the list, but the pair button
    // below is still drawn.
    if (screen.devices.isEmpty()) {
      MarketEmptyState(
        primaryText = stringResource(string.mpsdk_settings_no_readers),
        customTopContent = CustomTopContent.Image(
          painter = painterResource(devicesStyle.readerTapDrawable),
          contentDescription = null,
        ),
        style = devicesStyle.noHardwareConnectedStyle,
      )
    } else {
      // isLast gives the final row a style without a divider, so the list does not end on a
      // divider line. For example, with three readers, index 2 equals lastIndex.
      screen.devices.forEachIndexed { index, reader ->
        val isLast = index == screen.devices.lastIndex
        MarketRow(
          primaryText = reader.name,
          modifier = Modifier
            .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
            .fillMaxWidth(),
          secondaryText = reader.status(),
          onClick = { screen.onDeviceClick(reader) },
          style = when {
            // The order of these checks matters. The combined error-and-last case must be tested
            // first, or the last reader in error would lose either its error styling or its
            // divider-free styling.
            reader.inErrorState && isLast -> devicesStyle.errorRowWithoutDividerStyle
            reader.inErrorState -> devicesStyle.errorRowStyle
            isLast -> devicesStyle.rowWithoutDividerStyle
            else -> devicesStyle.defaultRowStyle
          },
        )
      }
    }
    // Drawn after the list in both the empty and populated cases. When isLoggedIn is false it
    // stays visible but disabled.
    MarketButton(
      text = stringResource(string.mpsdk_settings_pair_reader),
      onClick = screen.onPairReader,
      modifier = Modifier
        .padding(devicesStyle.pairReaderButtonPadding.toComposePaddingValues())
        .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
        .fillMaxWidth(),
      enabled = screen.isLoggedIn,
    )
  }
}

/**
 * The merchant's location, the SDK version and the environment, one row each.
 */
@Composable
private fun AboutContent(
  screen: AboutScreen,
  aboutStyles: SettingScreenStyleSheet.AboutScreenStyles,
) {
  Column(modifier = Modifier.fillMaxWidth()) {
    MarketLabel(
      text = stringResource(string.mpsdk_settings_about),
      modifier = Modifier.padding(aboutStyles.aboutHeaderPadding.toComposePaddingValues()),
      style = aboutStyles.aboutTitleStyle,
    )
    // The list order is the display order. Each entry pairs a string resource for the title with
    // the screen's value.
    val rows = listOf(
      string.mpsdk_settings_about_location to screen.location,
      string.mpsdk_settings_about_sdk_version to screen.sdkVersion,
      string.mpsdk_settings_about_environment to screen.environment,
    )
    // The last row, the environment, gets the style without a divider, just as the last reader row
    // does.
    rows.forEachIndexed { index, (title, value) ->
      MarketRow(
        primaryText = stringResource(title),
        modifier = Modifier
          .padding(aboutStyles.aboutRowPadding.toComposePaddingValues())
          .fillMaxWidth(),
        secondaryText = value,
        style = if (index == rows.lastIndex) {
          aboutStyles.rowWithoutDividerStyle
        } else {
          aboutStyles.defaultRowStyle
        },
      )
    }
  }
}

/**
 * Readers for the previews: one per model (or only [model]'s), each named after its model and in
 * [readerInfoState], or Ready when that is null.
 */
fun readersForPreview(
  model: ReaderInfo.Model? = null,
  readerInfoState: ReaderInfo.State? = null,
): List<ReaderInfo> =
  ReaderInfo.Model.entries
    .filter { model == null || it == model }
    .map {
      // The id reuses the enum name, so ids are unique only because each model appears once.
      // Passing a model yields a list with exactly one reader.
      ReaderInfo(
        id = it.name,
        name = it.toHumanName(),
        model = it,
        state = readerInfoState ?: ReaderInfo.State.Ready,
        serialNumber = null,
        batteryStatus = null,
        firmwareVersion = null,
        supportedCardEntryMethods = emptySet(),
      )
    }
