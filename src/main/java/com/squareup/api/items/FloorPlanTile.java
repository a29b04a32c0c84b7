/*
 * Defines an immutable protocol-buffer message that places one tile on a floor plan. It holds
 * ObjectId references to the plan and to the shown object, a Point position, integer width,
 * height, rotation angle and z order, a Shape and a color string. ADAPTER.decode fills a Builder
 * tag by tag, handing nested fields to ObjectId.ADAPTER and Point.ADAPTER and the shape to
 * Shape.ADAPTER, and build then freezes the Builder into an instance. Unrecognized tags, and shape
 * numbers that Shape does not list, are kept as raw unknown bytes so that re-encoding writes them
 * back. Each field appears in the constructor, newBuilder, equals, hashCode, toString,
 * encodedSize, encode, decode and the Builder, so a new field must be added to all of them.
 */
package com.squareup.api.items;

import shadow.com.squareup.api.sync.ObjectId;

import java.io.IOException;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A tile of a floor plan: the object that it shows and its place, size and shape. Tags numbered in order.
 */
public final class FloorPlanTile extends Message<FloorPlanTile, FloorPlanTile.Builder> {
  /**
   * Codec shared by all instances and handed to Message in the constructor; it delegates the
   * nested fields to ObjectId.ADAPTER and Point.ADAPTER.
   */
  public static final ProtoAdapter<FloorPlanTile> ADAPTER = new ProtoAdapter_FloorPlanTile();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode never apply these defaults: a field that is absent from the wire or never set
   * stays null, shape included, even though DEFAULT_SHAPE is RECTANGULAR.
   */
  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final Integer DEFAULT_ROTATION_ANGLE = 0;

  public static final Integer DEFAULT_Z_ORDER = 0;

  public static final Shape DEFAULT_SHAPE = Shape.RECTANGULAR;

