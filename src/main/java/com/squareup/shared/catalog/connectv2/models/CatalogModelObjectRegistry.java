/*
 * Maps catalog protocol-buffer objects, raw type numbers and model classes to
 * CatalogConnectV2ObjectType values and their wrapper classes. parse decodes bytes with the
 * CatalogObject adapter and passes the result to objectFromProtoObject. That method reads the
 * object's type number, turns it into a CatalogConnectV2ObjectType and constructs the matching
 * wrapper. One shared instance is held in INSTANCE.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

import java.io.IOException;

public class CatalogModelObjectRegistry
    implements ModelObjectRegistry<CatalogConnectV2Object, CatalogConnectV2ObjectType> {

  public static CatalogModelObjectRegistry INSTANCE = new CatalogModelObjectRegistry();

  @SuppressWarnings("unchecked")
  @Override public <T extends CatalogConnectV2Object> T parse(byte[] blob) throws IOException {
    // The cast is unchecked, so a wrong target type surfaces as a ClassCastException in the
    // caller; decode failures propagate as IOException.
    return (T) objectFromProtoObject(CatalogObject.ADAPTER.decode(blob));
  }

  @Override public <T extends CatalogConnectV2Object> ModelObjectType typeFromModelClass(
      Class<T> type) {
    // Returns the first constant, in declaration order, whose object class is the given class or a
    // subclass of it. Passing a common supertype therefore matches whichever such constant is
    // declared first.
    for (CatalogConnectV2ObjectType candidateType : CatalogConnectV2ObjectType.values()) {
      if (type.isAssignableFrom(candidateType.getObjectClass())) {
        return candidateType;
      }
    }

    throw new IllegalArgumentException("Do not support class " + type.getName());
  }

  @Override public CatalogConnectV2ObjectType typeFromRaw(long stableTypeNumber) {
    return CatalogConnectV2ObjectType.fromStableIdentifier(stableTypeNumber);
  }

  public CatalogConnectV2Object objectFromProtoObject(CatalogObject protoObject) {
    // The proto enum's numeric value is used as the stable identifier, so the two numbering
    // schemes have to agree for the lookup to find the right type.
    CatalogConnectV2ObjectType type = typeFromRaw(protoObject.type.getValue());
    switch (type) {
      case ITEM:
        return new CatalogConnectV2Item(protoObject);
      case CATEGORY:
        return new CatalogConnectV2Category(protoObject);
      case DISCOUNT:
        return new CatalogConnectV2Discount(protoObject);
      case MODIFIER_LIST:
        return new CatalogConnectV2ModifierList(protoObject);
      case TAX:
        return new CatalogConnectV2Tax(protoObject);
      case ITEM_OPTION:
        return new CatalogItemOption(protoObject);
      case ITEM_VARIATION:
        return new CatalogConnectV2ItemVariation(protoObject);
      case ITEM_OPTION_VALUE:
        return new CatalogItemOptionValue(protoObject);
      case QUICK_AMOUNTS_SETTINGS:
        return new CatalogQuickAmounts(protoObject);
      case MEASUREMENT_UNIT:
        return new CatalogMeasurementUnit(protoObject);
      case COMPONENT:
        return new CatalogComponent(protoObject);
      case COMPOSITION:
        return new CatalogComposition(protoObject);
      case RESOURCE:
        return new CatalogResource(protoObject);
      // Reached for any type constant not listed above. Wrappers shown here, such as
      // CatalogMeasurementUnit, also throw if their payload field is missing.
      default:
        throw new IllegalArgumentException("Do not support type " + type);
    }
  }
}
