/*
 * Builds a full itemized ReceiptPayload for a test print from an Order. It reuses the dependencies
 * held by ReceiptPayloadFactory (settings, features, employee management, locale provider,
 * void/comp settings) plus its own ReceiptFormatter and Res. createPayload chooses a heading that
 * names the printer when a nickname is given. It then builds each section from the order and one
 * shared TaxBreakdown, and adds return sections only when the order has a return. Sections with no
 * test data, such as EMV details and refunds, are passed empty, as are several optional payload
 * slots, which get null.
 */
package com.squareup.print.payload;

import com.squareup.money.ForTaxPercentage;
import com.squareup.payment.Order;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.EmvSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.RefundsSection;
import com.squareup.print.sections.ReturnItemsAndDiscountsSection;
import com.squareup.print.sections.ReturnSubtotalAndAdjustmentsSection;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TenderSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class TestReceiptPayloadFactory extends ReceiptPayloadFactory {

  /**
   * Kept here so createPayload can look up the heading strings.
   */
  private final Res res;
  private final ReceiptFormatter formatter;

  @Inject public TestReceiptPayloadFactory(Res res, AccountStatusSettings accountStatusSettings,
      ReceiptFormatter formatter, Features features, Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentage, @ForTaxPercentage Formatter<Percentage> taxPercentage,
      PhoneNumberHelper phoneNumberHelper, Formatter<Money> moneyLocaleFormatter,
      ReceiptInfoProvider receiptInfoProvider) {
    // Two superclass dependencies are passed as null, so the code in this class never supplies
    // them.
    super(accountStatusSettings, features, null, null, employeeManagement, voidCompSettings,
        percentage, taxPercentage, res, phoneNumberHelper, localeProvider, moneyLocaleFormatter,
        receiptInfoProvider);
    this.res = res;
    this.formatter = formatter;
  }

  public ReceiptPayload createPayload(String printerNickname, Order order) {
    // Computed once and shared by the item, return and total sections, so all three work from the
    // same tax split.
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrder(order);
    String heading;
    // With a null nickname the plain test title is used. With a nickname such as "Bar", the phrase
    // has its printer_nickname key replaced by "Bar".
    if (printerNickname == null) {
      heading = res.getString(R.string.buyer_printed_receipt_test_title);
    } else {
      heading = res.phrase(R.string.buyer_printed_receipt_test_title_with_printer_name)
          .put("printer_nickname", printerNickname)
          .format()
          .toString();
    }

    Employee employee = employeeManagement.getEmployeeByToken(order.getEmployeeToken());
    // The header is stamped with the current time, not an order timestamp, and uses the RECEIPT
    // render type.
    HeaderSection header = HeaderSection.createSection(settings, formatter,
        new Date(), employee, ReceiptPayload.RenderType.RECEIPT, false, false, features);
    // The chosen heading travels into the codes section. The three trailing arguments are left
    // null.
    CodesSection codes = CodesSection.fromOrder(settings, formatter, order,
        heading, null, null, null);
    // An EMV section with all three values null.
    EmvSection emv = new EmvSection(null, null, null);
    ItemsAndDiscountsSection itemsAndDiscounts =
        ItemsAndDiscountsSection.fromOrder(settings, formatter, order, taxBreakdown,
            features, localeProvider.get(), voidCompSettings.isCompEnabled(), res);
    SubtotalAndAdjustmentsSection subtotalAndAdjustments =
        SubtotalAndAdjustmentsSection.fromOrder(formatter, order, null, null, false);

    // Both return sections stay null unless the order has a return. ReceiptPayload receives them
    // as null in that case.
    ReturnItemsAndDiscountsSection returnItemsAndDiscounts = null;
    ReturnSubtotalAndAdjustmentsSection returnSubtotalAndAdjustments = null;
    if (order.hasReturn()) {
      returnItemsAndDiscounts =
          ReturnItemsAndDiscountsSection.fromReturnCart(settings, formatter,
              order.getReturnCart(), taxBreakdown, features, voidCompSettings.isCompEnabled(), res);
      returnSubtotalAndAdjustments =
          ReturnSubtotalAndAdjustmentsSection.fromReturnCart(formatter, order.getReturnCart());
    }

    // The total is based on the order's amount due, using the shared tax breakdown.
    TotalSection total =
        TotalSection.fromOrder(formatter, order, taxBreakdown, order.getAmountDue(),
            settings);
    TenderSection tender = TenderSection.fromOrder(formatter, order, null, null, false, null,
        null, null, null, null, null, null, null, null);
    // An empty refund list, so the refunds section has no entries.
    RefundsSection refunds = new RefundsSection(Collections.emptyList());
    // The first boolean flag is true here, while TicketBillPayloadFactory passes false for the
    // footer.
    FooterSection footer =
        FooterSection.fromOrder(settings, formatter, order, features, true, false);

    // Arguments are positional, so the section order here must match the ReceiptPayload
    // constructor. The render type and itemized receipt type are fixed.
    return new ReceiptPayload(header, codes, emv, itemsAndDiscounts, subtotalAndAdjustments, total,
        tender, refunds, returnItemsAndDiscounts, returnSubtotalAndAdjustments, null, null, null,
        footer, null, ReceiptPayload.RenderType.RECEIPT, ReceiptPayload.ReceiptType.ITEMIZED_RECEIPT);
  }
}
