/*
 * Turns an Android Intent from either a web or a native API request into an immutable
 * TransactionParams value. fromWebRequest and fromNativeRequest each read their own key set and
 * share the amount and auto-return parsing helpers. Both hand every value to the Builder, whose
 * build() is the only way to reach the private constructor. copyToIntent later writes some of the
 * values back onto another Intent.
 */
package com.squareup.api;

import android.content.Intent;

import java.util.Set;

/** Parsed payment params. */
public class TransactionParams {
  public static final String V3_EXTRA_TENDER_CARD = "V3_TENDER_CARD";
  /**
   * Extra read for the auto-return delay by both request paths, but only once their own
   * auto-return flag is true.
   */
  public static final String V3_AUTO_RETURN_TIMEOUT_KEY = "V3_AUTO_RETURN";
  /**
   * Delay used when auto-return is requested but no delay extra is supplied.
   */
  public static final long AUTO_RETURN_TIMEOUT_MILLIS = 2000; // 2 seconds

  public final String currencyCode;
  /**
   * Boxed so that a missing or unreadable amount stays null rather than becoming zero.
   */
  public final Long amount;
  /**
   * Auto-return delay in milliseconds; 0 means the request did not ask for auto-return.
   */
  public final long timeout;
  public final Set<ApiTenderType> tenderTypes;
  public final String customerId;
  public final String note;
  public final boolean skipReceipt;
  public final boolean skipSignature;
  public final boolean allowSplitTender;
  public final boolean tippingEnabled;
  public final boolean showSeparateTipScreen;
  public final boolean showCustomTip;
  public final int[] customTipPercentages;
  public final boolean delayCapture;

  /**
   * Web requests use unprefixed keys and cannot ask for tipping, custom tip percentages, signature
   * skipping or delayed capture, so those are fixed off here whatever the Intent holds.
   */
  public static TransactionParams fromWebRequest(Intent intent) {
    String currencyCode = intent.getStringExtra("currency_code");
    Set<ApiTenderType> tenderTypes = ApiTenderType.extractTenderTypes(intent);
    Long amount = parseWebAmount(intent);
    long timeoutAmount = parseTimeout(intent, "auto_return");
    String note = intent.getStringExtra("note");
    String customerId = intent.getStringExtra("customer_id");
    boolean skipReceipt = intent.getBooleanExtra("skip_receipt", false);
    boolean allowSplitTender = intent.getBooleanExtra("allow_split_tender", false);

    return new Builder() //
        .currencyCode(currencyCode) //
        .amount(amount) //
        .timeout(timeoutAmount) //
        .tenderTypes(tenderTypes) //
        .customerId(customerId) //
        .note(note) //
        .skipSignature(false) //
        .skipReceipt(skipReceipt) //
        .allowSplitTender(allowSplitTender) //
        .tippingEnabled(false) // Web callers can't request tipping
        .showSeparateTipScreen(false) // Web callers can't request tipping
        .showCustomTip(false) // Web callers can't request tipping
        .customTipPercentages(null) // Web callers can't set tip percentages
        .delayCapture(false) //
        .build();
  }

