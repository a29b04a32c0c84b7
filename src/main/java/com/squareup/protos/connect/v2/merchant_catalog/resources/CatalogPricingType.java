/*
 * Maps wire numbers 0 and 1 to the fixed and variable pricing constants and back for protobuf
 * encoding. getValue supplies the number to write, and the nested adapter resolves decoded numbers
 * through fromValue.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

public enum CatalogPricingType implements WireEnum {
    FIXED_PRICING(0),

    VARIABLE_PRICING(1);

    public static final ProtoAdapter<CatalogPricingType> ADAPTER = new ProtoAdapter_CatalogPricingType();

    private final int value;

    private CatalogPricingType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CatalogPricingType fromValue(int value) {
        // Only 0 and 1 are known; any other number, such as 2, returns null, which the adapter
        // hands back so the decoder can treat it as an unrecognized value.
        switch (value) {
            case 0: return FIXED_PRICING;
            case 1: return VARIABLE_PRICING;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    private static final class ProtoAdapter_CatalogPricingType extends EnumAdapter<CatalogPricingType> {
        ProtoAdapter_CatalogPricingType() {
            super(CatalogPricingType.class);
        }

        @Override
        protected CatalogPricingType fromValue(int value) {
            return CatalogPricingType.fromValue(value);
        }
    }
}
