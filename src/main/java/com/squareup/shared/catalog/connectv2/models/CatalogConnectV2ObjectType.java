/*
 * Lists the catalog object kinds that have wrappers, pairing each proto type with its wrapper
 * class and model type. The stable identifier is the proto enum's numeric value, not the ordinal,
 * so reordering the constants does not change it. fromStableIdentifier reverses the mapping by
 * scanning the constants and throws for any value not listed.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;

public enum CatalogConnectV2ObjectType implements ModelObjectType<CatalogConnectV2ObjectType> {

  CATEGORY(CatalogObjectType.CATEGORY, CatalogConnectV2Category.class, CatalogModelObjectType.CATEGORY),
  COMPONENT(CatalogObjectType.COMPONENT, CatalogComponent.class, CatalogModelObjectType.COMPONENT),
  COMPOSITION(CatalogObjectType.COMPOSITION, CatalogComposition.class, CatalogModelObjectType.COMPOSITION),
  DISCOUNT(CatalogObjectType.DISCOUNT, CatalogConnectV2Discount.class, CatalogModelObjectType.DISCOUNT),
  ITEM(CatalogObjectType.ITEM, CatalogConnectV2Item.class, CatalogModelObjectType.ITEM),
  ITEM_OPTION(CatalogObjectType.ITEM_OPTION, CatalogItemOption.class, CatalogModelObjectType.ITEM_OPTION),
  ITEM_OPTION_VALUE(
      CatalogObjectType.ITEM_OPTION_VAL,
      CatalogItemOptionValue.class,
      CatalogModelObjectType.ITEM_OPTION_VALUE
  ),
  ITEM_VARIATION(
      CatalogObjectType.ITEM_VARIATION,
      CatalogConnectV2ItemVariation.class,
      CatalogModelObjectType.ITEM_VARIATION
  ),
  MEASUREMENT_UNIT(
      CatalogObjectType.MEASUREMENT_UNIT,
      CatalogMeasurementUnit.class,
      CatalogModelObjectType.MEASUREMENT_UNIT
  ),
  /**
   * Modifier lists map to the ITEM_MODIFIER_LIST model type.
   */
  MODIFIER_LIST(CatalogObjectType.MODIFIER_LIST, CatalogConnectV2ModifierList.class, CatalogModelObjectType.ITEM_MODIFIER_LIST),
  QUICK_AMOUNTS_SETTINGS(
      CatalogObjectType.QUICK_AMOUNTS_SETTINGS,
      CatalogQuickAmounts.class,
      CatalogModelObjectType.QUICK_AMOUNTS_SETTINGS
  ),

  RESOURCE(
      CatalogObjectType.RESOURCE,
      CatalogResource.class,
      CatalogModelObjectType.RESOURCE
  ),

  TAX(CatalogObjectType.TAX, CatalogConnectV2Tax.class, CatalogModelObjectType.TAX);

  private final CatalogObjectType protoType;
  private final Class<? extends CatalogConnectV2Object> objectClass;
  /**
   * Package-private so CatalogConnectV2Object.getModelObjectType can read it directly.
   */
  final CatalogModelObjectType modelObjectType;

  CatalogConnectV2ObjectType(
      CatalogObjectType protoType,
      Class<? extends CatalogConnectV2Object> objectClass,
      CatalogModelObjectType modelObjectType
  ) {
    this.protoType = protoType;
    this.objectClass = objectClass;
    this.modelObjectType = modelObjectType;
  }

  @Override
  public long getStableIdentifier() {
    // Comes straight from the proto enum, so two constants sharing a proto type would make
    // fromStableIdentifier return the first.
    return protoType.getValue();
  }

  public Class<? extends CatalogConnectV2Object> getObjectClass() {
    return objectClass;
  }

  public static CatalogConnectV2ObjectType fromStableIdentifier(long stableIdentifier) {
    // A linear scan in declaration order that returns the first match.
    for (CatalogConnectV2ObjectType testValue : values()) {
      if (testValue.getStableIdentifier() == stableIdentifier) {
        return testValue;
      }
    }
    // Unknown values throw instead of returning null.
    throw new IllegalArgumentException(
        "Do not support type with stableIdentifier " + stableIdentifier);
  }
}
