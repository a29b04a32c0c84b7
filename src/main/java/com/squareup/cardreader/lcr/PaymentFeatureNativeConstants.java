/*
 * Holds compile-time int constants for the payment feature: field length limits, timeouts in
 * milliseconds, count limits and two flag bits. A class that implements this interface can use the
 * names without qualifying them. Because each field is a constant expression, javac copies its
 * value into the code that uses it, so changing a value means recompiling that code.
 */
package com.squareup.cardreader.lcr;

public interface PaymentFeatureNativeConstants {
  /**
   * Measured in milliseconds: 60000 ms is one minute.
   */
  public final static int CR_PAYMENT_PIN_ENTRY_TIMEOUT_MS = 60000;
  public final static int CR_PAYMENT_RECORD_UID_MAX_LENGTH = 10;
  public final static int CR_PAYMENT_RECORD_MERCHANT_ID_MAX_LENGTH = 32;
  /**
   * Together with the maximum above, these bound a merchant ID length from 13 up to 32.
   */
  public final static int CR_PAYMENT_RECORD_MERCHANT_ID_MIN_LENGTH = 13;
  public final static int CR_PAYMENT_RECORD_MAX_LENGTH = 255;
  public final static int CR_PAYMENT_APP_LABEL_MAX = 16;
  public final static int CR_PAYMENT_APP_PREFNAME_MAX = 16;
  public final static int CR_PAYMENT_APP_ADF_NAME_MAX = 16;
  public final static int CR_EMV_FLOW_LANG_PREF_MAX = 4;
  public final static int CR_PAYMENT_ACCOUNT_TYPE_MAX = 6;
  public final static int CR_PAYMENT_LAST4_LENGTH = 4;
  public final static int CR_PAYMENT_NDEF_CARD_ID_MAX_LENGTH = 80;
  public final static int CR_PAYMENT_NDEF_MERCHANT_ID_MAX_LENGTH = 16;
  public final static int CR_PAYMENT_NAME_MAX_LENGTH = 26;
  public final static int CR_PAYMENT_TIMING_LABEL_SIZE = 16;
  public final static int CR_PAYMENT_MAX_TIMINGS = 16;
  public final static int CR_PAYMENT_PAN_IIN_PREFIX_LENGTH = 8;
  /**
   * 4000 ms, which is four seconds.
   */
  public final static int CR_PAYMENT_MAGSWIPE_DUPLICATE_TIMEOUT_MS = 4000;
  public final static int CR_PAYMENT_MAGSWIPE_MAX_TIME_BETWEEN_M1_MESSAGES_MS = 150;
  public final static int CR_PAYMENT_MAX_ICC_FAILURES = 3;
  public final static int CRS_TMN_TIMESTAMP_LENGTH = 7;
  public final static int CRS_TMN_ENCRYPTED_DATA_TO_TMN_LEN = 1074;
  public final static int CRS_TMN_CARD_NUMBER_LEN = 20;
  public final static int CRS_TMN_TRANSACTION_ID_LENGTH = 32;
  public final static int CRS_TMN_PACKET_PART_MAX_LEN = 472;
  public final static int CRS_TMN_PACKET_MAX_NUM_PARTS = 3;
  public final static int CRS_TMN_PACKET_MAX_LEN = 1280;
  public final static int CRS_TMN_ENCRYPTED_PACKET_MAX_LEN = 1334;
  public final static int CRS_TMN_DISPLAY_REQUEST_STRING_LEN = 16;
  /**
   * 64 is 0x40 and 128 is 0x80. Each is a single bit, so it can be tested with a bitwise AND
   * against a flags value.
   */
  public final static int CR_CARDHOLDER_VERIFICATION_PERFORMED_FLAG_CVM_FALLTHROUGH = 64;
  public final static int CR_CARDHOLDER_VERIFICATION_PERFORMED_FLAG_RFU_BIT8 = 128;
}
