package com.squareup.cardreader;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.client.bills.CardData.ReaderType;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.EnumSet;

import javax.inject.Inject;

/**
 * Queries over the readers attached to the {@link CardReaderHub}: which of them can take a payment
 * now, and with which entry modes.
 *
 * <p>A reader is ready for payment once it has a valid secure session with the server and no
 * firmware update that the reader or the server requires blocks it.
 */
public class CardReaderHubUtils {

  /** Answers of a reader-type filter: a type that is ignored counts as no reader at all. */
  public static final boolean READER_TYPE_IS_SUPPORTED = true;
  public static final boolean READER_TYPE_IS_IGNORED = false;

  /** What the attached readers, taken together, can do. */
  public enum ConnectedReaderCapabilities {
    /** A reader with a magnetic stripe head. */
    SUPPORTS_SWIPE,
    /** A chip reader with a secure session. */
    SUPPORTS_DIP_AND_HAS_SS,
    /** A contactless reader with a secure session. */
    SUPPORTS_TAP_AND_HAS_SS,
    /** A contactless reader on which a payment has started. */
    SUPPORTS_TAP_AND_IS_IN_PAYMENT
  }

  private final CardReaderHub cardReaderHub;

  @Inject public CardReaderHubUtils(CardReaderHub cardReaderHub) {
    this.cardReaderHub = cardReaderHub;
  }

  /** The reader-ready rule: a valid secure session and no blocking firmware update. */
  public static boolean isReaderReadyForPayment(CardReaderInfo info) {
    return info.hasSecureSession() && !info.isFirmwareUpdateBlocking();
  }

  /**
   * The capabilities of the given readers. Null infos (readers saved or pairing) and readers whose
   * type the filter ignores add nothing.
   */
  public static EnumSet<ConnectedReaderCapabilities> connectedReaderCapabilities(
      Collection<CardReaderInfo> readerInfos, Predicate<ReaderType> isReaderTypeSupported)
      throws Exception {
    EnumSet<ConnectedReaderCapabilities> capabilities =
        EnumSet.noneOf(ConnectedReaderCapabilities.class);
    for (CardReaderInfo info : readerInfos) {
      if (info == null || isReaderTypeSupported.test(info.getReaderType()) == READER_TYPE_IS_IGNORED) {
        continue;
      }
      if (info.supportsSwipes()) {
        capabilities.add(ConnectedReaderCapabilities.SUPPORTS_SWIPE);
      }
      boolean ready = isReaderReadyForPayment(info);
      if (info.supportsDips() && ready) {
        capabilities.add(ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS);
      }
      if (info.supportsTaps() && ready) {
        capabilities.add(ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS);
      }
      if (info.supportsTaps() && info.isInPayment()) {
        capabilities.add(ConnectedReaderCapabilities.SUPPORTS_TAP_AND_IS_IN_PAYMENT);
      }
    }
    return capabilities;
  }

  /** A card sits in a contactless reader, so a new payment must wait for its removal. */
  public boolean isCardInsertedOnAnyContactlessReader() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo info = reader.getCardReaderInfo();
      if (info.supportsTaps() && info.isCardPresent()) return true;
    }
    return false;
  }

  public boolean hasPaymentStartedOnContactlessReader() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo info = reader.getCardReaderInfo();
      if (info.supportsTaps() && info.isInPayment()) return true;
    }
    return false;
  }

  public boolean isPaymentReadySmartReaderConnected() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo info = reader.getCardReaderInfo();
      if (info.isSmartReader() && isReaderReadyForPayment(info)) return true;
    }
    return false;
  }

  public boolean isPaymentReadyFelicaReaderConnected() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo info = reader.getCardReaderInfo();
      if (info.supportsFelicaCards() && isReaderReadyForPayment(info)) return true;
    }
    return false;
  }

  public boolean isDipSupportedOnConnectedReader() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      if (reader.getCardReaderInfo().supportsDips()) return true;
    }
    return false;
  }

  /** A chip card must be dipped wherever a connected reader can take it. */
  public boolean canSwipeChipCardsWithConnectedReaders() {
    return !isDipSupportedOnConnectedReader();
  }

  /** The order ticket listens for taps once a contactless reader is ready for payment. */
  public boolean canStartNfcMonitoringInOrderTicket() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo info = reader.getCardReaderInfo();
      if (info.supportsTaps() && isReaderReadyForPayment(info)) return true;
    }
    return false;
  }

  /** The first headset reader, or null when none is attached. */
  public CardReaderInfo maybeGetAudioReader() {
    for (CardReader reader : cardReaderHub.getCardReaders()) {
      CardReaderInfo info = reader.getCardReaderInfo();
      if (info.isAudio()) return info;
    }
    return null;
  }

  /** The glyph of the best entry mode of the attached readers: tap, then dip, then swipe. */
  public Observable<GlyphTypeface.Glyph> glyphForAttachedReaders() {
    return cardReaderHub.cardReaderInfos().map(infos -> {
      GlyphTypeface.Glyph glyph = GlyphTypeface.Glyph.CIRCLE_CARD;
      for (CardReaderInfo info : infos) {
        if (info.supportsTaps()) return GlyphTypeface.Glyph.CIRCLE_CONTACTLESS;
        if (info.supportsDips()) glyph = GlyphTypeface.Glyph.CIRCLE_CARD_CHIP;
      }
      return glyph;
    }).distinctUntilChanged();
  }
}
