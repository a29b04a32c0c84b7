/*
 * Builds and prints the payment part of a receipt. fromOrder, or the nested Builder, turns amounts
 * into formatted label/amount pairs, and renderBitmap writes them to a ThermalBitmapBuilder.
 * Rendering prints nothing unless amountActuallyTendered is set. It then uses the split layout
 * when amountToTender is present and the single layout otherwise. The remaining balance is printed
 * inside whichever layout ran only while felicaTerminalId is null. When felicaTerminalId is set,
 * the balance moves below a light divider next to the terminal id, so it is never printed twice.
 */
package com.squareup.print.sections;

import com.squareup.payment.Order;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.LabelAmountPair;
import com.squareup.protos.common.Money;
import com.squareup.util.Strings;

public class TenderSection {

  public final LabelAmountPair amountActuallyTendered;
  public final LabelAmountPair amountActuallyTenderedShort;
  public final LabelAmountPair amountToTender;
  public final LabelAmountPair change;

  /**
   * Null when the tip is zero.
   */
  public final LabelAmountPair tip;

  public final LabelAmountPair remainingBalance;
  public final String cardHolderName;
  public final String buyerSelectedAccountName;
  public final String idTransactionTypeLocation;
  public final LabelAmountPair felicaTerminalId;

  public static TenderSection fromOrder(ReceiptFormatter formatter, Order order,
      Money remainingBalance, Money tip, boolean isChangeEligible,
      Money changeAmount, String amountActuallyTenderedLabel,
      String amountActuallyTenderedShortLabel, Money amountActuallyTendered,
      Money amountToTender, String cardHolderName, String buyerSelectedAccountName,
      String idTransactionTypeLocation, LabelAmountPair felicaTerminalId) {
    // Change is formatted only when the tender can give change. Null here makes the split layout
    // take its no-change branch and the single layout skip the change line.
    LabelAmountPair change =
        isChangeEligible ? formatter.changeOrZero(changeAmount, order.getCurrencyCode())
            : null;

    // Both tendered pairs depend on the full label and the amount. For example, a blank full label
    // yields two nulls even when the short label is not blank, and renderBitmap then prints
    // nothing.
    boolean isAmountNonNull = !Strings.isBlank(amountActuallyTenderedLabel)
        && amountActuallyTendered != null;

    LabelAmountPair amountActuallyTenderedPair =
        isAmountNonNull ? formatter.formatMoney(amountActuallyTenderedLabel,
                amountActuallyTendered)
            : null;

    // The short pair reuses the same tendered amount under the short label.
    LabelAmountPair amountActuallyTenderedShortPair =
        isAmountNonNull ? formatter.formatMoney(amountActuallyTenderedShortLabel,
                amountActuallyTendered)
            : null;

    // The tip goes through tipOrNullIfZero, so a zero tip leaves tip null; the split layout then
    // leaves out the amount-to-tender and tip lines.
    return new TenderSection(amountActuallyTenderedPair, amountActuallyTenderedShortPair,
        formatter.amountToTender(amountToTender), change,
        formatter.tipOrNullIfZero(tip), formatter.remainingBalance(remainingBalance),
        cardHolderName, buyerSelectedAccountName, idTransactionTypeLocation, felicaTerminalId);
  }

  public TenderSection(LabelAmountPair amountActuallyTendered,
      LabelAmountPair amountActuallyTenderedShort, LabelAmountPair amountToTender,
      LabelAmountPair change, LabelAmountPair tip, LabelAmountPair remainingBalance,
      String cardHolderName, String buyerSelectedAccountName, String idTransactionTypeLocation,
      LabelAmountPair felicaTerminalId) {
    this.amountActuallyTendered = amountActuallyTendered;
    this.amountActuallyTenderedShort = amountActuallyTenderedShort;
    this.amountToTender = amountToTender;
    this.change = change;
    this.tip = tip;
    this.remainingBalance = remainingBalance;
    this.cardHolderName = cardHolderName;
    this.buyerSelectedAccountName = buyerSelectedAccountName;
    this.idTransactionTypeLocation = idTransactionTypeLocation;
    this.felicaTerminalId = felicaTerminalId;
  }

