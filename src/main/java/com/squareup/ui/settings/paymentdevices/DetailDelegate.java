/*
 * Fills a reader detail screen from one ReaderState. updateView drives each section in turn
 * through the View interface the screen implements: status banner, wireless actions, nickname,
 * battery, firmware and serial, the status, connection and accepts rows, and help text. Headlines
 * and advice come from Res strings, and row values come from CardReaderMessages. setHelpMessage,
 * audioConnectionTakingLongTime and canEditReaderNickname can also be called alone, so the screen
 * can refresh one part without a full update. The class keeps no per-reader state and works only
 * from the ReaderState and View it is given.
 */
package com.squareup.ui.settings.paymentdevices;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.cardreader.BatteryLevel;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.protos.client.bills.CardData;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.LinkSpan;
import com.squareup.ui.settings.paymentdevices.pairing.CardReaderMessages;
import com.squareup.util.Preconditions;
import com.squareup.util.Res;

import javax.inject.Inject;

class DetailDelegate {
  /**
   * Placeholder for firmware, serial number and battery when CardReaderInfo is absent or the
   * battery level is UNKNOWN.
   */
  static final String DEFAULT_VALUE = "—";

  private final CardReaderMessages cardReaderMessages;
  private final Res res;

  @Inject DetailDelegate(
      CardReaderMessages cardReaderMessages,
      Res res) {
    this.cardReaderMessages = cardReaderMessages;
    this.res = res;
  }

  /**
   * Needs a state whose type has a case in updateStatusSection and whose reader type resolves to
   * T2, R12 or R6; otherwise the status switch or setHelpMessage throws IllegalStateException.
   */
  void updateView(View view, ReaderState readerState) {
    updateStatusSection(view, readerState);

    // Wireless actions need only a Bluetooth address. The identify button also needs live
    // CardReaderInfo that reports R12, so a disconnected R12 that is remembered by address gets
    // the actions but no identify button.
    if (readerState.cardReaderAddress != null) {
      view.showWirelessActions();
      view.setIdentifyButtonVisibility(
          readerState.cardReaderInfo != null
              && readerState.cardReaderInfo.getReaderType()
              == CardData.ReaderType.R12);
    }

    // This uses getReaderType, which reports R12 without CardReaderInfo for
    // READER_BLE_DISCONNECTED and READER_STILL_BLE_PAIRING, so the nickname section stays visible
    // in those states.
    view.setNickNameSectionVisible(readerState.getReaderType() == CardData.ReaderType.R12);
    view.setNickNameEnabled(canEditReaderNickname(readerState));
    view.setName(readerState.nickname);
    updateBatteryView(view, readerState);

    // Firmware and serial are read from the live CardReaderInfo, not from the ReaderState fields
    // of the same meaning; without info both show DEFAULT_VALUE.
    String fwVersion = DEFAULT_VALUE;
    String serialNumber = DEFAULT_VALUE;
    if (readerState.cardReaderInfo != null) {
      fwVersion = readerState.cardReaderInfo.getPtsFwVersion();
      serialNumber = readerState.cardReaderInfo.getHardwareSerialNumber();
    }
    view.setFirmwareVersion(fwVersion);
    view.setSerialNumber(serialNumber);

    view.setStatusValue(cardReaderMessages.getCardReaderStatusDescription(readerState.type));
    view.setConnectionValue(cardReaderMessages.getCardReaderConnectionType(readerState.getReaderType()));
    view.setAcceptsValue(cardReaderMessages.getAcceptedPaymentTypes(readerState.getReaderType()));
    setHelpMessage(view, readerState.getReaderType());
  }

