/*
 * Immutable view of a dining option, its name and ordinal, held in a sync ObjectWrapper, with a
 * Builder for new or edited copies. The Builder holds a wrapper builder and a DiningOption
 * builder; build() puts the option into the wrapper and wraps the result. Equality and the hash
 * both use id, name and ordinal.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.DiningOption;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.ObjectUtils;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * An immutable wrapper around {@code ObjectWrapper} enabling easy access for {@link DiningOption}
 * model objects.
 */
public final class CatalogDiningOption extends CatalogObject<DiningOption> {

  public static CatalogDiningOption createForTest(String id, String name, int ordinal) {
    return new Builder().setId(id).setName(name).setOrdinal(ordinal).build();
  }

  public CatalogDiningOption(ObjectWrapper backingObject) {
    super(backingObject);
  }

  @Override
  public String getMerchantCatalogObjectToken() {
    // Null when the option carries no catalog object reference.
    return object().catalog_object_reference == null
        ? null
        : object().catalog_object_reference.catalog_object_token;
  }

  public String getName() {
    // An unset name reads as an empty string, so equals and hashCode never call a method on a null
    // name.
    return Wire.get(object().name, "");
  }

  public int getOrdinal() {
    return Wire.get(object().ordinal, DiningOption.DEFAULT_ORDINAL);
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof CatalogDiningOption)) {
      return false;
    } else {
      CatalogDiningOption other = (CatalogDiningOption) obj;
      return getId().equals(other.getId())
          && getName().equals(other.getName())
          && getOrdinal() == other.getOrdinal();
    }
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCode(getId(), getName(), getOrdinal());
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  /**
   * A convenience builder class for {@code DiningOption}s.
   */
  public static final class Builder implements CatalogModelObject.Builder<CatalogDiningOption> {
    private final ObjectWrapper.Builder wrapper;
    private final DiningOption.Builder diningOption;

    public Builder() {
      wrapper = CatalogObjectType.DINING_OPTION.createWrapper();
      // The fresh option takes the wrapper's id so the two agree until setId changes both.
      diningOption = new DiningOption.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogDiningOption diningOption) {
      wrapper = diningOption.getBackingObject().newBuilder();
      // Edits start from the existing wrapper and option; the edited option goes back into the
      // wrapper only in build().
      this.diningOption = wrapper.dining_option.newBuilder();
    }

    public Builder setId(String id) {
      wrapper.object_id = wrapper.object_id.newBuilder().id(id).build();
      diningOption.id(id);
      return this;
    }

    public Builder setName(String name) {
      diningOption.name(name);
      return this;
    }

    public Builder setOrdinal(int ordinal) {
      diningOption.ordinal(ordinal);
      return this;
    }

    @Override
    public CatalogDiningOption build() {
      wrapper.dining_option(diningOption.build());
      return new CatalogDiningOption(wrapper.build());
    }
  }
}
