/*
 * Holds an item image's synced record and exposes its URL, which is empty when unset, and its
 * merchant catalog token, which is null when there is no reference. newBuilder and builder both
 * return a Builder over this image. The Builder can also create a fresh image whose id follows the
 * wrapper's generated id, set the URL, override the id for tests, and build a new CatalogItemImage
 * by storing the image message in the wrapper.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemImage;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A model layer object that represents an image as part of a {@link CatalogItem}.
 */
public final class CatalogItemImage extends CatalogObject<ItemImage> {

  @Override public String getMerchantCatalogObjectToken() {
    return this.object().catalog_object_reference == null ? null
        : this.object().catalog_object_reference.catalog_object_token;
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public String getUrl() {
    return Wire.get(this.object().url, "");
  }

  public Builder builder() {
    return new Builder(this);
  }

  protected CatalogItemImage(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public static final class Builder implements CatalogModelObject.Builder<CatalogItemImage> {
    private final ObjectWrapper.Builder wrapper;
    private final ItemImage.Builder image;

    public Builder() {
      this.wrapper = CatalogObjectType.ITEM_IMAGE.createWrapper();
      // Seeds the image id from the wrapper's generated id so that both start equal.
      this.image = new ItemImage.Builder().id(this.wrapper.object_id.id);
    }

    public Builder(CatalogItemImage image) {
      this.wrapper = image.getBackingObject().newBuilder();
      this.image = this.wrapper.item_image.newBuilder();
    }

    public Builder setUrl(String url) {
      image.url(url);
      return this;
    }

    public Builder setIdForTest(String id) {
      ObjectId objectId = Wire.get(this.wrapper.object_id, new ObjectId.Builder().build());
      // Keeps the other ObjectId fields while replacing the id, then sets the same id on the image
      // so that the wrapper and the image agree.
      this.wrapper.object_id = objectId.newBuilder()
          .id(id)
          .build();
      image.id(id);
      return this;
    }

    @Override
    public CatalogItemImage build() {
      // The image message is written into the wrapper only here, so setters called after build()
      // affect only later builds.
      this.wrapper.item_image(image.build());
      return new CatalogItemImage(this.wrapper.build());
    }
  }
}