  /**
   * Native requests use keys under com.squareup.pos and may set every option; every flag defaults
   * to false when absent, except tipping.
   */
  public static TransactionParams fromNativeRequest(Intent intent) {
    String currencyCode = intent.getStringExtra("com.squareup.pos.CURRENCY_CODE");
    Set<ApiTenderType> tenderTypes = ApiTenderType.extractTenderTypes(intent);
    Long amount = parseNativeAmount(intent);
    long timeout = parseTimeout(intent, "com.squareup.pos.AUTO_RETURN");
    String note = intent.getStringExtra("com.squareup.pos.NOTE");
    String customerId = intent.getStringExtra("com.squareup.pos.CUSTOMER_ID");
    boolean skipReceipt = intent.getBooleanExtra("com.squareup.pos.SKIP_RECEIPT", false);
    boolean allowSplitTender = intent.getBooleanExtra("com.squareup.pos.ALLOW_SPLIT_TENDER", false);
    boolean skipSignature = intent.getBooleanExtra("com.squareup.pos.SKIP_SIGNATURE", false);
    boolean delayCapture = intent.getBooleanExtra("com.squareup.pos.DELAY_CAPTURE", false);

    // Tipping stays on unless the caller explicitly passes false.
    boolean enableTipping = intent.getBooleanExtra("com.squareup.pos.ENABLE_TIPPING", true);
    boolean showCustomTip = intent.getBooleanExtra("com.squareup.pos.SHOW_CUSTOM_TIP", false);
    boolean showSeparateTipScreen =
        intent.getBooleanExtra("com.squareup.pos.SEPARATE_TIP_SCREEN", false);
    // Null when the extra is absent; the array is passed on as the same reference.
    int[] customTipPercentages =
        intent.getIntArrayExtra("com.squareup.pos.CUSTOM_TIP_PERCENTAGES");

    return new Builder() //
        .currencyCode(currencyCode) //
        .amount(amount) //
        .timeout(timeout) //
        .tenderTypes(tenderTypes) //
        .customerId(customerId) //
        .note(note) //
        .skipSignature(skipSignature) //
        .skipReceipt(skipReceipt) //
        .allowSplitTender(allowSplitTender) //
        .tippingEnabled(enableTipping) //
        .showSeparateTipScreen(showSeparateTipScreen) //
        .showCustomTip(showCustomTip) //
        .customTipPercentages(customTipPercentages) //
        .delayCapture(delayCapture) //
        .build();
  }

  private static Long parseWebAmount(Intent intent) {
    // Web requests pass the total amount under the key 'amount'.
    long amount = intent.getIntExtra("amount", Integer.MIN_VALUE);
    // Integer.MIN_VALUE marks a missing amount, so a caller who sends exactly that value also gets
    // null. An extra of another type under this key, such as a long, falls back to the default and
    // so also reads as null.
    return amount != Integer.MIN_VALUE ? amount : null;
  }

  private static Long parseNativeAmount(Intent intent) {
    // Native requests pass the total amount in the com.squareup.pos namespace,
    // either as an integer or a long.
    if (intent.hasExtra("com.squareup.pos.TOTAL_AMOUNT")) {
      // The int key wins whenever it is present. If it holds a non-int value the result is null
      // and the long key is not consulted. For example, TOTAL_AMOUNT=500 yields 500L.
      long amount = intent.getIntExtra("com.squareup.pos.TOTAL_AMOUNT", Integer.MIN_VALUE);
      return amount != Integer.MIN_VALUE ? amount : null;
    }
    if (intent.hasExtra("com.squareup.pos.TOTAL_AMOUNT_LONG")) {
      // Amounts beyond int range, such as 5000000000, arrive through this key; Long.MIN_VALUE
      // again stands for a missing value.
      long amount = intent.getLongExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", Long.MIN_VALUE);
      return amount != Long.MIN_VALUE ? amount : null;
    }
    return null;
  }

  /**
   * Returns 0 unless the caller's auto-return flag is true; then it uses the V3_AUTO_RETURN value,
   * or 2000 ms when that is absent. For example, a native request with AUTO_RETURN true and no
   * V3_AUTO_RETURN gives 2000.
   */
  private static long parseTimeout(Intent intent, String autoReturnTimeoutKey) {
    if (intent.getBooleanExtra(autoReturnTimeoutKey, false)) {
      return intent.getLongExtra(V3_AUTO_RETURN_TIMEOUT_KEY, AUTO_RETURN_TIMEOUT_MILLIS);
    }
    return 0;
  }

