/*
 * Base class for the catalog object wrappers. It holds the backing proto, builds the model key
 * from the proto's type and id, and answers questions about id, version, encoding, equality and
 * location availability. Subclasses call this constructor first and then check that their own
 * payload is present.
 */
package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.shared.catalog.data.models.CatalogModelObject;
import com.squareup.shared.catalog.data.models.CatalogModelObjectType;
import com.squareup.shared.catalog.utils.PreconditionUtils;

import java.util.List;

import shadow.com.squareup.wire.Wire;

public abstract class CatalogConnectV2Object extends ModelObject<CatalogConnectV2ObjectType>
    implements CatalogModelObject<CatalogObject> {

  protected final CatalogObject backingObject;

  protected CatalogConnectV2Object(CatalogObject backingObject) {
    // The key's type comes from passing the proto type's numeric value through the registry, so
    // the type field must be set.
    super(
        new ModelObjectKey<>(
            CatalogModelObjectRegistry.INSTANCE.typeFromRaw(
                backingObject.type.getValue()
            ),
            backingObject.id
        )
    );
    this.backingObject = PreconditionUtils.nonNull(backingObject, "backing object");
  }

  @Override
  public String getId() {
    return backingObject.id;
  }

  /**
   * A unique identifier for the object.
   *
   * @return A string uniquely identifying the catalog object.
   */
  @Override
  public String getMerchantCatalogObjectToken() {
    return getId();
  }

  /** Returns the underlying proto message object. */
  @Override
  public CatalogObject getBackingObject() {
    return backingObject;
  }

  /** Returns the version number of this catalog object. */
  public long getVersion() {
    // An unset version reads as the proto's default version.
    return Wire.get(backingObject.version, CatalogObject.DEFAULT_VERSION);
  }

  @Override
  public byte[] toByteArray() {
    return backingObject.encode();
  }

  @Override
  public boolean equals(Object o) {
    // Two wrappers are equal only when they are the same class and hold equal protos. Wrappers of
    // different subclasses are never equal, even with equal protos.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CatalogConnectV2Object that = (CatalogConnectV2Object) o;

    return getBackingObject().equals(that.getBackingObject());
  }

  @Override
  public CatalogModelObjectType getModelObjectType() {
    // Reads the model type from the enum constant behind this object's key.
    return getType().modelObjectType;
  }

  /**
   * Determine whether this catalog object is available at the given location.
   */
  public boolean isAvailableAtLocation(String locationId) {
    // With present_at_all_locations on, only the absent list excludes a location; otherwise only
    // the present list includes one. For example, all-on with absent [X] gives X false and Y true,
    // while all-off with present [Y] gives Y true and X false.
    if (presentAtAllLocations()) {
      return !locationsAbsentAt().contains(locationId);
    } else {
      return locationsAvailableAt().contains(locationId);
    }
  }

  public boolean presentAtAllLocations() {
    // An unset flag reads as the proto default.
    return Wire.get(backingObject.present_at_all_locations,
        CatalogObject.DEFAULT_PRESENT_AT_ALL_LOCATIONS);
  }

  public List<String> locationsAvailableAt() {
    return backingObject.present_at_location_ids;
  }

  public List<String> locationsAbsentAt() {
    return backingObject.absent_at_location_ids;
  }

}
