/*
 * Tender history for a tab, which adds the customer's name to TenderHistory. Its Builder fixes the
 * type to TAB, and buildUpon copies the name back, so withTip and withoutTip keep it.
 */
package com.squareup.billhistory.model;

/**
 * A tender paid on a customer's tab, which names the customer.
 */
public class TabTenderHistory extends TenderHistory {
  public static class Builder extends TenderHistory.Builder<TabTenderHistory, Builder> {
    private String customerName;

    public Builder() {
      super(Type.TAB);
    }

    /**
     * The name is copied here because super.from copies only the base fields before returning this
     * builder.
     */
    @Override public Builder from(TabTenderHistory copyFrom) {
      this.customerName = copyFrom.customerName;
      return super.from(copyFrom);
    }

    public Builder customerName(String customerName) {
      this.customerName = customerName;
      return this;
    }

    @Override public TabTenderHistory build() {
      return new TabTenderHistory(this);
    }
  }

  public final String customerName;

  private TabTenderHistory(Builder builder) {
    super(builder);
    this.customerName = builder.customerName;
  }

  @Override public Builder buildUpon() {
    return new Builder().from(this);
  }
}
