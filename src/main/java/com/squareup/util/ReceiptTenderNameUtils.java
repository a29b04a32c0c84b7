package com.squareup.util;

import com.squareup.protos.client.bills.CardTender;
import com.squareup.sdk.reader.api.R;

import shadow.timber.log.Timber;

/** Localizes receipt lines present on printed receipts & text/email. */
public class ReceiptTenderNameUtils {
  /**
   * @param tenderSquareCardBrand     String resource id of the card brand.
   * @param lastFourCardDigits        The card suffix, may be null.
   * @param tenderSquareCardEntryType The entry method of the card, may be null.
   */
  public static String getReceiptCardTenderName(Res res, int tenderSquareCardBrand,
      String lastFourCardDigits, CardTender.Card.EntryMethod tenderSquareCardEntryType) {
    // The brand string is always resolved and used alone when neither suffix nor entry method is
    // available.
    String card = res.getString(tenderSquareCardBrand);
    String cardEntry = getEntryMethodStringOrNull(res, tenderSquareCardEntryType);
    // Four phrasings cover every combination of suffix and entry method being present or null.
    if (lastFourCardDigits != null && cardEntry != null) {
      // There's digits AND entry type.
      return res.phrase(R.string.buyer_printed_receipt_tender_card_detail_all)
          .put("card_brand", card)
          .put("card_suffix", lastFourCardDigits)
          .put("entry_method", cardEntry)
          .format()
          .toString();
    } else if (lastFourCardDigits != null) {
      // There may not be an entry type, just digits.
      return res.phrase(R.string.buyer_printed_receipt_tender_card_detail_no_entry_method)
          .put("card_brand", card)
          .put("card_suffix", lastFourCardDigits)
          .format()
          .toString();
    } else if (cardEntry != null) {
      // There may be an entry type but no suffix.
      return res.phrase(R.string.buyer_printed_receipt_tender_card_detail_no_suffix)
          .put("card_brand", card)
          .put("entry_method", cardEntry)
          .format()
          .toString();
    } else {
      // Fall back to the simple tender brand string.
      return card;
    }
  }

  /**
   * Name printed on the receipt for an OTHER tender type.
   */
  public static String getReceiptOtherTenderName(Res res) {
    return res.getString(R.string.buyer_printed_receipt_tender_other);
  }

  private static String getEntryMethodStringOrNull(Res res,
      CardTender.Card.EntryMethod tenderSquareCardEntryType) {
    // Null input yields null, which drops the entry method from the receipt line.
    if (tenderSquareCardEntryType == null) {
      return null;
    }

    switch (tenderSquareCardEntryType) {
      case SWIPED:
        return res.getString(R.string.buyer_printed_receipt_entry_method_swipe);
      case KEYED:
        return res.getString(R.string.buyer_printed_receipt_entry_method_keyed);
      case EMV:
        return res.getString(R.string.buyer_printed_receipt_entry_method_emv);
      case CONTACTLESS:
        return res.getString(R.string.buyer_printed_receipt_entry_method_contactless);
      case ON_FILE:
        return res.getString(R.string.buyer_printed_receipt_entry_method_on_file);
      // Unknown methods are logged and treated like a missing entry method.
      case UNKNOWN_ENTRY_METHOD:
        Timber.d("Encountered UNKNOWN_ENTRY_METHOD. Neat.");
        return null;
      // Any enum value added later also falls back to no entry method.
      default:
        return null;
    }
  }
}