  /**
   * Picks a headline and advice pair for each Type and returns at once; READER_READY hides the
   * section. Types with no case here, such as READER_TMS_INVALID, READER_MIC_PERMISSION_MISSING
   * and READER_BLUETOOTH_DISCONNECTED, reach the default and throw.
   */
  private void updateStatusSection(View view, ReaderState readerState) {
    switch (readerState.type) {
      case READER_KEY_INJECTION_FAILED:
      case READER_FWUP_ERROR:
        // Wired advice is chosen only when info is present and reports not wireless; with no info
        // the wireless advice is shown.
        if (readerState.cardReaderInfo != null && !readerState.cardReaderInfo.isWireless()) {
          view.showStatusSection(res.getString(R.string.reader_status_fwup_failed_headline),
              res.getString(R.string.reader_status_wired_connect_failed_advice));
        } else {
          view.showStatusSection(res.getString(R.string.reader_status_fwup_failed_headline),
              res.getString(R.string.reader_status_wireless_connect_failed_advice));
        }
        return;
      case READER_SS_FAILED:
        if (readerState.cardReaderInfo != null && !readerState.cardReaderInfo.isWireless()) {
          view.showStatusSection(res.getString(R.string.reader_failed_to_connect),
              res.getString(R.string.reader_status_wired_connect_failed_advice));
        } else {
          view.showStatusSection(res.getString(R.string.reader_failed_to_connect),
              res.getString(R.string.reader_status_wireless_connect_failed_advice));
        }
        return;
      case READER_SS_SERVER_DENIED:
        view.showStatusSection(res.getString(R.string.reader_failed_to_connect),
            res.getString(R.string.please_contact_support));
        return;
      case READER_SS_ESTABLISHING_SESSION:
      case READER_SS_RENEWING_SESSION:
        view.showStatusSection(res.getString(R.string.reader_status_ss_connecting_headline),
            res.getString(R.string.reader_status_ss_connecting_advice));
        return;
      case READER_CHECKING_SERVER_FOR_FWUP:
        view.showStatusSection(res.getString(R.string.reader_status_fwup_checking_for_updates_headline),
            res.getString(R.string.reader_status_fwup_checking_for_updates_advice));
        return;
      case READER_APPLYING_BLOCKING_FWUP_BUNDLE:
      case READER_KEY_INJECTION_STARTED:
        view.showStatusSection(res.getString(R.string.reader_status_fwup_inprogress_headline),
            res.getString(R.string.reader_status_fwup_advice));
        return;
      case READER_APPLYING_BLOCKING_AND_REBOOTING_FWUP_BUNDLE:
        view.showStatusSection(res.getString(R.string.reader_status_fwup_inprogress_headline),
            res.getString(R.string.reader_status_fwup_advice));
        return;
      case READER_IS_FWUP_REBOOTING:
        view.showStatusSection(res.getString(R.string.reader_status_fwup_rebooting_headline),
            res.getString(R.string.reader_status_fwup_advice));
        return;
      case READER_BATTERY_DEAD:
        view.showStatusSection(res.getString(R.string.reader_status_battery_dead_headline),
            res.getString(R.string.reader_status_battery_advice));
        return;
      case READER_BATTERY_LOW:
        view.showStatusSection(res.getString(R.string.reader_status_battery_low_headline),
            res.getString(R.string.reader_status_battery_advice));
        return;
      case READER_TAMPERED:
        view.showStatusSection(res.getString(R.string.reader_status_tamper_headline),
            res.getString(R.string.reader_status_tamper_advice));
        return;
      case READER_STILL_BLUETOOTH_PAIRING:
      case READER_STILL_BLE_PAIRING:
        view.showStatusSection(res.getString(R.string.reader_status_connecting_headline),
            res.getString(R.string.reader_status_connecting_advice));
        return;
      case READER_COMMS_CONNECTING:
        view.showStatusSection(res.getString(R.string.reader_status_connecting_headline),
            res.getString(R.string.reader_status_connecting_advice));
        return;
      case READER_SS_OFFLINE_SWIPE_ONLY:
        // The offline text depends on the model that CardReaderInfo reports: R12 and R6 each get
        // their own text, and any other model hides the section.
        switch (readerState.cardReaderInfo.getReaderType()) {
          case R12:
            view.showStatusSection(res.getString(R.string.reader_status_offline_r12_headline),
                res.getString(R.string.reader_status_offline_r12_advice));
            return;
          case R6:
            view.showStatusSection(res.getString(R.string.reader_status_offline_r6_headline),
                res.getString(R.string.reader_status_offline_r6_advice));
            return;
          default:
            view.hideStatusSection();
            return;
        }
      case READER_READY:
        view.hideStatusSection();
        return;
      case READER_BLE_DISCONNECTED:
        view.showStatusSection(res.getString(R.string.reader_status_unavailable_headline),
            res.getString(R.string.reader_status_unavailable_advice));
        return;
      default:
        throw new IllegalStateException("Reader state not handled: " + readerState.type);
    }
  }

