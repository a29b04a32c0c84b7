/*
 * Gives read access to a Placeholder message held in a synced ObjectWrapper, falling back to an
 * empty name and the default placeholder type when those fields are unset.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Placeholder;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

public final class CatalogPlaceholder extends CatalogObject<Placeholder> {
  public CatalogPlaceholder(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public Placeholder.PlaceholderType getPlaceholderType() {
    return Wire.get(object().placeholder_type, Placeholder.DEFAULT_PLACEHOLDER_TYPE);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogPlaceholder> {
    private final ObjectWrapper.Builder wrapper;
    private final Placeholder.Builder placeholder;

    /**
     * Only an existing placeholder can seed this builder, and it has no setters, so build()
     * reassembles a wrapper with the same placeholder content.
     */
    public Builder(CatalogPlaceholder catalogPlaceholder) {
      wrapper = catalogPlaceholder.getBackingObject().newBuilder();
      placeholder = wrapper.placeholder.newBuilder();
    }

    @Override public CatalogPlaceholder build() {
      wrapper.placeholder(placeholder.build());
      return new CatalogPlaceholder(wrapper.build());
    }
  }
}
