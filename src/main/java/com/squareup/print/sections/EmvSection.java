/*
 * Holds three EMV card details for a receipt: the application's preferred name, its ID and a
 * description of the cardholder verification method used. renderBitmap() prints the non-blank
 * values as lines under a light divider. equals and hashCode compare all three fields.
 */
package com.squareup.print.sections;

import android.text.SpannableStringBuilder;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.util.PrintRendererUtils;

import java.util.List;

/** Section containing EMV transaction data. */
public class EmvSection {
  public final String applicationPreferredName;
  public final String applicationId;
  public final String cardholderVerificationMethodUsedDescription;

  public EmvSection(
      String applicationPreferredName,
      String applicationId,
      String cardholderVerificationMethodUsedDescription) {
    this.applicationPreferredName = applicationPreferredName;
    this.applicationId = applicationId;
    this.cardholderVerificationMethodUsedDescription = cardholderVerificationMethodUsedDescription;
  }

  /**
   * Null-safe equality on all three fields, so two sections whose fields are all null are equal.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EmvSection that = (EmvSection) o;

    if (applicationPreferredName != null ? !applicationPreferredName.equals(that.applicationPreferredName)
        : that.applicationPreferredName != null) {
      return false;
    }
    if (applicationId != null ? !applicationId.equals(that.applicationId) : that.applicationId != null) {
      return false;
    }
    return !(cardholderVerificationMethodUsedDescription != null
            ? !cardholderVerificationMethodUsedDescription.equals(that.cardholderVerificationMethodUsedDescription)
            : that.cardholderVerificationMethodUsedDescription != null);
  }

  /**
   * Combines the same three fields as equals, multiplying by 31 at each step, so equal sections
   * hash alike.
   */
  @Override public int hashCode() {
    int result = applicationPreferredName != null ? applicationPreferredName.hashCode() : 0;
    result = 31 * result + (applicationId != null ? applicationId.hashCode() : 0);
    result = 31 * result + (cardholderVerificationMethodUsedDescription != null ? cardholderVerificationMethodUsedDescription.hashCode() : 0);
    return result;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    List<String> lines = PrintRendererUtils.removeBlanks(
        applicationPreferredName,
        applicationId,
        cardholderVerificationMethodUsedDescription);

    // When all three values are blank nothing is printed, not even the divider or the spacing.
    if (lines.isEmpty()) {
      return;
    }

    builder.lightDivider();
    builder.smallSpace();
    SpannableStringBuilder str = new SpannableStringBuilder();
    // The remaining values print full width, one per line, with a small space before and after the
    // block.
    PrintRendererUtils.appendAsLinesIfNotBlankList(str, lines);
    builder.fullWidthText(str);
    builder.smallSpace();
  }
}
