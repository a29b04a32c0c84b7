package com.squareup.shared.catalogFacade.models;

/**
 * Defines required item fee membership properties the POS library uses from the CatalogObject model.
 * All properties should be matched with its corresponding ItemFeeMembershipData in the
 * {@link com.squareup.catalog.CatalogObject} field
 */
public interface ItemFeeMembershipFacade {

    /**
     * CatalogObject.getId().
     */
    String getId();

    /**
     * ItemFeeMembershipData.getItemId().
     */
    String getItemId();

    /**
     * ItemFeeMembershipData.getTaxId().
     */
    String getTaxId();
}
