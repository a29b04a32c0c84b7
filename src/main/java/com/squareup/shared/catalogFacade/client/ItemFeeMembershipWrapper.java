/*
 * Presents a CatalogItemFeeMembership, which links an item to a fee, as an ItemFeeMembershipFacade
 * by delegating each getter.
 */
package com.squareup.shared.catalogFacade.client;

import com.squareup.shared.catalog.models.CatalogItemFeeMembership;
import com.squareup.shared.catalogFacade.models.ItemFeeMembershipFacade;

public class ItemFeeMembershipWrapper implements ItemFeeMembershipFacade {

  private CatalogItemFeeMembership catalogItemFeeMembership;

  public ItemFeeMembershipWrapper(CatalogItemFeeMembership catalogItemFeeMembership) {
    this.catalogItemFeeMembership = catalogItemFeeMembership;
  }

  @Override
  public String getId() {
    return catalogItemFeeMembership.getId();
  }

  @Override
  public String getItemId() {
    return catalogItemFeeMembership.getItemId();
  }

  /**
   * The facade calls the fee a tax, so the tax id is the membership's fee id.
   */
  @Override
  public String getTaxId() {
    return catalogItemFeeMembership.getFeeId();
  }
}
