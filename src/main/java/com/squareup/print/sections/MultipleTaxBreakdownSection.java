/*
 * Turns a tax breakdown of type TABLE into rows of formatted strings and prints them as a table.
 * fromTaxBreakdown returns null for any other type. For TABLE it builds a bold header row from
 * string resources, then one row per tax in the iteration order of
 * sortedTaxBreakdownAmountsByTaxId, with each amount formatted by the ReceiptFormatter.
 * renderBitmap draws every row between two medium spaces.
 */
package com.squareup.print.sections;

import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.TaxBreakdown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receipt section that renders tax breakdowns for a transaction with multiple taxes.
 */
public class MultipleTaxBreakdownSection {

  /**
   * When built by fromTaxBreakdown, the first element is the bold header row and the list is
   * unmodifiable.
   */
  public final List<VatRow> vatRows;

  /**
   * Creates the VAT rows from a tax breakdown. Returns null if the tax breakdown is not type TABLE.
   */
  public static MultipleTaxBreakdownSection fromTaxBreakdown(ReceiptFormatter receiptFormatter,
      TaxBreakdown taxBreakdown, Res res) {
    if (taxBreakdown.taxBreakdownType != TaxBreakdown.TaxBreakdownType.TABLE) {
      // No need to render anything. Not a multiple tax breakdown.
      return null;
    }

    List<VatRow> vatRows = new ArrayList<>();

    // The header row is the only row with bold set to true. Its four labels line up with the name,
    // net, vat and gross columns filled below.
    vatRows.add(new VatRow(true,
        res.getString(R.string.tax_breakdown_table_vat_rate_header),
        res.getString(R.string.tax_breakdown_table_net_header),
        res.getString(R.string.tax_breakdown_table_vat_header),
        res.getString(R.string.tax_breakdown_table_gross_header)));

    // Rows follow the iteration order of values(), so the table prints taxes in the map's sorted
    // order. A breakdown with no entries yields only the header row.
    for (TaxBreakdown.IndividualTaxBreakdown individualTaxBreakdown : taxBreakdown.sortedTaxBreakdownAmountsByTaxId.values()) {
      String vatRowName = receiptFormatter.taxBreakdownLabelAndPercentage(individualTaxBreakdown);
      // Net, VAT and gross come from appliedToAmount, appliedAmount and
      // afterApplicationTotalAmount, each formatted with formatMoney.
      String vatRowNet = receiptFormatter.formatMoney(individualTaxBreakdown.appliedToAmount);
      String vatRowVat = receiptFormatter.formatMoney(individualTaxBreakdown.appliedAmount);
      String vatRowGross = receiptFormatter.formatMoney(individualTaxBreakdown.afterApplicationTotalAmount);

      vatRows.add(new VatRow(false, vatRowName, vatRowNet, vatRowVat, vatRowGross));
    }

    // Wrapping the list as unmodifiable stops callers from changing rows after the section is
    // created.
    return new MultipleTaxBreakdownSection(Collections.unmodifiableList(vatRows));
  }

  public MultipleTaxBreakdownSection(List<VatRow> vatRows) {
    this.vatRows = vatRows;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MultipleTaxBreakdownSection that = (MultipleTaxBreakdownSection) o;

    return vatRows.equals(that.vatRows);

  }

  @Override
  public int hashCode() {
    return vatRows.hashCode();
  }

  /**
   * The header and tax rows go through the same taxBreakdownRow call; only the bold flag tells
   * them apart.
   */
  public void renderBitmap(ThermalBitmapBuilder builder) {
    builder.mediumSpace();
    for (VatRow row : vatRows) {
      builder.taxBreakdownRow(row.bold, row.name, row.net, row.vat, row.gross);
    }
    builder.mediumSpace();
  }

  /**
   * Value type for one table row whose columns are preformatted strings. equals and hashCode treat
   * a null column as equal only to null.
   */
  public static final class VatRow {
    public final boolean bold;
    public final String name;
    public final String net;
    public final String vat;
    public final String gross;

    public VatRow(boolean bold, String name, String net, String vat, String gross) {
      this.bold = bold;
      this.name = name;
      this.net = net;
      this.vat = vat;
      this.gross = gross;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      VatRow vatRow = (VatRow) o;

      if (bold != vatRow.bold) return false;
      if (name != null ? !name.equals(vatRow.name) : vatRow.name != null) return false;
      if (net != null ? !net.equals(vatRow.net) : vatRow.net != null) return false;
      if (vat != null ? !vat.equals(vatRow.vat) : vatRow.vat != null) return false;
      return !(gross != null ? !gross.equals(vatRow.gross) : vatRow.gross != null);
    }

    @Override
    public int hashCode() {
      int result = (bold ? 1 : 0);
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + (net != null ? net.hashCode() : 0);
      result = 31 * result + (vat != null ? vat.hashCode() : 0);
      result = 31 * result + (gross != null ? gross.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return "VatRow{"
          + "bold=" + bold
          + ", name='" + name + '\''
          + ", net='" + net + '\''
          + ", vat='" + vat + '\''
          + ", gross='" + gross + '\''
          + '}';
    }
  }
}
