package com.squareup.protos.connect.v2.merchant_catalog.resources;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Represents the selection type of a CatalogModifierList object.
 */
public enum CatalogModifierListSelectionType implements WireEnum {
  /**
   * Allows selection of a single CatalogModifier in a CatalogModifierList.
   */
  SINGLE(0),

  /**
   * Allows selection of multiple CatalogModifiers in a CatalogModifierList.
   */
  MULTIPLE(1);

  /**
   * Decodes through fromValue below; an unknown number raises EnumConstantNotFoundException, and
   * the message decoder catches it.
   */
  public static final ProtoAdapter<CatalogModifierListSelectionType> ADAPTER = new ProtoAdapter_CatalogModifierListSelectionType();

  private final int value;

  CatalogModifierListSelectionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CatalogModifierListSelectionType fromValue(int value) {
    // Returns null for any other number; the wire values 0 and 1 must never be renumbered, or
    // encoded data will change meaning.
    switch(value) {
      case 0: return SINGLE;
      case 1: return MULTIPLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogModifierListSelectionType extends EnumAdapter<CatalogModifierListSelectionType> {
    ProtoAdapter_CatalogModifierListSelectionType() {
      super(CatalogModifierListSelectionType.class);
    }

    @Override
    protected CatalogModifierListSelectionType fromValue(int value) {
      return CatalogModifierListSelectionType.fromValue(value);
    }
  }
}