  public static final String DEFAULT_COLOR = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * floor_plan and object are nested messages encoded by ObjectId.ADAPTER under tags 2 and 3; both
   * are stored exactly as given, with no lookup.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId floor_plan;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId object;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.Point#ADAPTER"
  )
  public final Point position;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * rotation_angle is an INT32 like the size fields; under protobuf's int32 encoding a negative
   * value takes ten bytes on the wire, while a value from 0 to 127 takes one.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rotation_angle;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer z_order;

  /**
   * Written as a varint of Shape.getValue; decode turns a number that Shape does not list into an
   * unknown field instead of a value here.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.api.items.FloorPlanTile$Shape#ADAPTER"
  )
  public final Shape shape;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  public FloorPlanTile(String id, ObjectId floor_plan, ObjectId object, Point position, Integer width, Integer height, Integer rotation_angle, Integer z_order, Shape shape, String color) {
    this(id, floor_plan, object, position, width, height, rotation_angle, z_order, shape, color, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, null included; unknownFields holds the raw bytes of tags this
   * class does not model.
   */
  public FloorPlanTile(String id, ObjectId floor_plan, ObjectId object, Point position, Integer width, Integer height, Integer rotation_angle, Integer z_order, Shape shape, String color, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.floor_plan = floor_plan;
    this.object = object;
    this.position = position;
    this.width = width;
    this.height = height;
    this.rotation_angle = rotation_angle;
    this.z_order = z_order;
    this.shape = shape;
    this.color = color;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes, so building an unchanged builder gives an instance
    // equal to this one; the nested ObjectId and Point values are shared by reference, not copied.
    Builder builder = new Builder();
    builder.id = id;
    builder.floor_plan = floor_plan;
    builder.object = object;
    builder.position = position;
    builder.width = width;
    builder.height = height;
    builder.rotation_angle = rotation_angle;
    builder.z_order = z_order;
    builder.shape = shape;
    builder.color = color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FloorPlanTile)) return false;
    FloorPlanTile o = (FloorPlanTile) other;
    // Unknown bytes are compared first, so a tile that kept an unrecognized shape number differs
    // from one that did not, even when all ten fields match; nested messages are compared by their
    // own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(floor_plan, o.floor_plan)
        && Internal.equals(object, o.object)
        && Internal.equals(position, o.position)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(rotation_angle, o.rotation_angle)
        && Internal.equals(z_order, o.z_order)
        && Internal.equals(shape, o.shape)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 as the not-yet-computed mark; the fields are
    // final, so the cached value stays valid, and a real hash of 0 is simply recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, or 0 for null, in declaration order;
      // floor_plan, object and position contribute their own hashCode.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (floor_plan != null ? floor_plan.hashCode() : 0);
      result = result * 37 + (object != null ? object.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (rotation_angle != null ? rotation_angle.hashCode() : 0);
      result = result * 37 + (z_order != null ? z_order.hashCode() : 0);
      result = result * 37 + (shape != null ? shape.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (floor_plan != null) builder.append(", floor_plan=").append(floor_plan);
    if (object != null) builder.append(", object=").append(object);
    if (position != null) builder.append(", position=").append(position);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (rotation_angle != null) builder.append(", rotation_angle=").append(rotation_angle);
    if (z_order != null) builder.append(", z_order=").append(z_order);
    if (shape != null) builder.append(", shape=").append(shape);
    if (color != null) builder.append(", color=").append(color);
    // Fields are appended with a leading ", " and replace turns the first two characters into the
    // prefix: width 2 and height 1 give ", width=2, height=1", then "FloorPlanTile{width=2,
    // height=1}". Nested messages print through their own toString, and a tile with no fields
    // gives "FloorPlanTile{}".
    return builder.replace(0, 2, "FloorPlanTile{").append('}').toString();
  }

  private static final class ProtoAdapter_FloorPlanTile extends ProtoAdapter<FloorPlanTile> {
    public ProtoAdapter_FloorPlanTile() {
      super(FieldEncoding.LENGTH_DELIMITED, FloorPlanTile.class);
    }

    @Override
    public int encodedSize(FloorPlanTile value) {
      // Must total exactly what encode writes: a null field adds 0, nested messages are sized by
      // their own adapters, and unknown bytes count at their raw size.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ObjectId.ADAPTER.encodedSizeWithTag(2, value.floor_plan)
          + ObjectId.ADAPTER.encodedSizeWithTag(3, value.object)
          + Point.ADAPTER.encodedSizeWithTag(4, value.position)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.height)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.rotation_angle)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.z_order)
          + Shape.ADAPTER.encodedSizeWithTag(9, value.shape)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FloorPlanTile value) throws IOException {
      // Tags are written in ascending order, followed by the unknown bytes; encodedSize lists the
      // same calls, so a change here needs the matching change there.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ObjectId.ADAPTER.encodeWithTag(writer, 2, value.floor_plan);
      ObjectId.ADAPTER.encodeWithTag(writer, 3, value.object);
      Point.ADAPTER.encodeWithTag(writer, 4, value.position);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.rotation_angle);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.z_order);
      Shape.ADAPTER.encodeWithTag(writer, 9, value.shape);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FloorPlanTile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the bounds set by beginMessage; a repeated tag overwrites
      // the earlier value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Nested fields are handed to ObjectId.ADAPTER and Point.ADAPTER, which read their own
          // sub-message from the same reader.
          case 2: builder.floor_plan(ObjectId.ADAPTER.decode(reader)); break;
          case 3: builder.object(ObjectId.ADAPTER.decode(reader)); break;
          case 4: builder.position(Point.ADAPTER.decode(reader)); break;
          case 5: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.rotation_angle(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.z_order(ProtoAdapter.INT32.decode(reader)); break;
          case 9: {
            // Shape.ADAPTER throws EnumConstantNotFoundException when Shape.fromValue returns
            // null, which happens for any number but 0. The number is then stored as a VARINT
            // unknown field under tag 9, so a value of 3 is re-encoded as tag 9 with value 3
            // instead of being lost, while shape stays null.
            try {
              builder.shape(Shape.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are buffered by the reader and returned by endMessageAndGetUnknownFields,
          // then appended after any unknown shape added above.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FloorPlanTile redact(FloorPlanTile value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters so that their rules apply too; each one
      // is redacted only when it is present.
      if (builder.floor_plan != null) builder.floor_plan = ObjectId.ADAPTER.redact(builder.floor_plan);
      if (builder.object != null) builder.object = ObjectId.ADAPTER.redact(builder.object);
      if (builder.position != null) builder.position = Point.ADAPTER.redact(builder.position);
      // Dropping the unknown bytes also drops an unrecognized shape number that decode kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<FloorPlanTile, Builder> {
    public String id;

    public ObjectId floor_plan;

    public ObjectId object;

    public Point position;

    public Integer width;

    public Integer height;

    public Integer rotation_angle;

    public Integer z_order;

    public Shape shape;

    public String color;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder floor_plan(ObjectId floor_plan) {
      this.floor_plan = floor_plan;
      return this;
    }

    public Builder object(ObjectId object) {
      this.object = object;
      return this;
    }

    public Builder position(Point position) {
      this.position = position;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder rotation_angle(Integer rotation_angle) {
      this.rotation_angle = rotation_angle;
      return this;
    }

    public Builder z_order(Integer z_order) {
      this.z_order = z_order;
      return this;
    }

    public Builder shape(Shape shape) {
      this.shape = shape;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    @Override
    public FloorPlanTile build() {
      // buildUnknownFields joins the bytes gathered by addUnknownField and addUnknownFields into
      // one ByteString for the new instance.
      return new FloorPlanTile(id, floor_plan, object, position, width, height, rotation_angle, z_order, shape, color, super.buildUnknownFields());
    }
  }

  /**
   * The outline of a tile. Numbered in declaration order.
   */
  public enum Shape implements WireEnum {
    /**
     * 0 is the only number listed; any other number maps to null in fromValue.
     */
    RECTANGULAR(0);

    public static final ProtoAdapter<Shape> ADAPTER = new ProtoAdapter_Shape();

    /**
     * The wire number of the constant, returned by getValue and written by Shape.ADAPTER.
     */
    private final int value;

    Shape(int value) {
      this.value = value;
    }

    /**
     * Returns null instead of throwing for unlisted numbers; EnumAdapter turns that null into the
     * EnumConstantNotFoundException that decode catches.
     */
    public static Shape fromValue(int value) {
      switch (value) {
        case 0: return RECTANGULAR;
        default: return null;
      }
    }

    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Shape extends EnumAdapter<Shape> {
      ProtoAdapter_Shape() {
        super(Shape.class);
      }

      /**
       * Delegates to Shape.fromValue, so the adapter and other callers share one number mapping.
       */
      @Override protected Shape fromValue(int value) {
        return Shape.fromValue(value);
      }
    }
  }
}
