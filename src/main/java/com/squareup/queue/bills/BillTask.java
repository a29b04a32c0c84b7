package com.squareup.queue.bills;

import com.squareup.api.items.Fee;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Cart;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.client.bills.Itemization;
import com.squareup.protos.client.bills.ReturnSurchargeLineItem;
import com.squareup.protos.client.bills.ReturnTipLineItem;
import com.squareup.protos.client.bills.SurchargeLineItem;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.queue.PaymentTask;
import com.squareup.queue.TransactionRetrofit2Task;
import com.squareup.server.SimpleResponse;
import com.squareup.tickets.Tickets;

import javax.inject.Inject;

/** Base class for {@link com.squareup.queue.Retrofit2Task}s that work with bills. */
public abstract class BillTask extends TransactionRetrofit2Task<SimpleResponse>
    implements PaymentTask {
  /**
   * May be null; then no ticket is updated after a successful response.
   */
  protected final String ticketId;
  @Inject transient Tickets tickets;

  protected BillTask(String ticketId) {
    this.ticketId = ticketId;
  }

  /**
   * Links the open ticket to the bill only after a successful response, using the id getBillId
   * reports.
   */
  @Override protected SimpleResponse handleResponseOnMainThread(SimpleResponse response) {
    if (ticketId != null && response.isSuccessful()) {
      tickets.updateTerminalId(ticketId, getBillId());
    }
    return response;
  }

  @Override public String getTicketId() {
    return ticketId;
  }

  /** The bill id for the completed bill. */
  public abstract IdPair getBillId();

  /** Throws an {@link IllegalStateException} if the given parameters cannot possibly be valid.
   * This is a safety measure; it's not a substitute for proper testing or preconditions.
   * The checks here are loose enough to account for some known special cases.
   */
  static void sanityCheck(Cart cart, Money tenderTotal, Money tenderTips) {

    // When present, net amount details take precedence over the plain cart amounts.
    Cart.Amounts cartTotals;
    if (cart.amount_details != null) {
      cartTotals = cart.amount_details.net;
    } else {
      cartTotals = cart.amounts;
    }

    Money cartTips;
    // First check if tip_money (read: calculated cart tips) is set by amount_details.
    // If amount_details isn't set fall back to the cart amounts.
    if (cart.amount_details != null && cart.amount_details.sale != null) {
      cartTips = cart.amount_details.sale.tip_money;
    } else {
      cartTips = cart.amounts.tip_money;
    }

    CurrencyCode currencyCode = cartTotals.total_money.currency_code;
    // Check that tender amounts sum to cart totals.
    if (!MoneyMath.isEqual(tenderTotal, cartTotals.total_money)) {
      throw new IllegalStateException("Tender amounts do not sum to cart total");
    }

    // A null tender tip is accepted only when the cart tip is null or not positive.
    if (tenderTips == null) {
      // if the cart has a tip, the tenders must have tips too
      if (cartTips != null && cartTips.amount > 0) {
        throw new IllegalStateException("Cart includes a tip, but tenders do not");
      }
    } else {
      // Both sums must match; a null cart tip here fails unless MoneyMath treats null as zero.
      if (!MoneyMath.isEqual(tenderTips, cartTips)) {
        throw new IllegalStateException("Tender tips do not sum to cart total tips");
      }
    }

    // Built up from line items, surcharges and rounding, less returns, then compared with the
    // total minus tips.
    Money itemizationsTotal = MoneyBuilder.of(0L, currencyCode);
    // Check that itemization amounts, taxes, and discounts sum to cart totals.
    if (cart.line_items != null) {
      for (Itemization itemization : cart.line_items.itemization) {
        itemizationsTotal =
            MoneyMath.sum(itemizationsTotal,
                itemization.amounts.total_money
        );
      }
      if (cart.line_items.rounding_adjustment != null) {
        itemizationsTotal = MoneyMath.sum(itemizationsTotal,
            cart.line_items.rounding_adjustment.amounts.applied_money);
      }
      if (cart.line_items.surcharge != null) {
        for (SurchargeLineItem surcharge: cart.line_items.surcharge) {
          itemizationsTotal = MoneyMath.sum(itemizationsTotal, surcharge.amounts.applied_money);
          for (FeeLineItem fee : surcharge.fee) {
            // Only inclusion types INCLUSIVE and ADDITIVE are known; any other type aborts the
            // check.
            switch (fee.write_only_backing_details.fee.inclusion_type) {
              case INCLUSIVE: // Inclusive fees are not added on top of the surcharge amount
                break;
              case ADDITIVE:
                itemizationsTotal = MoneyMath.sum(itemizationsTotal, fee.amounts.applied_money);
                break;
              default:
                throw new IllegalStateException(String.format(
                    "Unhandled surcharge fee with inclusion type %s",
                    fee.write_only_backing_details.fee.inclusion_type.toString()));
            }
          }
        }
      }
    }

    // Returned amounts reduce the expected total, e.g. 1000 sold minus 300 returned gives 700.
    if (cart.return_line_items != null) {
      for (Cart.ReturnLineItems returnLineItems : cart.return_line_items) {
        for (Cart.ReturnLineItems.ReturnItemization returnItemization
            : returnLineItems.return_itemization) {
          itemizationsTotal =
              MoneyMath.subtract(itemizationsTotal,
                  returnItemization.itemization.amounts.total_money
          );
        }

        if (returnLineItems.return_tip_line_item != null) {
          for (ReturnTipLineItem returnTipLineItem : returnLineItems.return_tip_line_item) {
            itemizationsTotal =
                MoneyMath.subtract(itemizationsTotal,
                    returnTipLineItem.tip_line_item.amounts.applied_money
            );
          }
        }

        if (returnLineItems.return_surcharge_line_item != null) {
          for (ReturnSurchargeLineItem returnSurchargeLineItem : returnLineItems.return_surcharge_line_item) {
            itemizationsTotal =
                MoneyMath.subtract(itemizationsTotal,
                    returnSurchargeLineItem.surcharge_line_item.amounts.applied_money);
            // Unlike the sale branch, an unknown inclusion type is subtracted here rather than
            // rejected.
            for (FeeLineItem fee : returnSurchargeLineItem.surcharge_line_item.fee) {
              // Inclusive fees are not subtracted on top of the surcharge amount
              if (fee.write_only_backing_details.fee.inclusion_type != Fee.InclusionType.INCLUSIVE) {
                itemizationsTotal = MoneyMath.subtract(itemizationsTotal, fee.amounts.applied_money);
              }
            }
          }
        }

        if (returnLineItems.rounding_adjustment != null) {
          itemizationsTotal = MoneyMath.subtract(itemizationsTotal,
              returnLineItems.rounding_adjustment.amounts.applied_money);
        }
      }
    }

    Money totalNoTip = cartTotals.total_money;

    // Tips are not itemized, so remove them from the total.
    if (cartTips != null) {
      // E.g. a total of 1200 with a 200 tip must match itemizations of 1000.
      totalNoTip = MoneyMath.subtract(totalNoTip, cartTips);
    }

    if (!MoneyMath.isEqual(itemizationsTotal, totalNoTip)) {
      throw new IllegalStateException(
          String.format("Itemization amounts (%d) do not sum to cart total (%d)",
              itemizationsTotal.amount, totalNoTip.amount
          ));
    }
  }
}
