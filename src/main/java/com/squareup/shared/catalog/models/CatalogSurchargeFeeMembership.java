/*
 * Exposes a SurchargeFeeMembership, which joins a surcharge to a Fee (the type that backs taxes),
 * as catalog cross-references. getRelations maps the two surcharge-fee relation constants to the
 * surcharge id and the fee id. getReferentTypes names SURCHARGE and FEE. Because a missing
 * reference reads as an empty string, the relation map holds both keys on every call, each with a
 * one-element list. The Builder can only copy an existing membership.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.SurchargeFeeMembership;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectWrapper;

/**
 * A SurchargeFeeMembership links a Surcharge to a Fee.
 */
public class CatalogSurchargeFeeMembership extends CatalogObject<SurchargeFeeMembership> {

  /**
   * Creates a new {@link com.squareup.shared.catalog.models.CatalogSurchargeFeeMembership}
   * instance.
   *
   * @param wrapped The {@link shadow.com.squareup.api.sync.ObjectWrapper} containing a
   * {@link com.squareup.api.items.SurchargeFeeMembership}
   */
  public CatalogSurchargeFeeMembership(ObjectWrapper wrapped) {
    super(wrapped);
  }

  /**
   * Return the id of the Surcharge for this membership.
   */
  public String getSurchargeId() {
    // Falls back to an empty string when the surcharge reference is absent, or when it is present
    // but has a null id. getFeeId follows the same rule for the fee.
    return object().surcharge != null && object().surcharge.id != null
        ? object().surcharge.id
        : "";
  }

  /**
   * Returns the id of the Fee for this membership.
   */
  public String getFeeId() {
    return object().fee != null && object().fee.id != null
        ? object().fee.id
        : "";
  }

  @Override
  public Map<CatalogRelation, List<String>> getRelations() {
    // Both entries are added even when an id is empty, so callers may get a list containing only
    // "". The returned map cannot be modified.
    final Map<CatalogRelation, List<String>> result = new HashMap<>();
    result.put(CatalogRelation.REF_SURCHARGE_FEE_MEMBERSHIP_SURCHARGE,
        Collections.singletonList(getSurchargeId()));
    result.put(CatalogRelation.REF_SURCHARGE_FEE_MEMBERSHIP_TAX,
        Collections.singletonList(getFeeId()));
    return Collections.unmodifiableMap(result);
  }

  @Override
  public List<Type> getReferentTypes() {
    // Lists SURCHARGE before FEE, the same order as the relation entries. Arrays.asList returns a
    // fixed-size list.
    return Arrays.asList(Type.SURCHARGE, Type.FEE);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * Builder for {@link CatalogSurchargeFeeMembership}.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogSurchargeFeeMembership> {
    private final ObjectWrapper.Builder wrapper;
    private final SurchargeFeeMembership.Builder surchargeFeeMembership;

    /**
     * The only constructor copies an existing membership, and the builder has no setters. build
     * therefore re-wraps the same membership proto.
     */
    public Builder(CatalogSurchargeFeeMembership catalogSurcharge) {
      wrapper = catalogSurcharge.getBackingObject().newBuilder();
      surchargeFeeMembership = wrapper.surcharge_fee_membership.newBuilder();
    }

    /**
     * Sets the built membership proto into the wrapper before building the wrapper, so the two
     * stay consistent.
     */
    @Override public CatalogSurchargeFeeMembership build() {
      wrapper.surcharge_fee_membership(surchargeFeeMembership.build());
      return new CatalogSurchargeFeeMembership(wrapper.build());
    }
  }
}
