/*
 * Works out tip choices and the custom-tip ceiling for a past tender. Client-calculated tip
 * options stored on the tender take priority. Otherwise a TippingCalculator, built once from the
 * account's tip settings, is given the tender's remaining balance on each call, and the calculator
 * that comes back does the work. The remaining balance comes from the tender's receipt display
 * details and is null when they are absent. Whether quick tips are shown is decided separately, by
 * checking auto gratuity, then receipt details, then the paper signature setting.
 */
package com.squareup.billhistory.model;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.protos.common.tipping.TipOption;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tipping.TippingCalculator;
import com.squareup.util.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * Calculates tip options and the max money to enter in the custom tip screen for a tender.
 *
 * If the tender has client calculated tip options, those are used. Otherwise the tipping
 * calculator built from the account's tip settings is used.
 */
public class TenderHistoryTippingCalculator {

    private final PaperSignatureSettings paperSignatureSettings;
    private final TippingCalculator tippingCalculator;

    @Inject public TenderHistoryTippingCalculator(
            PaperSignatureSettings paperSignatureSettings,
            AccountStatusSettings settings) {
        this.paperSignatureSettings = paperSignatureSettings;
        // The base calculator is created once here. Each public call applies a tender's remaining
        // balance through withRemainingBalance and uses the calculator it returns.
        tippingCalculator = new TippingCalculator(settings.getTipSettings());
    }

    public List<TipOption> calculateTipOptions(TenderHistory tender) {
        Preconditions.nonNull(tender, "tender");
        // Stored options win outright, so neither the account tip settings nor the remaining
        // balance is consulted for such tenders.
        if (tender.hasClientCalculatedTipOptions()) {
            return tender.getClientCalculatedTipOptions();
        }

        TippingCalculator referencedTippingCalculator = tippingCalculator
                .withRemainingBalance(getRemainingBalance(tender));
        // Tip options are computed on the amount without any tip, and the auto gratuity flag is
        // handed on to the calculator.
        return referencedTippingCalculator.tipOptions(tender.amountExcludingTip(),
                tender.hasAutoGratuity());
    }

    public Money getCustomTipMaxMoney(TenderHistory tender) {
        Preconditions.nonNull(tender, "tender");
        TippingCalculator referencedTippingCalculator = tippingCalculator
                .withRemainingBalance(getRemainingBalance(tender));
        // Client-calculated options are not checked here, so the ceiling always comes from the
        // account-settings calculator, even for tenders that carry stored options.
        return referencedTippingCalculator.customTipMaxMoney(tender.amountExcludingTip());
    }

    private Money getRemainingBalance(TenderHistory tender) {
        Tender.CompleteTenderDetails.ReceiptDisplayDetails receiptDisplayDetails =
                tender.getReceiptDisplayDetails();
        // When the tender has no receipt display details, withRemainingBalance receives null.
        return receiptDisplayDetails != null
                ? receiptDisplayDetails.remaining_tender_balance_money
                : null;
    }

    public boolean shouldDisplayQuickTipOptions(TenderHistory tender) {
        // Auto gratuity is checked first and hides quick tips even if the receipt details would
        // show them. Next, details recorded on the tender take precedence over the current paper
        // signature setting.
        if (tender.hasAutoGratuity()) {
            return false;
        } else if (tender.hasReceiptDisplayDetails()) {
            return tender.shouldDisplayQuickTipOptions();
        } else {
            return paperSignatureSettings.isQuickTipEnabled();
        }
    }
}