  /**
   * T2 shares the R12 text and URL, R6 gets the text without contactless and its own URL, and any
   * other type, UNKNOWN included, throws. A null view is skipped. The support_center pattern key,
   * URL and clickable text go to LinkSpan.Builder, which needs the view's Context.
   */
  void setHelpMessage(View view, CardData.ReaderType readerType) {
    if (view == null) return;

    int helpText;
    int helpTextUrl;
    switch (readerType) {
      case T2:
      case R12:
        helpText = R.string.card_reader_details_help_message;
        helpTextUrl = R.string.support_center_r12_help_url;
        break;
      case R6:
        helpText = R.string.card_reader_details_help_message_no_contactless;
        helpTextUrl = R.string.support_center_r6_help_url;
        break;
      default:
        throw new IllegalStateException(String.format("There's no help text for reader %s",
            readerType));
    }
    view.setHelpMessage(new LinkSpan.Builder(view.getContext())
        .pattern(helpText, "support_center")
        .url(helpTextUrl)
        .clickableText(R.string.support_center)
        .asCharSequence());
  }

  /**
   * Replaces only the advice, not the headline, with the R6 slow-connection text linked to the R6
   * help URL. Any reader type other than R6 fails the Preconditions state check.
   */
  void audioConnectionTakingLongTime(View view, CardData.ReaderType readerType) {
    Preconditions.checkState(readerType == CardData.ReaderType.R6,
        "Can't say audio connection is taking a long time when you " +
        "have an %s", readerType);

    view.showStatusSectionAdvice(new LinkSpan.Builder(view.getContext())
        .pattern(R.string.reader_status_connecting_advice_r6_taking_forever, "support_center")
        .url(R.string.support_center_r6_help_url)
        .clickableText(R.string.support_center)
        .asCharSequence());
  }

  /**
   * For example, R12 in READER_BATTERY_LOW (level READER_READY) or READER_KEY_INJECTION_STARTED
   * (READER_UPDATING) gives true. R12 in READER_TAMPERED (READER_FAILED) gives false, and R6 gives
   * false in any state.
   */
  boolean canEditReaderNickname(ReaderState readerState) {
    return readerState.getReaderType() == CardData.ReaderType.R12
        && (readerState.type.level == ReaderState.Level.READER_READY
        || readerState.type.level == ReaderState.Level.READER_UPDATING);
  }

  /**
   * Missing info is treated like an UNKNOWN level: the field is blanked with DEFAULT_VALUE instead
   * of being set.
   */
  private void updateBatteryView(View view, ReaderState readerState) {
    BatteryLevel batteryLevel = BatteryLevel.UNKNOWN;
    if (readerState.cardReaderInfo != null) {
      batteryLevel = BatteryLevel.forCardReaderInfo(readerState.cardReaderInfo);
    }
    if (batteryLevel == BatteryLevel.UNKNOWN) {
      view.blankBatteryLevel(DEFAULT_VALUE);
    } else {
      view.setBatteryLevel(batteryLevel);
    }
  }

  /**
   * Implemented by the detail screen; the delegate pushes values through it and reads its Context
   * to build link text.
   */
  interface View {
    void showStatusSection(CharSequence headline, CharSequence advice);

    void hideStatusSection();

    void showStatusSectionAdvice(CharSequence charSequence);

    void showWirelessActions();

    void setIdentifyButtonVisibility(boolean visible);

    void setNickNameSectionVisible(boolean visible);

    void setNickNameEnabled(boolean canEdit);

    void setName(String name);

    void blankBatteryLevel(String value);

    void setBatteryLevel(BatteryLevel batteryLevel);

    void setBatteryLevel(BatteryLevel batteryLevel, CharSequence advice);

    void setFirmwareVersion(String ptsFwVersion);

    void setSerialNumber(String hardwareSerialNumber);

    void setStatusValue(CharSequence status);

    void setConnectionValue(CharSequence connectionType);

    void setAcceptsValue(CharSequence acceptsValue);

    void setHelpMessage(CharSequence text);

    Context getContext();

    Resources getResources();
  }
}
