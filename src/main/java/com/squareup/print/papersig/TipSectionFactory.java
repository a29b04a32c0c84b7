/*
 * Decides which tip block, if any, goes on a printed receipt, and builds it with labels from a
 * ReceiptFormatter. For a live tender, the decision comes from the paper-signature settings and
 * the tender's AcceptsTips interface. For tender history, it comes from flags on the history
 * record, falling back to the current settings when the record lacks receipt display details. Both
 * paths choose a quick-tip section when quick tip applies and there is no auto gratuity, and a
 * traditional tip section otherwise. Quick-tip inputs come from the tender and the Transaction for
 * live tenders, or from the historical calculator and account settings for history.
 */
package com.squareup.print.papersig;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.money.MoneyMath;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.AcceptsTips;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.ReceiptFormatter;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.TipSettings;
import com.squareup.tipping.TippingCalculator;
import com.squareup.util.Percentage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipSectionFactory {
  private final AccountStatusSettings settings;
  private final TenderHistoryTippingCalculator historicalTippingCalculator;
  private final PaperSignatureSettings paperSignatureSettings;
  private final Transaction transaction;

  @Inject public TipSectionFactory(
      AccountStatusSettings settings,
      PaperSignatureSettings paperSignatureSettings,
      TenderHistoryTippingCalculator historicalTippingCalculator, Transaction transaction) {
    this.settings = settings;
    this.paperSignatureSettings = paperSignatureSettings;
    this.transaction = transaction;
    this.historicalTippingCalculator = historicalTippingCalculator;
  }

  /**
   * Returns null unless sign-on-printed-receipt is enabled, the tender implements AcceptsTips, and
   * the tender asks for a tip on the printed receipt.
   */
  public TipSections createTipSectionForTender(BaseTender tender, ReceiptFormatter formatter) {
    boolean enabled = paperSignatureSettings.isSignOnPrintedReceiptEnabled();
    boolean tipAcceptor = tender instanceof AcceptsTips;

    if (!enabled || !tipAcceptor) return null;

    AcceptsTips tips = (AcceptsTips) tender;

    if (!tips.tipOnPrintedReceipt()) {
      return null;
    }

    // Auto gratuity forces the traditional section even when quick tip is enabled, and the
    // traditional label is told about the auto gratuity.
    boolean hasAutoGratuity = tender.hasAutoGratuity();
    if (paperSignatureSettings.isQuickTipEnabled() && !hasAutoGratuity) {
      // The tender's amount serves as the pre-tip base for every computed total.
      return new TipSections(createQuickTipSectionForTender(tips, tender.getAmount(), formatter));
    }

    return new TipSections(createTraditionalTipSection(formatter, hasAutoGratuity));
  }

  public TipSections createTipSectionForTenderHistory(TenderHistory tender,
      ReceiptFormatter formatter) {
    if (!tender.shouldPrintTipEntryInput()) return null;

    boolean hasAutoGratuity = tender.hasAutoGratuity();
    // A history record with receipt display details uses its own recorded quick-tip flag instead
    // of the current settings.
    if (tender.hasReceiptDisplayDetails()) {
      if (tender.shouldDisplayQuickTipOptions() && !hasAutoGratuity) {
        return new TipSections(createQuickTipSectionForTenderHistory(tender, formatter));
      }

      return new TipSections(createTraditionalTipSection(formatter, hasAutoGratuity));
    }

    // Without display details, the current paper-signature settings decide, as they do for a live
    // tender.
    if (paperSignatureSettings.isQuickTipEnabled() && !hasAutoGratuity) {
      return new TipSections(createQuickTipSectionForTenderHistory(tender, formatter));
    }

    return new TipSections(createTraditionalTipSection(formatter, hasAutoGratuity));
  }

  private TraditionalTipSection createTraditionalTipSection(ReceiptFormatter formatter,
      boolean hasAutoGratuity) {
    return new TraditionalTipSection(
        formatter.traditionalTipLabel(hasAutoGratuity), formatter.traditionalTipTotalLabel());
  }

  private QuickTipSection createQuickTipSectionForTender(AcceptsTips tips,
      Money amountExcludingTip, ReceiptFormatter formatter) {
    return createQuickTipSection(
        tips.getTipOptions(),
        tips.getCustomTipMaxMoney(),
        amountExcludingTip,
        transaction.getTipSettings(),
        formatter
    );
  }

  private QuickTipSection createQuickTipSectionForTenderHistory(TenderHistory tender,
      ReceiptFormatter formatter) {
    return createQuickTipSection(
        historicalTippingCalculator.calculateTipOptions(tender),
        historicalTippingCalculator.getCustomTipMaxMoney(tender),
        tender.amountExcludingTip(),
        settings.getTipSettings(),
        formatter);
  }

  /**
   * Builds the parallel label and total lists for a QuickTipSection. It returns null when there
   * are no preset options and no custom tip is asked for.
   */
  QuickTipSection createQuickTipSection(List<TipOption> tipOptions,
      Money customTipMaxMoney,
      Money amountExcludingTip,
      TipSettings settings,
      ReceiptFormatter formatter) {

    List<String> formattedOptions = new ArrayList<>(tipOptions.size());
    List<String> formattedTotals = new ArrayList<>(tipOptions.size());

    String customTipLabel = null;
    String customTipTotalLabel = null;
    // The custom-tip labels stay null unless the tip settings and the maximum custom amount call
    // for a custom tip.
    boolean askForCustomTip =
        TippingCalculator.shouldAskForCustomAmount(settings, customTipMaxMoney);
    if (askForCustomTip) {
      customTipLabel = formatter.quickTipCustomTipLabel();
      customTipTotalLabel = formatter.quickTipCustomTotalLabel();
    }

    // Return no section if there are no tip options and the merchant does not support
    // custom tips.
    if (tipOptions.isEmpty() && !askForCustomTip) return null;

    // The formatted lists are filled in place, so a preset row always precedes any trailing "No
    // Tip" row.
    formatTipOptions(tipOptions, amountExcludingTip, formattedOptions, formattedTotals, formatter);

    // If merchant does not support custom tips, always show a 'No Tip' row for them.
    if (!askForCustomTip) {
      formattedOptions.add(formatter.quickTipNoTipLabel());
      formattedTotals.add("");
    }

    return new QuickTipSection(formatter.quickTipTitle(), formattedOptions, formattedTotals,
        customTipLabel, customTipTotalLabel);
  }

  /**
   * Adds exactly one label and one total per option, in input order, to the two output lists.
   */
  private void formatTipOptions(List<TipOption> tipOptions, Money amountExcludingTip,
      List<String> formattedOptions, List<String> formattedTotals, ReceiptFormatter formatter) {
    Money totalWithTip;
    for (TipOption tipOption : tipOptions) {
      // The total is the amount excluding tip plus the tip money: 20.00 plus a 3.00 tip gives
      // 23.00.
      totalWithTip = MoneyMath.sum(amountExcludingTip, tipOption.tip_money);

      // A percentage option shows the percent as its label, and its total column shows both the
      // tip amount and the total. A fixed-amount option shows the amount as its label and only the
      // total.
      if (tipOption.percentage != null) {
        formattedOptions.add(
            formatter.tipPercentage(
                Percentage.fromDouble(tipOption.percentage.doubleValue())));
        formattedTotals.add(formatter.calculatedOption(tipOption.tip_money, totalWithTip));
      } else {
        formattedOptions.add(formatter.formatMoney(tipOption.tip_money));
        formattedTotals.add(formatter.calculatedOption(totalWithTip));
      }
    }
  }
}
