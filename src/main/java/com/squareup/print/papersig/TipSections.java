/*
 * Holds exactly one of two paper-signature tip layouts. Each constructor rejects a null argument
 * and leaves the other field null, so exactly one field is ever set. Equality and hash code
 * compare both fields while tolerating nulls.
 */
package com.squareup.print.papersig;

import com.squareup.util.Preconditions;

/**
 * Represents a choice between {@link TraditionalTipSection} and {@link QuickTipSection}.
 */
public class TipSections {
  public final TraditionalTipSection traditional;
  public final QuickTipSection quick;

  public TipSections(TraditionalTipSection traditional) {
    this.traditional = Preconditions.nonNull(traditional, "traditionalTipSection");
    this.quick = null;
  }

  public TipSections(QuickTipSection quick) {
    this.traditional = null;
    this.quick = Preconditions.nonNull(quick, "quickTipSection");
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TipSections that = (TipSections) o;

    // Two instances are equal only when they hold the same kind of section with equal contents, so
    // a traditional section never equals a quick one.
    if (traditional != null ? !traditional.equals(that.traditional) : that.traditional != null) {
      return false;
    }
    return quick != null ? quick.equals(that.quick) : that.quick == null;
  }

  @Override public int hashCode() {
    int result = traditional != null ? traditional.hashCode() : 0;
    result = 31 * result + (quick != null ? quick.hashCode() : 0);
    return result;
  }
}
