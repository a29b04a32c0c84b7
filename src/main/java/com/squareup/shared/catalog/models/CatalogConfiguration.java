/*
 * Wraps the catalog configuration object, whose only exposed setting is the page layout: text
 * tiles 3x9 or image tiles 5x5. Values are built through the Builder, which keeps an ObjectWrapper
 * builder and a Configuration builder side by side and joins them only in build(). The static from
 * methods are shortcuts over that Builder. Equality and hashing look only at the page layout, so
 * two configurations with different ids but the same layout compare equal.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.Configuration;
import com.squareup.api.items.PageLayout;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Represents the catalog configuration.
 */
public final class CatalogConfiguration extends CatalogObject<Configuration> {

  public static CatalogConfiguration from(String configurationObjectToken, boolean isTextTiles) {
    return new CatalogConfiguration.Builder().setId(configurationObjectToken).setTileType(
        isTextTiles).build();
  }

  public static CatalogConfiguration from(CatalogConfiguration config, boolean isTextTiles) {
    return new CatalogConfiguration.Builder(config).setTileType(isTextTiles).build();
  }

  public static CatalogConfiguration fromByteArray(byte[] configurationObject) {
    // The cast throws ClassCastException if the bytes decode to some other catalog object type.
    return (CatalogConfiguration) CatalogObjectType.Adapter.objectFromByteArray(
        configurationObject);
  }

  public CatalogConfiguration(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public PageLayout getPageLayout() {
    // An unset layout reads as IMAGE_TILES_5X5, so here it cannot be told apart from an explicit
    // image layout.
    return Wire.get(object().page_layout, PageLayout.IMAGE_TILES_5X5);
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof CatalogConfiguration)) {
      return false;
    } else {
      return ((CatalogConfiguration) obj).getPageLayout().equals(getPageLayout());
    }
  }

  public int hashCode() {
    return getPageLayout().hashCode();
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogConfiguration> {
    private final ObjectWrapper.Builder wrapper;
    private final Configuration.Builder configuration;

    public Builder() {
      // A new configuration is wrapped as a TILE_APPEARANCE object, and its inner id is copied
      // from the wrapper so both ids match from the start.
      wrapper = CatalogObjectType.TILE_APPEARANCE.createWrapper();
      configuration = new Configuration.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogConfiguration config) {
      wrapper = config.getBackingObject().newBuilder();
      configuration = wrapper.configuration.newBuilder();
    }

    /**
     * Writes the id to both the wrapper and the configuration so they keep matching.
     */
    public Builder setId(String id) {
      wrapper.object_id = wrapper.object_id.newBuilder().id(id).build();
      configuration.id(id);
      return this;
    }

    public Builder setTileType(boolean isTextTiles) {
      configuration.page_layout(isTextTiles ? PageLayout.TEXT_TILES_3X9 : PageLayout.IMAGE_TILES_5X5);
      return this;
    }

    @Override public CatalogConfiguration build() {
      // The configuration is attached to the wrapper only here, so setter calls take effect only
      // in a later build().
      wrapper.configuration(configuration.build());
      return new CatalogConfiguration(wrapper.build());
    }
  }
}
