/*
 * Response body carrying activation setup data, on top of the success and error fields of
 * SimpleResponse: business categories with optional subcategories, revenue entries and a shipping
 * message. Getters turn a missing list into an empty one, so callers never get a null list, and
 * otherwise return read-only views over the stored lists. Categories, subcategories and revenue
 * entries print as their description.
 */
package com.squareup.server.activation;

import com.squareup.server.SimpleResponse;

import java.util.Collections;
import java.util.List;

public class ActivationResources extends SimpleResponse {
  private final List<BusinessCategory> business_categories;
  private final List<RevenueEntry> estimated_revenue;
  private final String shipping_message;

  public ActivationResources() {
    // Defaults to an unsuccessful response with every field null, and the getters still return
    // empty lists.
    this(false, null, null, null, null, null);
  }

  public ActivationResources(boolean success, String errorCode, String errorMessage,
      String shippingMessage, List<BusinessCategory> businessCategories,
      List<RevenueEntry> estimatedRevenue) {
    super(success, errorCode, errorMessage);
    shipping_message = shippingMessage;
    business_categories = businessCategories;
    estimated_revenue = estimatedRevenue;
  }

  public List<BusinessCategory> getBusinessCategories() {
    // Collections.unmodifiableList returns a view, so callers cannot add or remove entries, but
    // changes to the list passed into the constructor still show through.
    return business_categories == null
        ? Collections.<BusinessCategory>emptyList()
        : Collections.unmodifiableList(business_categories);
  }

  public List<RevenueEntry> getEstimatedRevenueEntries() {
    return estimated_revenue == null
        ? Collections.<RevenueEntry>emptyList()
        : Collections.unmodifiableList(estimated_revenue);
  }

  public static final class BusinessCategory {
    /**
     * Named values for the skipBusinessInfo argument, so that true reads as "skip" at call sites.
     */
    public static final boolean SKIP_BUSINESS_INFO = true;
    public static final boolean SHOW_BUSINESS_INFO = false;

    public final String key;
    public final String description;
    public final String sub_categories_title;
    private final List<BusinessSubcategory> sub_categories;
    public final boolean skip_business_info;

    public BusinessCategory(String key, String description, boolean skipBusinessInfo,
        String subcategoriesTitle, List<BusinessSubcategory> subcategories) {
      this.key = key;
      this.description = description;
      skip_business_info = skipBusinessInfo;
      sub_categories_title = subcategoriesTitle;
      sub_categories = subcategories;
    }

    public List<BusinessSubcategory> getSubCategories() {
      return sub_categories == null
          ? Collections.<BusinessSubcategory>emptyList()
          : Collections.unmodifiableList(sub_categories);
    }

    @Override public String toString() {
      return description;
    }
  }

  public static final class BusinessSubcategory {
    public final String key;
    public final String description;
    public final boolean skip_business_info;

    public BusinessSubcategory(String key, String description, boolean skipBusinessInfo) {
      this.key = key;
      this.description = description;
      skip_business_info = skipBusinessInfo;
    }

    @Override public String toString() {
      return description;
    }
  }

  public static final class RevenueEntry {
    public final String key;
    public final String description;

    public RevenueEntry(String key, String description) {
      this.key = key;
      this.description = description;
    }

    @Override public String toString() {
      return description;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      // Equality and the hash use only key, so two entries with the same key but different
      // descriptions are equal. A null key makes both methods throw NullPointerException.
      return key.equals(((RevenueEntry) o).key);
    }

    @Override public int hashCode() {
      return key.hashCode();
    }
  }
}
