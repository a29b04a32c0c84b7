/*
 * Maps the wire numbers 0, 1 and 2 to three enum constants and back, so a pricing rule's
 * application mode can be read from and written to protobuf bytes. getValue supplies the number
 * written on encode, and the nested adapter turns each decoded number into a constant through
 * fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CatalogPricingRuleApplicationMode implements WireEnum {
    PRICING_RULE_APPLICATION_MODE_DO_NOT_USE(0),

    AUTOMATIC(1),

    ATTACHED(2);

    public static final ProtoAdapter<CatalogPricingRuleApplicationMode> ADAPTER = new ProtoAdapter_CatalogPricingRuleApplicationMode();

    private final int value;

    private CatalogPricingRuleApplicationMode(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CatalogPricingRuleApplicationMode fromValue(int value) {
        // Any number outside 0 to 2, such as 3 or -1, falls to default and yields null rather than
        // an exception, so callers must check the result for null.
        switch (value) {
            case 0: return PRICING_RULE_APPLICATION_MODE_DO_NOT_USE;
            case 1: return AUTOMATIC;
            case 2: return ATTACHED;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_CatalogPricingRuleApplicationMode extends EnumAdapter<CatalogPricingRuleApplicationMode> {
        ProtoAdapter_CatalogPricingRuleApplicationMode() {
            super(CatalogPricingRuleApplicationMode.class);
        }

        @Override
        protected CatalogPricingRuleApplicationMode fromValue(int value) {
            return CatalogPricingRuleApplicationMode.fromValue(value);
        }
    }
}
