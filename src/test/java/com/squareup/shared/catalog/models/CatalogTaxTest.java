/*
 * Checks CatalogTax through a round trip of its byte form and through the validation in the
 * percentage setter. A malformed percentage makes the builder throw IllegalArgumentException and
 * keep its previous value, while null clears the percentage.
 */
package com.squareup.shared.catalog.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.api.items.CalculationPhase;
import com.squareup.api.items.Fee;
import org.junit.Test;

/** The catalog taxes that checkout applies: what a stored tax reads back as. */
public class CatalogTaxTest {
  @Test
  public void aStoredTaxReadsBackWithItsRateInclusionAndPhase() {
    CatalogTax tax = new CatalogTax.Builder()
        .setName("City tax")
        .setPercentage("8.875")
        .setInclusionType(Fee.InclusionType.INCLUSIVE)
        .setCalculationPhase(CalculationPhase.FEE_TOTAL_PHASE)
        .setAppliesToCustomAmounts(false)
        .setEnabled(true)
        .build();

    // fromByteArray rebuilds the tax from toByteArray's output, so every field set on the builder
    // must survive, the generated id included. The product set was never set and reads back as
    // null.
    CatalogTax stored = CatalogTax.fromByteArray(tax.toByteArray());
    assertEquals(tax.getId(), stored.getId());
    assertEquals("City tax", stored.getName());
    assertEquals("8.875", stored.getPercentage());
    assertTrue(stored.isInclusive());
    assertEquals(CalculationPhase.FEE_TOTAL_PHASE, stored.getCalculationPhase());
    assertFalse(stored.appliesForCustomTypes());
    assertTrue(stored.isEnabled());
    assertNull(stored.getAppliesToProductSet());
  }

  @Test
  public void aMalformedPercentageIsRefusedAndLeavesTheRateUnchanged() {
    CatalogTax.Builder builder = new CatalogTax.Builder().setPercentage("10");
    // A comma decimal, a negative value, a percent sign, an empty string and exponent notation are
    // each refused. After each refusal the value 10 set earlier must still be in place.
    for (String malformed : new String[] {"8,5", "-5", "10%", "", "1e2"}) {
      try {
        builder.setPercentage(malformed);
        fail("accepted " + malformed);
      } catch (IllegalArgumentException expected) {
        assertEquals("10", builder.getPercentage());
      }
    }
    assertNull(builder.setPercentage(null).getPercentage());
  }
}
