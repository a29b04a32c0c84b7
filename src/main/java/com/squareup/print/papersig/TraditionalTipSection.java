/*
 * Describes the tip and total write-in lines of a paper signature and draws them onto a thermal
 * bitmap builder. Both labels are required to be non-null, which lets equals and hashCode
 * dereference them directly.
 */
package com.squareup.print.papersig;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.util.Preconditions;

/**
 * The "Tip" and "Total" lines that appear on a paper signature.
 */
public class TraditionalTipSection {
  public final String tipLabel;
  public final String totalLabel;

  public TraditionalTipSection(String tipLabel, String totalLabel) {
    this.tipLabel = Preconditions.nonNull(tipLabel, "tipLabel");
    this.totalLabel = Preconditions.nonNull(totalLabel, "totalLabel");
  }

  /**
   * Draws two half-width labelled lines, tip first and then total, each preceded by an extra-large
   * gap. This call order is the order in which they print on paper.
   */
  public void renderBitmap(ThermalBitmapBuilder builder) {
    builder.space(ThermalBitmapBuilder.SpaceSize.EXTRA_LARGE);
    builder.labelledWriteLineHalfWidth(tipLabel);
    builder.space(ThermalBitmapBuilder.SpaceSize.EXTRA_LARGE);
    builder.labelledWriteLineHalfWidth(totalLabel);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TraditionalTipSection that = (TraditionalTipSection) o;

    if (!tipLabel.equals(that.tipLabel)) return false;
    return totalLabel.equals(that.totalLabel);
  }

  @Override public int hashCode() {
    int result = tipLabel.hashCode();
    result = 31 * result + totalLabel.hashCode();
    return result;
  }
}
