/*
 * Holds one printed receipt line as two strings, a label and its amount, with equality and hash
 * code taken from both fields together.
 */
package com.squareup.print.payload;

import com.squareup.util.Objects;

/** A receipt line as printed: a label and its formatted amount, for example "Tip" and "$2.00". */
public class LabelAmountPair {
  public final String label;
  public final String amount;

  public LabelAmountPair(String label, String amount) {
    this.label = label;
    this.amount = amount;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing classes instead of using instanceof means a subclass instance never equals a plain
    // pair, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    LabelAmountPair that = (LabelAmountPair) o;
    return Objects.equal(label, that.label) && Objects.equal(amount, that.amount);
  }

  @Override public int hashCode() {
    return Objects.hashCode(label, amount);
  }

  @Override public String toString() {
    return "LabelAmountPair{label=" + label + ", amount=" + amount + "}";
  }
}
