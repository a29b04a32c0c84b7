/*
 * Wraps a synced FloorPlanTile message inside its ObjectWrapper and exposes its fields, using Wire
 * defaults for unset size, rotation, z-order and shape. getRelations and getReferentTypes report
 * the two objects a tile points at: the floor plan that holds it, and the object it stands for,
 * whose type is read from that object's id. Builder either starts a fresh wrapper and seeds the
 * tile id from the wrapper's generated object id, or copies an existing tile's backing object.
 * Setters change only the inner tile builder until build() stores it back into the wrapper and
 * wraps the result.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.FloorPlanTile;
import com.squareup.api.items.Point;
import com.squareup.api.items.Type;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shadow.com.squareup.api.sync.ObjectId;
import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * A FloorPlanTile represents each table tile framed by a FloorPlan model.
 */
public class CatalogFloorPlanTile extends CatalogObject<FloorPlanTile> {
  protected CatalogFloorPlanTile(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public ObjectId getFloorPlan() {
    return this.object().floor_plan;
  }

  public ObjectId getObject() {
    return this.object().object;
  }

  /**
   * Reads the type carried inside the referenced object's ObjectId, so the object reference must
   * be set; both getRelations and getReferentTypes depend on it.
   */
  public Type getObjectType() {
    return this.object().object.type.type;
  }

  /**
   * Wire.get returns the stored height when present and the proto default otherwise; width,
   * rotation and z-order follow the same pattern.
   */
  public int getHeight() {
    return Wire.get(this.object().height, FloorPlanTile.DEFAULT_HEIGHT);
  }

  public int getWidth() {
    return Wire.get(this.object().width, FloorPlanTile.DEFAULT_WIDTH);
  }

  public Point getPosition() {
    return this.object().position;
  }

  public int getRotationAngle() {
    return Wire.get(this.object().rotation_angle, FloorPlanTile.DEFAULT_ROTATION_ANGLE);
  }

  public FloorPlanTile.Shape getShape() {
    // An unset shape reads as RECTANGULAR.
    return Wire.get(this.object().shape, FloorPlanTile.Shape.RECTANGULAR);
  }

  public int getZOrder() {
    // Like height and width, an unset z_order falls back to the Wire default.
    return Wire.get(this.object().z_order, FloorPlanTile.DEFAULT_Z_ORDER);
  }

  public String getColor() {
    return this.object().color;
  }

  /**
   * The first key pairs this tile's type with the target's type, so a tile over one kind of object
   * lands under a different relation than a tile over another kind. LinkedHashMap keeps that entry
   * ahead of the floor-plan entry, and each list holds exactly one id.
   */
  @Override public Map<CatalogRelation, List<String>> getRelations() {
    Map<CatalogRelation, List<String>> result = new LinkedHashMap<>();
    result.put(new CatalogRelation(Type.FLOOR_PLAN_TILE, getObjectType()),
        Collections.singletonList(getObject().id));

    result.put(CatalogRelation.REF_FLOOR_PLAN_TILE_FLOOR_PLAN,
        Collections.singletonList(getFloorPlan().id));

    return Collections.unmodifiableMap(result);
  }

  @Override public List<Type> getReferentTypes() {
    // The second entry depends on this tile's own target, so two tiles can report different
    // referent types.
    return Arrays.asList(
        Type.FLOOR_PLAN,
        getObjectType());
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogFloorPlanTile> {
    private final ObjectWrapper.Builder wrapper;
    private final FloorPlanTile.Builder floorPlanTile;

    public Builder() {
      this.wrapper = CatalogObjectType.FLOOR_PLAN_TILE.createWrapper();
      // Copies the generated wrapper id into the tile so both ids start equal; setId keeps them in
      // step afterwards.
      this.floorPlanTile = new FloorPlanTile.Builder().id(this.wrapper.object_id.id);
    }

    public Builder(CatalogFloorPlanTile floorPlanTile) {
      this.wrapper = floorPlanTile.getBackingObject().newBuilder();
      this.floorPlanTile = this.wrapper.floor_plan_tile.newBuilder();
    }

    public Builder setId(String id) {
      this.floorPlanTile.id(id);
      // Rebuilds the wrapper's ObjectId with the new id while keeping its other fields, so the
      // wrapper id and the tile id stay identical.
      this.wrapper.object_id(this.wrapper.object_id.newBuilder().id(id).build());
      return this;
    }

    public Builder setObject(ObjectId object) {
      this.floorPlanTile.object(object);
      return this;
    }

    public Builder setFloorPlan(String floorPlanId) {
      // Only the id is set on this floor-plan ObjectId and no type is attached, whereas setObject
      // takes a complete ObjectId from the caller.
      this.floorPlanTile.floor_plan(new ObjectId.Builder().id(floorPlanId).build());
      return this;
    }

    public Builder setWidth(int width) {
      this.floorPlanTile.width(width);
      return this;
    }

    public Builder setHeight(int height) {
      this.floorPlanTile.height(height);
      return this;
    }

    public Builder setRotationAngle(int rotationAngle) {
      this.floorPlanTile.rotation_angle(rotationAngle);
      return this;
    }

    public Builder setShape(FloorPlanTile.Shape shape) {
      this.floorPlanTile.shape(shape);
      return this;
    }

    public Builder setZOrder(int zorder) {
      this.floorPlanTile.z_order(zorder);
      return this;
    }

    public Builder setColor(String color) {
      this.floorPlanTile.color(color);
      return this;
    }

    public Builder setPosition(Point point) {
      this.floorPlanTile.position(point);
      return this;
    }

    @Override public CatalogFloorPlanTile build() {
      // The tile message is written into the wrapper only here, so setters called after build()
      // affect only later builds.
      this.wrapper.floor_plan_tile(floorPlanTile.build());
      return new CatalogFloorPlanTile(this.wrapper.build());
    }
  }
}
