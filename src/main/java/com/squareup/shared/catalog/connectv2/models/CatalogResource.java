/*
 * Wraps a catalog object carrying resource data with a name and a description, both read as empty
 * strings when unset. Its builder keeps separate builders for the outer object and the resource
 * payload, and joins them in build(). New builders get the resource type but no id until setId is
 * called. setLocation restricts the object to exactly one location.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.Resource;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.Collections;

import shadow.com.squareup.wire.Wire;

public final class CatalogResource extends CatalogConnectV2Object {

  public CatalogResource(CatalogObject backingObject) {
    super(backingObject);
    // Both getters read resource_data directly, relying on this check.
    PreconditionUtils.nonNull(backingObject.resource_data, "Resource data");
  }

  public String getResourceName() {
    return Wire.get(backingObject.resource_data.name, "");
  }

  public String getResourceDescription() {
    return Wire.get(backingObject.resource_data.description, "");
  }

  public CatalogResource.Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogResource> {

    private final CatalogObject.Builder backingObject;
    private final Resource.Builder resource;

    public Builder() {
      backingObject = new CatalogObject.Builder().type(CatalogObjectType.RESOURCE);
      resource = new Resource.Builder();
    }

    /**
     * @see CatalogResource#newBuilder()
     */
    private Builder(CatalogResource amounts) {
      // Both builders start from the given resource's current fields, so id, type and locations
      // carry over.
      backingObject = amounts.backingObject.newBuilder();
      resource = amounts.backingObject.resource_data.newBuilder();
    }

    public Builder setId(String id) {
      backingObject.id(id);
      return this;
    }

    public Builder setLocation(String locationId) {
      // Turning off present_at_all_locations, listing only locationId and emptying the absent list
      // together make the object present at that single location, replacing any earlier location
      // settings.
      backingObject.present_at_all_locations(false);
      backingObject.present_at_location_ids(Collections.singletonList(locationId));
      backingObject.absent_at_location_ids(Collections.emptyList());
      return this;
    }

    public Builder setResourceName(String name) {
      resource.name(name);
      return this;
    }

    public Builder setResourceDescription(String description) {
      resource.description(description);
      return this;
    }

    @Override public CatalogResource build() {
      // The resource data is attached only here, and the constructor's check then finds it set.
      return new CatalogResource(backingObject.resource_data(resource.build()).build());
    }
  }
}