  /**
   * Each field compared here is null-safe: two nulls match, and a null never matches a non-null.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TenderSection that = (TenderSection) o;

    if (amountActuallyTendered != null ? !amountActuallyTendered.equals(that.amountActuallyTendered)
        : that.amountActuallyTendered != null) {
      return false;
    }

    if (buyerSelectedAccountName != null
        ? !buyerSelectedAccountName.equals(that.buyerSelectedAccountName)
        : that.buyerSelectedAccountName != null) {
      return false;
    }

    if (amountToTender != null ? !amountToTender.equals(that.amountToTender)
        : that.amountToTender != null) {
      return false;
    }

    if (change != null ? !change.equals(that.change) : that.change != null) {
        return false;
    }

    if (remainingBalance != null ? !remainingBalance.equals(that.remainingBalance)
        : that.remainingBalance != null) {
      return false;
    }

    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      return false;
    }

    if (idTransactionTypeLocation != null ? !idTransactionTypeLocation.equals(
        that.idTransactionTypeLocation) : that.idTransactionTypeLocation != null) {
      return false;
    }

    if (felicaTerminalId != null ? !felicaTerminalId.equals(that.felicaTerminalId)
        : that.felicaTerminalId != null) {
      return false;
    }

    return true;
  }

  /**
   * Combines the same fields that equals compares in a chain that multiplies by 31, with null
   * counted as 0, so equal sections hash alike.
   */
  @Override public int hashCode() {
    int result = amountActuallyTendered != null ? amountActuallyTendered.hashCode() : 0;
    result = 31 * result + (buyerSelectedAccountName != null ? buyerSelectedAccountName.hashCode()
        : 0);
    result = 31 * result + (amountToTender != null ? amountToTender.hashCode() : 0);
    result = 31 * result + (change != null ? change.hashCode() : 0);
    result = 31 * result + (tip != null ? tip.hashCode() : 0);
    result = 31 * result + (remainingBalance != null ? remainingBalance.hashCode() : 0);
    result = 31 * result + (idTransactionTypeLocation != null ? idTransactionTypeLocation.hashCode()
        : 0);
    result = 31 * result + (felicaTerminalId != null ? felicaTerminalId.hashCode() : 0);
    return result;
  }

  /**
   * Render tenders onto a {@link ThermalBitmapBuilder}. A tender with an amount to tender
   * is laid out as a split tender, otherwise as a single tender. The card holder name and
   * the FeliCa terminal block follow.
   */
  public void renderBitmap(ThermalBitmapBuilder builder) {
    // Without the tendered pair, not even the card holder name or the terminal block is printed.
    if (amountActuallyTendered == null) {
      // NOTHING TO PRINT
      return;
    }
    if (amountToTender == null) {
      renderBitmapNonSplitTender(builder);
    } else {
      renderBitmapSplitTender(builder);
    }

    if (cardHolderName != null) {
      builder.fullWidthText(cardHolderName);
    }

    // The remaining balance is printed here only when a terminal id is present, after the divider
    // and just above the id; both layouts skip it in that case.
    if (felicaTerminalId != null) {
       builder.smallSpace();
       builder.lightDivider();
       builder.smallSpace();
       if (remainingBalance != null) {
         builder.titleAndAmount(remainingBalance);
        }
        builder.titleAndAmount(felicaTerminalId);
      }
  }

  /**
   * Single tender prints the tendered amount, then the account name and transaction text when they
   * are not empty, then change, then the remaining balance after a medium space.
   */
  private void renderBitmapNonSplitTender(ThermalBitmapBuilder builder) {
    builder.titleAndAmount(amountActuallyTendered);
    if (!Strings.isEmpty(buyerSelectedAccountName)) {
      builder.fullWidthText(buyerSelectedAccountName);
    }
    if (!Strings.isEmpty(idTransactionTypeLocation)) {
      builder.fullWidthText(idTransactionTypeLocation);
    }
    if (change != null) {
      builder.titleAndAmount(change);
    }
    // The felicaTerminalId check keeps the balance from being printed again by the terminal block
    // in renderBitmap.
    if (felicaTerminalId == null && remainingBalance != null) {
      builder.mediumSpace();
      builder.titleAndAmount(remainingBalance);
    }
  }

  /**
   * A split tender always starts below a medium divider.
   */
  private void renderBitmapSplitTender(ThermalBitmapBuilder builder) {
    builder.mediumSpace();
    builder.mediumDivider();

    builder.smallSpace();

    // With change, this prints the amount to tender, the amount tendered and the change; this
    // branch prints no account text and no remaining balance.
    if (change != null) {
      builder.titleAndAmount(amountToTender);
      builder.titleAndAmount(amountActuallyTendered);
      builder.titleAndAmount(change);
    } else {
      // Without change, the amount to tender is shown only when there is a tip, and it is printed
      // beside that tip.
      if (tip != null) {
        builder.titleAndAmount(amountToTender);
        builder.titleAndAmount(tip);
      }

      builder.titleAndAmount(amountActuallyTendered);

      if (!Strings.isEmpty(buyerSelectedAccountName)) {
          builder.fullWidthText(buyerSelectedAccountName);
      }

      if (!Strings.isEmpty(idTransactionTypeLocation)) {
        builder.fullWidthText(idTransactionTypeLocation);
      }

      if (felicaTerminalId == null && remainingBalance != null) {
        builder.mediumSpace();
        builder.titleAndAmount(remainingBalance);
      }
    }
  }

  /**
   * Mutable holder whose public fields feed the constructor. customerName becomes cardHolderName,
   * and any field left unset stays null.
   */
  public static class Builder {
    public LabelAmountPair amountActuallyTendered;
    public LabelAmountPair amountActuallyTenderedShort;
    public LabelAmountPair amountToTender;
    public LabelAmountPair change;
    public LabelAmountPair tip;
    public LabelAmountPair remainingBalance;
    public String customerName;
    public String buyerSelectedAccountName;
    public String idTransactionTypeLocation;
    public LabelAmountPair felicaTerminalId;

    public TenderSection build() {
      return new TenderSection(
          amountActuallyTendered,
          amountActuallyTenderedShort, amountToTender,
          change,
          tip,
          remainingBalance,
          customerName,
          buyerSelectedAccountName,
          idTransactionTypeLocation,
          felicaTerminalId
      );
    }
  }
}
