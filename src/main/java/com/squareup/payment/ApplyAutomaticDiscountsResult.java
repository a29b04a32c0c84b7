/*
 * Records the outcome of applying automatic discounts across cart items: counts of additions,
 * removals and splits, plus replacement cart items grouped by itemization token. The Builder
 * accumulates these through its increment and add calls. build then wraps the collected map in an
 * unmodifiable view for the result.
 */
package com.squareup.payment;

import com.squareup.checkout.CartItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Given automatic discount application on all line items in the cart, contain the result.
 */
public class ApplyAutomaticDiscountsResult {
  private final int added;
  private final int removed;
  private final int split;
  private final Map<String, List<CartItem>> replacements;

  public ApplyAutomaticDiscountsResult(int added, int removed, int split,
      Map<String, List<CartItem>> replacements) {
    this.added = added;
    this.removed = removed;
    this.split = split;
    // The map is wrapped, not copied, so later changes made through the Builder that produced it
    // still show through. The lists inside the map also remain mutable.
    this.replacements = Collections.unmodifiableMap(replacements);
  }

  public int getAdded() {
    return added;
  }

  public int getRemoved() {
    return removed;
  }

  public int getSplit() {
    return split;
  }

  public Map<String, List<CartItem>> getReplacements() {
    return replacements;
  }

  /**
   * True if any of the three counters is positive; for example, one split with no additions or
   * removals counts as a change.
   */
  public boolean anyChanged() {
    return added > 0 || removed > 0 || split > 0;
  }

  public static class Builder {
    private int added = 0;
    private int removed = 0;
    private int split = 0;
    private Map<String, List<CartItem>> replacements = new TreeMap<>();

    public Builder incrementAdded() {
      added++;
      return this;
    }

    public Builder incrementRemoved() {
      removed++;
      return this;
    }

    public Builder incrementSplit() {
      split++;
      return this;
    }

    /**
     * Creates the list the first time a token appears, so repeated calls with the same token
     * append in call order. The TreeMap keeps the tokens sorted.
     */
    public Builder addReplacement(String itemizationToken, CartItem replacement) {
      if (!replacements.containsKey(itemizationToken)) {
        replacements.put(itemizationToken, new ArrayList<CartItem>());
      }
      replacements.get(itemizationToken).add(replacement);
      return this;
    }

    public ApplyAutomaticDiscountsResult build() {
      return new ApplyAutomaticDiscountsResult(added, removed, split, replacements);
    }
  }
}