  /**
   * Private, so instances come only from Builder.build(); the Set and the array are stored as
   * given, without copying.
   */
  private TransactionParams(String currencyCode, Long amount, long timeout,
      Set<ApiTenderType> tenderTypes, String customerId, String note, boolean skipReceipt,
      boolean skipSignature, boolean allowSplitTender, boolean tippingEnabled,
      boolean showSeparateTipScreen,
      boolean showCustomTip, int[] customTipPercentages, boolean delayCapture) {
    this.currencyCode = currencyCode;
    this.amount = amount;
    this.timeout = timeout;
    this.tenderTypes = tenderTypes;
    this.customerId = customerId;
    this.note = note;
    this.skipReceipt = skipReceipt;
    this.skipSignature = skipSignature;
    this.allowSplitTender = allowSplitTender;
    this.tippingEnabled = tippingEnabled;
    this.showSeparateTipScreen = showSeparateTipScreen;
    this.showCustomTip = showCustomTip;
    this.customTipPercentages = customTipPercentages;
    this.delayCapture = delayCapture;
  }

  /**
   * Writes only tender types, timeout, skip-receipt, split-tender and delayed-capture. Amount,
   * currency, note, customer and tipping options are not carried. The timeout goes under
   * AUTO_RETURN_TIMEOUT_MS, a key that neither parser reads.
   */
  public void copyToIntent(Intent intent) {
    ApiTenderType.putTenderTypes(intent, tenderTypes);

    intent.putExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", timeout);
    intent.putExtra("com.squareup.pos.SKIP_RECEIPT", skipReceipt);
    intent.putExtra("com.squareup.pos.ALLOW_SPLIT_TENDER", allowSplitTender);
    intent.putExtra("com.squareup.pos.DELAY_CAPTURE", delayCapture);
  }

  /**
   * Fields left unset build as null, 0 or false, so a bare new Builder().build() gives no amount,
   * no auto-return and every option off.
   */
  public static class Builder {
    private String currencyCode;
    private Long amount;
    private long timeout;
    private Set<ApiTenderType> tenderTypes;
    private String customerId;
    private String note;
    private boolean skipSignature;
    private boolean skipReceipt;
    private boolean allowSplitTender;
    private boolean tippingEnabled;
    private boolean showSeparateTipScreen;
    private boolean showCustomTip;
    private int[] customTipPercentages;
    private boolean delayCapture;

    public Builder currencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
      return this;
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    public Builder timeout(long timeout) {
      this.timeout = timeout;
      return this;
    }

    public Builder tenderTypes(Set<ApiTenderType> tenderTypes) {
      this.tenderTypes = tenderTypes;
      return this;
    }

    public Builder customerId(String customerId) {
      this.customerId = customerId;
      return this;
    }

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder skipReceipt(boolean skipReceipt) {
      this.skipReceipt = skipReceipt;
      return this;
    }

    public Builder skipSignature(boolean skipSignature) {
      this.skipSignature = skipSignature;
      return this;
    }

    public Builder delayCapture(boolean delayCapture) {
      this.delayCapture = delayCapture;
      return this;
    }

    public Builder allowSplitTender(boolean allowSplitTender) {
      this.allowSplitTender = allowSplitTender;
      return this;
    }

    public Builder tippingEnabled(boolean tippingEnabled) {
      this.tippingEnabled = tippingEnabled;
      return this;
    }

    public Builder showSeparateTipScreen(boolean showSeparateTipScreen) {
      this.showSeparateTipScreen = showSeparateTipScreen;
      return this;
    }

    public Builder showCustomTip(boolean showCustomTip) {
      this.showCustomTip = showCustomTip;
      return this;
    }

    public Builder customTipPercentages(int[] customTipPercentages) {
      this.customTipPercentages = customTipPercentages;
      return this;
    }

    /**
     * Arguments are positional and many are adjacent booleans, so the order here must match the
     * constructor exactly; the compiler would not catch a swap such as skipReceipt with
     * skipSignature.
     */
    public TransactionParams build() {
      return new TransactionParams(currencyCode, amount, timeout, tenderTypes, customerId, note,
          skipReceipt, skipSignature, allowSplitTender, tippingEnabled, showSeparateTipScreen,
          showCustomTip, customTipPercentages, delayCapture);
    }
  }
}
