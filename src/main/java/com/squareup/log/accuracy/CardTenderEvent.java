package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.BaseCardTender;
import com.squareup.payment.tender.SmartCardTender;

import shadow.com.squareup.Card;

public class CardTenderEvent extends TenderPaymentAccuracyEvent {
  public final boolean _has_sent_add_tender = false;
  public final String _payment_id;
  public final String _card_brand;
  public final String _card_number_last_four;
  public final boolean _is_emv_capable_reader_present;
  public final String _reader_firmware_version;
  // Null when the tender has no card reader info
  public final String _reader_hardware_serial_number;
  public final String _reader_type;

  public CardTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      BaseCardTender cardTender, BillPayment payment) {
    super(name, paymentCaptured, cardTender, payment);
    // The tender's client id doubles as the payment id here and as the client id in the base
    // class.
    _payment_id = cardTender.clientId;

    // A null card leaves brand and last four null rather than reading a card not yet replaced.
    final Card card = getCard(cardTender);
    if (card == null) {
      _card_brand = null;
      _card_number_last_four = null;
    } else {
      _card_brand = card.getBrand().getHumanName();
      _card_number_last_four = card.getUnmaskedDigits();
    }

    // The EMV flag comes from the tender itself, with or without reader info.
    _is_emv_capable_reader_present = cardTender.isEmvCapableReaderPresent();

    // Without reader info the payment is treated as card-not-present.
    if (cardTender.getCardReaderInfo() == null) {
      _reader_firmware_version = null;
      _reader_hardware_serial_number = null;
      _reader_type = "CNP";
    } else {
      // Any reader info means a reader was used.
      _reader_firmware_version = cardTender.getCardReaderInfo().getFirmwareVersion();
      _reader_hardware_serial_number = cardTender.getCardReaderInfo().getHardwareSerialNumber();
      _reader_type = cardTender.getCardReaderInfo().getReaderType().toString();
    }
  }

  /**
   * Returns null for a smart card tender until the response card has replaced it, otherwise the
   * tender's card.
   */
  private Card getCard(BaseCardTender cardTender) {
    // If SmartCard, don't use the Card until it has been overwritten by the response Card
    if (cardTender instanceof SmartCardTender) {
      if (!((SmartCardTender) cardTender).hasResponseCardTender()) {
        return null;
      }
    }
    return cardTender.getCard();
  }

  @Override protected String paymentType() {
    return "card";
  }
}
