/*
 * Renders the settings detail page for one card reader. The factory binds the workflow's
 * DeviceDetailsScreen rendering to DeviceDetailsMarketScreen, which draws a header titled with the
 * reader model, then a body of label/value rows, then a group of action buttons. The body builds
 * each row's value through the ReaderInfo extension functions below, which map states, models and
 * entry methods to string resources. The system back press and the header back arrow both call
 * screen.onCancel. Button clicks hand the displayed ReaderInfo to the screen's find or forget
 * callback.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.sdk.mobilepayments.builder.R.string
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.marketui.style.GenericStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.ui.market.components.HeaderContainer
import com.squareup.ui.market.components.MarketButtonGroup
import com.squareup.ui.market.components.MarketHeaderContainer
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.preview.PreviewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.workflow1.ui.compose.ScreenComposableFactory

/**
 * Each DeviceDetailsScreen rendering is drawn by DeviceDetailsMarketScreen using its default
 * stylesheets.
 */
val DeviceDetailsMarketScreenFactory: ScreenComposableFactory<MobileSettingsSdkScreen.DeviceDetailsScreen> =
  marketScreenComposableFactory(MobileSettingsSdkScreen.DeviceDetailsScreen::class) { screen ->
    DeviceDetailsMarketScreen(screen)
  }

/**
 * Both stylesheets default to lookups on the current Android context, so callers pass them only to
 * override the themed values.
 */
@Composable
fun DeviceDetailsMarketScreen(
  screen: MobileSettingsSdkScreen.DeviceDetailsScreen,
  genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet(GenericStyleSheet::class),
  devicesStyle: SettingScreenStyleSheet.DevicesScreenStyle =
    LocalContext.current.stylesheet(SettingScreenStyleSheet::class).devicesScreenStyle,
) {
  // The handler is always enabled, so while this screen is shown the system back gesture is
  // consumed here and cancels the screen, like the header arrow does.
  BackHandler(enabled = true) {
    screen.onCancel()
  }

  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(color = genericStyleSheet.backgroundSurfaceColor),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The title comes from the reader's model, not its name field, so two readers of the same
    // model show the same title.
    MarketHeaderContainer(
      headerData = HeaderContainer.HeaderData.Child(
        title = screen.device.model.toHumanName(),
        onBackClick = screen.onCancel,
      ),
      accessory = null,
    ) {
      // The body and the buttons are separated by devicesStyle.verticalSpacing. Horizontal
      // centering places the width-capped rows and buttons in the middle of wide screens.
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(devicesStyle.verticalSpacing.toComposeDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        DeviceDetailsBody(
          device = screen.device
        )
        ReaderButtons(
          device = screen.device,
          onFindDevice = screen.onFindDevice,
          onForgetDevice = screen.onForgetDevice
        )
      }
    }
  }
}

@Composable
fun DeviceDetailsBody(
  device: ReaderInfo,
  devicesStyle: SettingScreenStyleSheet.DevicesScreenStyle =
    LocalContext.current.stylesheet(SettingScreenStyleSheet::class).devicesScreenStyle,
  genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet(GenericStyleSheet::class),
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Each Triple holds a label resource, the value text and an error-style flag, and the list
    // order is the display order. Only the status row can be flagged, through inErrorState.
    val cells = listOf(
      Triple(
        string.mpsdk_settings_details_status,
        device.status(),
        device.inErrorState
      ),
      Triple(
        string.mpsdk_settings_details_connection,
        device.connection(),
        false
      ),
      Triple(
        string.mpsdk_settings_details_accepts,
        device.accepts(),
        false
      ),
      Triple(
        string.mpsdk_settings_details_battery,
        device.battery(),
        false
      ),
      Triple(
        string.mpsdk_settings_details_firmware,
        device.firmware(),
        false
      ),
      Triple(
        string.mpsdk_settings_details_serial_number,
        device.serial(),
        false
      ),
    )
    // A null value drops its row entirely, which happens for battery, firmware or serial when the
    // reader lacks that data. An empty string still draws a row, for example accepts with no entry
    // methods.
    cells.forEachIndexed { index, (title, subtitle, isErrorState) ->
      if (subtitle != null) {
        // Each row fills the available width, up to maxLayoutWidth.
        val rowModifier = Modifier
          .widthIn(max = genericStyleSheet.maxLayoutWidth.toComposeDp())
          .fillMaxWidth()

        MarketRow(
          primaryText = stringResource(title),
          modifier = rowModifier,
          secondaryText = subtitle,
          // The last row of the list is drawn without a divider.
          style = if (isErrorState) {
            // The error style is checked before the last-row rule. Since only the status row at
            // index 0 can be in error, the two cases never meet with six cells.
            devicesStyle.errorRowStyle
          } else if (index == cells.lastIndex) {
            devicesStyle.rowWithoutDividerStyle
          } else {
            devicesStyle.defaultRowStyle
          }
        )
      }
    }
  }
}

