/*
 * Shows short HUD toasts for card reader events: reader disconnects, legacy reader connects,
 * crucial firmware updates, chip card prompts and battery warnings. Most public methods pick an
 * icon and message, some through the private hud and disconnected lookups, then call the toaster
 * and report whether the toast appeared. Legacy reader toasts also pass permissionsAllowToast,
 * which accepts a feature flag or the microphone permission. Battery toasts go through the battery
 * status handler and are logged only when shown, with the payment counter deciding per reader when
 * a low-battery reminder is due.
 */
package com.squareup.cardreader.dipper;

import android.app.Application;

import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.protos.client.bills.CardData.ReaderType;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.systempermissions.SystemPermission;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;
import com.squareup.util.Res;

import javax.inject.Inject;

import static com.squareup.glyph.GlyphTypeface.Glyph.CIRCLE_WARNING;
import static com.squareup.settings.server.Features.Feature.COUNTRY_PREFERS_EMV;
import static com.squareup.settings.server.Features.Feature.IGNORE_SYSTEM_PERMISSIONS;
import static com.squareup.settings.server.Features.Feature.USE_MAGSTRIPE_ONLY_READERS;

/**
 * Manage the HUD for reader events.
 */
public class ReaderHudManager {

  private final Application application;
  private final CardReaderHub cardReaderHub;
  private final HudToaster hudToaster;
  private final PaymentCounter paymentCounter;
  private final ReaderBatteryStatusHandler readerBatteryStatusHandler;
  private final ReaderEventLogger readerEventLogger;
  private final Features features;
  private final Res res;
  private final StoredCardReaders storedCardReaders;

  @Inject public ReaderHudManager(Application application, CardReaderHub cardReaderHub,
      HudToaster hudToaster, PaymentCounter paymentCounter,
      ReaderBatteryStatusHandler readerBatteryStatusHandler, ReaderEventLogger readerEventLogger,
      Features features, Res res, StoredCardReaders storedCardReaders) {
    this.application = application;
    this.hudToaster = hudToaster;
    this.cardReaderHub = cardReaderHub;
    this.paymentCounter = paymentCounter;
    this.readerBatteryStatusHandler = readerBatteryStatusHandler;
    this.readerEventLogger = readerEventLogger;
    this.features = features;
    this.res = res;
    this.storedCardReaders = storedCardReaders;
  }

  /**
   * @return true if the toast was actually displayed (not prevented by features or permissions).
   */
  public boolean toastLegacyReaderConnected() {
    // Short-circuit order matters: with the magstripe feature off, neither the permission check
    // nor the toaster runs. When the country prefers EMV, 0 is passed instead of the swipe prompt.
    return features.isEnabled(USE_MAGSTRIPE_ONLY_READERS)
        && permissionsAllowToast()
        && hudToaster.toastShortHud(R.drawable.icon_audio_reader_120, R.string.hud_legacy_reader_connected,
        features.isEnabled(COUNTRY_PREFERS_EMV) ? 0 : R.string.swipe_card_to_charge);
  }

  public boolean toastReaderDisconnected(ReaderType readerType) {
    int messageStringId;

    switch (readerType) {
      case UNENCRYPTED:
      case UNKNOWN:
      case O1:
      case R4:
        // Only these legacy types need the permission gate; R6, R12 and T2 skip it and always
        // reach the toaster.
        if (!permissionsAllowToast()) {
          return false;
        }
        messageStringId = R.string.hud_legacy_reader_disconnected;
        break;
      case R6:
        messageStringId = R.string.hud_chip_reader_disconnected;
        break;
      case R12:
      case T2:
        messageStringId = R.string.hud_contactless_chip_reader_disconnected;
        break;
      // Any reader type not listed above throws rather than toasting.
      default:
        throw new IllegalArgumentException("Cannot handle " + readerType);
    }

    // The icon comes from disconnected: R12 gives the slashed R12 icon, while R6 or any legacy
    // type gives the slashed audio reader icon. The subtitle is always 0.
    return hudToaster.toastShortHud(disconnected(readerType), messageStringId, 0);
  }

  /**
   * Toast a message for a crucial firmware update.
   *
   * @return true if the toast was actually displayed.
   */
  public boolean toastCrucialFirmwareUpdate(CardReaderInfo readerInfo) {
    // The nickname is looked up by address and type, so the message names the specific reader
    // being updated.
    String readerName = storedCardReaders.lookupNickname(readerInfo.getAddress(), readerInfo.getReaderType());
    CharSequence hudText = res.phrase(R.string.smart_reader_updating)
        .put("reader", readerName)
        .format();

    // hud throws IllegalStateException for types other than R6, R12 and T2, so this must only be
    // called for those readers.
    return hudToaster.toastShortHud(hud(readerInfo.getReaderType()), hudText,
        res.getString(R.string.please_wait));
  }

  public boolean toastReinsertChipCardToCharge() {
    return hudToaster.toastShortHud(HudToasts.MUST_REINSERT_CARD_FOR_CHARGE);
  }

  public boolean toastRemoveChipCard() {
    return hudToaster.toastShortHud(HudToasts.MUST_REMOVE_CARD);
  }

  public void toastIfAnyReaderBatteryLow() {
    for (CardReader cardReader : cardReaderHub.getCardReaders()) {
      // The counter decides per reader id whether the reminder is due; readers it rejects are
      // skipped entirely.
      if (paymentCounter.shouldDisplayPowerHud(cardReader.getId())) {
        CardReaderInfo readerInfo = cardReader.getCardReaderInfo();
        // Logging and powerHudDisplayed happen only when the toast actually showed, so a
        // suppressed toast leaves the reader due again on the next call.
        if (readerBatteryStatusHandler.toastBatteryLevelIfLow(readerInfo)) {
          readerEventLogger.logBatteryHud(readerInfo);
          paymentCounter.powerHudDisplayed(cardReader.getId());
        }
      }
    }
  }

  public void toastIfBatteryDead(CardReaderInfo readerInfo) {
    if (readerInfo.isBatteryDead()) {
      toastBatteryStatus(readerInfo);
    }
  }

  public void toastBatteryStatus(CardReaderInfo readerInfo) {
    // Unlike the low-battery path, this neither consults nor updates the payment counter.
    if (readerBatteryStatusHandler.toastBatteryLevel(readerInfo)) {
      readerEventLogger.logBatteryHud(readerInfo);
    }
  }

  public void toastReaderStillConnecting(int titleId) {
    // There is no feature or permission gate here, and the toaster's result is discarded.
    hudToaster.toastShortHud(CIRCLE_WARNING, titleId,
        R.string.secure_session_required_for_swipe_message);
  }

  private boolean permissionsAllowToast() {
    // The feature flag short-circuits the microphone check, so with it enabled the Android
    // permission is never queried.
    return features.isEnabled(IGNORE_SYSTEM_PERMISSIONS)
        || SystemPermission.MICROPHONE.hasPermission(application);
  }

  private static int hud(ReaderType type) {
    switch (type) {
      case R12:
      case T2:
        return R.drawable.icon_r12_reader_120;
      case R6:
        return R.drawable.icon_audio_reader_120;
      // Types without a mapped icon, including the legacy ones, throw.
      default:
        throw new IllegalStateException("Cannot create hud for: " + type);
    }
  }

  private static int disconnected(ReaderType type) {
    switch (type) {
      case R12:
      case T2:
        return R.drawable.icon_r12_reader_slash_120;
      default:
        return R.drawable.icon_audio_reader_slash_120;
    }
  }
}
