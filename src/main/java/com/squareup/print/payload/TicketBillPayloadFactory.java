/*
 * Turns an OrderSnapshot into a TicketBillPayload, using the dependencies held by
 * ReceiptPayloadFactory plus its own ReceiptFormatter. fromOrder computes one TaxBreakdown and
 * feeds it to both the items and total sections, so their tax figures agree. It stamps the header
 * with the order's own timestamp rather than the current time. Each section is built independently
 * from the snapshot, and the six are handed to the payload constructor, which fails if any is
 * null.
 */
package com.squareup.print.payload;

import com.squareup.money.ForTaxPercentage;
import com.squareup.payment.OrderSnapshot;
import com.squareup.permissions.Employee;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.text.Formatter;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Percentage;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

public class TicketBillPayloadFactory extends ReceiptPayloadFactory {
  private final ReceiptFormatter formatter;

  /**
   * Res is not stored here. It goes to the superclass, whose res field fromOrder reads.
   */
  @Inject public TicketBillPayloadFactory(Res res, AccountStatusSettings accountStatusSettings,
      ReceiptFormatter formatter, Features features, Provider<Locale> localeProvider,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      Formatter<Percentage> percentage, @ForTaxPercentage Formatter<Percentage> taxPercentage,
      PhoneNumberHelper phoneNumberHelper, Formatter<Money> moneyLocaleFormatter,
      ReceiptInfoProvider receiptInfoProvider) {
    // The same two superclass dependencies are passed as null as in TestReceiptPayloadFactory.
    super(accountStatusSettings, features, null, null, employeeManagement, voidCompSettings,
        percentage, taxPercentage, res, phoneNumberHelper, localeProvider, moneyLocaleFormatter,
        receiptInfoProvider);
    this.formatter = formatter;
  }

  public TicketBillPayload fromOrder(OrderSnapshot order) {
    TaxBreakdown taxBreakdown = TaxBreakdown.fromOrder(order);

    Employee employee = employeeManagement.getEmployeeByToken(order.getEmployeeToken());
    // The header gets a null render type, unlike the RECEIPT type the test receipt uses.
    HeaderSection header = HeaderSection.createSection(settings, formatter,
        order.timestampAsDate(), employee, null, false, false, features);
    // No heading is passed, so the codes section carries none of the test-print title text.
    CodesSection codes = CodesSection.fromOrder(settings, formatter, order, null,
        null, null, null);
    ItemsAndDiscountsSection itemsAndDiscounts =
        ItemsAndDiscountsSection.fromOrder(settings, formatter, order, taxBreakdown,
            features, localeProvider.get(), voidCompSettings.isCompEnabled(), res);
    SubtotalAndAdjustmentsSection subtotalAndAdjustments =
        SubtotalAndAdjustmentsSection.fromOrder(formatter, order, null, null, false);
    // The total is based on the order's amount due with the shared tax breakdown.
    TotalSection total = TotalSection.fromOrder(formatter, order, taxBreakdown,
        order.getAmountDue(), settings);
    // Both footer flags are false, where the test receipt passes true for the first.
    FooterSection footer =
        FooterSection.fromOrder(settings, formatter, order, features, false, false);

    // The payload constructor throws if any section factory above returned null.
    return new TicketBillPayload(header, codes, itemsAndDiscounts, subtotalAndAdjustments, total,
        footer);
  }
}