@Composable
fun ReaderButtons(
  device: ReaderInfo,
  onFindDevice: (ReaderInfo) -> Unit,
  onForgetDevice: (ReaderInfo) -> Unit,
  marketStyleSheet: MarketStylesheet = MarketContext.marketStylesheet(),
  genericStyleSheet: GenericStyleSheet = LocalContext.current.stylesheet(GenericStyleSheet::class),
) {
  // Nothing to show when the reader can neither be identified nor forgotten.
  if (!device.isBlinkable && !device.isForgettable) return
  // The buttons are stacked vertically and capped at maxButtonWidth. Because of the early return
  // above, the group is never drawn empty.
  MarketButtonGroup(
    modifier = Modifier
      .widthIn(max = genericStyleSheet.maxButtonWidth.toComposeDp())
      .fillMaxWidth(),
    arrangement = MarketButtonGroup.StackArrangement,
  ) {
    // The identify button appears only for blinkable readers. It passes this same device to
    // onFindDevice.
    if (device.isBlinkable) {
      button(
        text = TextValue(string.mpsdk_settings_details_identify),
        onClick = { onFindDevice(device) },
        variant = MarketButtonGroup.ButtonVariant.Secondary,
      )
    }
    if (device.isForgettable) {
      // The forget button is styled from the market stylesheet as a tertiary destructive button,
      // not as a plain group variant.
      button(
        text = TextValue(string.mpsdk_settings_details_forget),
        onClick = { onForgetDevice(device) },
        variant = MarketButtonGroup.ButtonVariant.Custom(
          marketStyleSheet.buttonStyle(
            rank = Button.Rank.TERTIARY,
            variant = Button.Variant.DESTRUCTIVE,
          ),
        ),
      )
    }
  }
}

/**
 * The when covers every state, so adding a ReaderInfo.State requires a branch here.
 * FailedToConnect and Disconnected are matched by type with is, and each state maps to a single
 * label.
 */
@Composable
fun ReaderInfo.status(): String =
  stringResource(
    when (state) {
      ReaderInfo.State.Ready -> string.mpsdk_settings_details_state_ready
      ReaderInfo.State.Connecting -> string.mpsdk_settings_details_state_connecting
      ReaderInfo.State.Disabled -> string.mpsdk_settings_details_state_disabled
      is ReaderInfo.State.FailedToConnect -> string.mpsdk_settings_details_state_failed
      ReaderInfo.State.UpdatingFirmware -> string.mpsdk_settings_details_state_updating
      is ReaderInfo.State.Disconnected -> string.mpsdk_settings_details_state_disconnected
    }
  )

/**
 * The label depends only on the model, not on the live connection, so a disconnected Bluetooth
 * reader still shows the Bluetooth label.
 */
