/*
 * Checks a Tax built from a catalog tax: its rate and inclusion, and how its FeeLineItem survives
 * Wire encoding and rebuilds as an equal Tax with the same ids. It also covers how the line's
 * display details alone rebuild name, percentage and inclusion. Finally, asRequestAdjustment must
 * round-trip through AdjusterMessages as an inclusive TAX adjustment with its per-item child
 * adjustments.
 */
package com.squareup.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import com.squareup.protos.client.bills.FeeLineItem;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.server.payment.AdjusterMessages;
import com.squareup.server.payment.value.Adjustment;
import com.squareup.shared.catalog.models.CatalogTax;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The taxes checkout applies: what a bill stores for them and what a payment request carries. */
public class TaxTest {
  /**
   * An inclusive 8.875 percent tax in the fee total phase that does not apply to custom amounts.
   */
  private static Tax cityTax() {
    CatalogTax catalogTax = new CatalogTax.Builder()
        .setName("City tax")
        .setPercentage("8.875")
        .setInclusionType(Fee.InclusionType.INCLUSIVE)
        .setCalculationPhase(CalculationPhase.FEE_TOTAL_PHASE)
        .setAppliesToCustomAmounts(false)
        .setEnabled(true)
        .build();
    return Tax.Builder.from(catalogTax).build();
  }

  private static Money cents(long amount) {
    return new Money(amount, CurrencyCode.USD);
  }

  @Test
  public void aStoredFeeLineReadsBackAsTheSameTax() throws Exception {
    Tax tax = cityTax();
    // The percentage string 8.875 becomes the rate 0.08875, the percentage divided by 100 with its
    // digits kept exactly.
    assertEquals(new BigDecimal("0.08875"), tax.rate);
    assertEquals(SubtotalType.INCLUSIVE_TAX, tax.subtotalType());
    assertEquals(com.squareup.calc.constants.InclusionType.INCLUSIVE, tax.inclusionType());
    assertFalse(tax.appliesToCustomAmounts);

    // 89 cents applied. The line is encoded and decoded with the Wire adapter, as a stored bill
    // would be.
    FeeLineItem line = tax.buildFeeLineItem(cents(89), cents(1089), null);
    FeeLineItem stored = FeeLineItem.ADAPTER.decode(FeeLineItem.ADAPTER.encode(line));
    assertEquals(cents(89), stored.amounts.applied_money);

    // An open ticket or a bill rebuilds the tax from its backing fee, keeping the line's ids.
    Tax reopened = Tax.Builder.from(stored).build();
    // The rebuilt tax is equal and keeps the line's id pair.
    assertEquals(tax, reopened);
    assertEquals(tax.idPair, reopened.idPair);

    // Bill history keeps only the display details: the tax still reads as the same rate and
    // inclusion under the same catalog id.
    Tax shown = Tax.Builder.from(stored.read_only_display_details).build();
    assertEquals(tax.id, shown.id);
    assertEquals("City tax", shown.name);
    assertEquals(tax.percentage, shown.percentage);
    assertEquals(SubtotalType.INCLUSIVE_TAX, shown.subtotalType());
  }

  @Test
  public void aTaxInAPaymentRequestStaysInclusiveAndKeepsWhatEachItemTook() {
    Tax tax = cityTax();
    // A single item adjustment under the tax's own id takes the full 89 cents applied.
    Adjustment request = tax.asRequestAdjustment(cents(89), Collections.singletonList(
        new com.squareup.server.payment.value.ItemizedAdjustment(tax.id, cents(89))));

    List<Adjustment> readBack = AdjusterMessages.fromAdjustmentMessages(
        AdjusterMessages.asAdjustmentMessages(Collections.singletonList(request)));

    assertEquals(1, readBack.size());
    Adjustment sent = readBack.get(0);
    // The type string reads back as plain TAX, not INCLUSIVE_TAX. Inclusion travels separately as
    // INCLUSIVE.
    assertEquals(SubtotalType.TAX, SubtotalType.fromString(sent.getType()));
    assertEquals(Fee.InclusionType.INCLUSIVE, sent.getInclusionType());
    assertEquals(cents(89), sent.getApplied());
    // The calculation phase travels as its integer value.
    assertEquals(CalculationPhase.FEE_TOTAL_PHASE.getValue(), sent.getCalculationPhase());
    // Child adjustments survive the message round trip unchanged.
    assertEquals(request.getChildAdjustments(), sent.getChildAdjustments());
  }
}
