/*
 * Holds the labels for the quick-tip block of a printed receipt and draws it by passing every
 * field to the builder's quickTipOptions after an extra-large space. options and calculatedOptions
 * are parallel lists: entry i of each describes the same printed row. The constructor rejects a
 * null title or null lists, and rejects lists of unequal length. Equality and hashing cover all
 * five fields, and the two labels may be null.
 */
package com.squareup.print.papersig;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.util.Preconditions;

import java.util.List;

public class QuickTipSection {
  public final String title;
  public final List<String> options;
  public final List<String> calculatedOptions;

  public final String customTipLabel;
  public final String totalLabel;

  public QuickTipSection(String title,
      List<String> options,
      List<String> calculatedOptions,
      String customTipLabel,
      String totalLabel){
    this.title = Preconditions.nonNull(title, "title");
    this.options = Preconditions.nonNull(options, "options");
    this.calculatedOptions = Preconditions.nonNull(calculatedOptions, "calculatedOptions");
    // Either label may be null; TipSectionFactory leaves both null when it does not ask for a
    // custom tip.
    this.customTipLabel = customTipLabel;
    this.totalLabel = totalLabel;
    // For example, 3 options with 2 calculated options throws IllegalArgumentException, so rows
    // can never go unpaired.
    if (options.size() != calculatedOptions.size()) {
      throw new IllegalArgumentException("Number of options and calculated options must be equal.");
    }
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    builder.space(ThermalBitmapBuilder.SpaceSize.EXTRA_LARGE);
    builder.quickTipOptions(title, options, calculatedOptions, customTipLabel, totalLabel);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    QuickTipSection that = (QuickTipSection) o;

    // This is a null-safe comparison: two null custom-tip labels count as equal.
    if (customTipLabel != null ? !customTipLabel.equals(that.customTipLabel)
        : that.customTipLabel != null) {
      return false;
    }
    if (!title.equals(that.title)) return false;
    if (!options.equals(that.options)) return false;
    if (!calculatedOptions.equals(that.calculatedOptions)) return false;
    return !(totalLabel != null ? !totalLabel.equals(that.totalLabel) : that.totalLabel != null);

  }

  @Override public int hashCode() {
    // The hash uses the same fields as equals, with a null label contributing 0, so equal sections
    // hash alike.
    int result = customTipLabel != null ? customTipLabel.hashCode() : 0;
    result = 31 * result + title.hashCode();
    result = 31 * result + options.hashCode();
    result = 31 * result + calculatedOptions.hashCode();
    result = 31 * result + (totalLabel != null ? totalLabel.hashCode() : 0);
    return result;
  }
}