@Composable
fun ReaderInfo.connection(): String =
  stringResource(
    when (model) {
      ReaderInfo.Model.CONTACTLESS_AND_CHIP -> {
        string.mpsdk_settings_details_connection_bluetooth_label
      }

      ReaderInfo.Model.MAGSTRIPE -> {
        string.mpsdk_settings_details_connection_audio_label
      }

      ReaderInfo.Model.TAP_TO_PAY -> {
        string.mpsdk_settings_details_connection_ecr_label
      }
    }
  )

@Composable
fun ReaderInfo.accepts(): String {
  // Each supported entry method becomes its localized label, and joinToString's default ", "
  // separator joins them in the set's iteration order. Two methods give "label1, label2", while an
  // empty set gives "" and the row is still drawn.
  return supportedCardEntryMethods.map {
    stringResource(
      when (it) {
        CardEntryMethod.SWIPED -> string.mpsdk_settings_details_card_entry_method_swipe
        CardEntryMethod.EMV -> string.mpsdk_settings_details_card_entry_method_chip
        CardEntryMethod.CONTACTLESS ->
          string.mpsdk_settings_details_card_entry_method_contactless
      },
    )
  }.joinToString()
}

/**
 * With 85 percent and no charging, this returns "85%". While charging, "85%" is passed as the
 * format argument of the charging string. With no batteryStatus, it returns null and the battery
 * row is hidden.
 */
@Composable
fun ReaderInfo.battery(): String? = batteryStatus?.let {
  "${it.percent}%".let { batteryValueText ->
    if (it.isCharging) {
      stringResource(
        id = string.mpsdk_settings_details_charging_text,
        batteryValueText,
      )
    } else {
      batteryValueText
    }
  }
}

/**
 * This is a direct pass-through, and a null version hides the firmware row.
 */
fun ReaderInfo.firmware(): String? = firmwareVersion

/**
 * This is a direct pass-through, and a null serial hides the serial number row.
 */
fun ReaderInfo.serial(): String? = serialNumber

/**
 * Disabled, FailedToConnect and Disconnected count as errors, while Ready, Connecting and
 * UpdatingFirmware do not. Only the status row's style reads this.
 */
val ReaderInfo.inErrorState: Boolean
  get() = state is ReaderInfo.State.Disabled ||
    state is ReaderInfo.State.FailedToConnect ||
    state is ReaderInfo.State.Disconnected

/**
 * The preview draws only the body, without the header or buttons, inside the three themes that the
 * default stylesheet lookups read from. With an empty entry-method set, the accepts row shows
 * blank text.
 */
@Composable
fun MagstripeReaderPreview() {
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    standardMarketTheme,
  ) {
    DeviceDetailsBody(
      device = ReaderInfo(
        id = "XXXX XXXX",
        name = ReaderInfo.Model.MAGSTRIPE.toHumanName(),
        model = ReaderInfo.Model.MAGSTRIPE,
        state = ReaderInfo.State.Ready,
        serialNumber = "XXXX XXXX",
        batteryStatus = ReaderInfo.BatteryStatus(
          percent = 85,
          isCharging = false,
        ),
        firmwareVersion = "2.72.1",
        supportedCardEntryMethods = emptySet(),
      ),
    )
  }
}

/**
 * This preview uses a contactless-and-chip reader, so the connection row shows the Bluetooth label
 * instead of the audio label. The accepts row is blank here too.
 */
@Composable
fun ContactlessReaderPreview() {
  PreviewMarketThemes(
    genericMarketTheme,
    settingScreenMarketTheme,
    standardMarketTheme,
  ) {
    DeviceDetailsBody(
      device = ReaderInfo(
        id = "ABCD-EFGH",
        name = ReaderInfo.Model.CONTACTLESS_AND_CHIP.toHumanName(),
        model = ReaderInfo.Model.CONTACTLESS_AND_CHIP,
        state = ReaderInfo.State.Ready,
        serialNumber = "ABCD-EFGH",
        batteryStatus = ReaderInfo.BatteryStatus(
          percent = 82,
          isCharging = false,
        ),
        firmwareVersion = "2.72.1",
        supportedCardEntryMethods = emptySet(),
      ),
    )
  }
}
