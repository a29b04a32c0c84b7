package squareup.items.merchant;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * The kind of a catalog object (CatalogObject.type, AttributeDefinition's visibility). Only the
 * kinds that this tree names are listed; decoding another number yields null.
 */
public enum CatalogObjectType implements WireEnum {
  /**
   * Default value; not a meaningful type.
   */
  DO_NOT_USE(0),

  ITEM(1),

  ITEM_VARIATION(3);

  public static final ProtoAdapter<CatalogObjectType> ADAPTER = new ProtoAdapter_CatalogObjectType();

  private final int value;

  private CatalogObjectType(int value) {
    this.value = value;
  }

  public static CatalogObjectType fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return ITEM;
      case 3: return ITEM_VARIATION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_CatalogObjectType extends EnumAdapter<CatalogObjectType> {
    ProtoAdapter_CatalogObjectType() {
      super(CatalogObjectType.class);
    }

    @Override
    protected CatalogObjectType fromValue(int value) {
      return CatalogObjectType.fromValue(value);
    }
  }
}
