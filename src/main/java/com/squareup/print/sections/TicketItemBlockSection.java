/*
 * Groups ticket item sections under one dining-option header, or under a divider when there is no
 * name, and renders them as a bitmap or as text.
 */
package com.squareup.print.sections;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.text.ImpactTextBuilder;
import com.squareup.util.Objects;

import java.util.List;

/**
 * a section that groups tickets by dining option
 */
public class TicketItemBlockSection {

  public final List<TicketItemSection> items;
  public final String diningOptionName;

  public TicketItemBlockSection(List<TicketItemSection> items, String diningOptionName) {
    this.items = items;
    this.diningOptionName = diningOptionName;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    if (diningOptionName != null) {
      builder.diningOptionHeader(diningOptionName, false);
    } else {
      builder.mediumDivider();
    }
    builder.tinySpace();
    for (TicketItemSection t : items) {
      t.renderBitmap(builder);
    }
    builder.tinySpace();
  }

  /**
   * The same maxQuantityWidth is passed to every item so their quantities line up in the text
   * layout; maxQuantityWidth() below supplies such a value.
   */
  public void renderText(ImpactTextBuilder builder, int maxQuantityWidth) {
    if (diningOptionName != null) {
      builder.diningOptionHeader(diningOptionName);
    } else {
      builder.divider();
    }
    for (TicketItemSection t : items) {
      t.renderText(builder, maxQuantityWidth);
    }
  }

  /**
   * Returns the length of the longest quantity string in any of the contained
   * {@link TicketItemSection}s.
   */
  public int maxQuantityWidth() {
    // Returns the widest quantity string in characters. For example, quantities "2" and "12" give
    // 2, and an empty list gives 0.
    int maxQuantityWidth = 0;
    for (TicketItemSection section : items) {
      maxQuantityWidth = Math.max(maxQuantityWidth, section.quantity.length());
    }
    return maxQuantityWidth;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TicketItemBlockSection)) return false;
    TicketItemBlockSection other = (TicketItemBlockSection) o;
    return Objects.equal(items, other.items)
        && Objects.equal(diningOptionName, other.diningOptionName);
  }

  @Override
  public int hashCode() {
    // Requires items to be non-null. A null dining option name adds nothing, so the hash is then
    // just the hash of the list.
    int result = items.hashCode();
    if (diningOptionName != null) result = 31 * result + diningOptionName.hashCode();
    return result;
  }
}
