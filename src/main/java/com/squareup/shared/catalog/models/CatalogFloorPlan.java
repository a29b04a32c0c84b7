/*
 * Immutable view of a floor plan with its name, width, height and ordinal. Unset fields read as an
 * empty name or the FloorPlan defaults. The Builder keeps the floor plan's id and the wrapper's id
 * equal and joins the two in build(). Unlike the other models here, the class and its Builder are
 * not final.
 */
package com.squareup.shared.catalog.models;

import com.squareup.api.items.FloorPlan;
import com.squareup.shared.catalog.data.models.CatalogModelObject;

import shadow.com.squareup.api.sync.ObjectWrapper;
import shadow.com.squareup.wire.Wire;

/**
 * Immutable type that wraps a {@link FloorPlan}
 */
public class CatalogFloorPlan extends CatalogObject<FloorPlan> {

  protected CatalogFloorPlan(ObjectWrapper backingObject) {
    super(backingObject);
  }

  public String getName() {
    return Wire.get(object().name, "");
  }

  public int getHeight() {
    return Wire.get(object().height, FloorPlan.DEFAULT_HEIGHT);
  }

  public int getWidth() {
    return Wire.get(object().width, FloorPlan.DEFAULT_WIDTH);
  }

  public int getOrdinal() {
    return Wire.get(object().ordinal, FloorPlan.DEFAULT_ORDINAL);
  }

  public Builder newBuilder() {
    return new Builder(this);
  }

  public static class Builder implements CatalogModelObject.Builder<CatalogFloorPlan> {
    private final ObjectWrapper.Builder wrapper;
    private final FloorPlan.Builder floorPlan;

    public Builder() {
      wrapper = CatalogObjectType.FLOOR_PLAN.createWrapper();
      // The new floor plan takes the wrapper's id so both ids match from the start.
      floorPlan = new FloorPlan.Builder().id(wrapper.object_id.id);
    }

    public Builder(CatalogFloorPlan floorPlan) {
      wrapper = floorPlan.getBackingObject().newBuilder();
      this.floorPlan = wrapper.floor_plan.newBuilder();
    }

    /**
     * Sets the id on both the floor plan and the wrapper so the two stay equal.
     */
    public Builder setId(String id) {
      floorPlan.id(id);
      wrapper.object_id(wrapper.object_id.newBuilder().id(id).build());
      return this;
    }

    public Builder setName(String name) {
      floorPlan.name(name);
      return this;
    }

    public Builder setWidth(int width) {
      floorPlan.width(width);
      return this;
    }

    public Builder setHeight(int height) {
      floorPlan.height(height);
      return this;
    }

    public Builder setOrdinal(int ordinal) {
      floorPlan.ordinal(ordinal);
      return this;
    }

    @Override public CatalogFloorPlan build() {
      // The floor plan is placed into the wrapper only here, so setter calls take effect only in a
      // later build().
      wrapper.floor_plan(floorPlan.build());
      return new CatalogFloorPlan(wrapper.build());
    }
  }
}
