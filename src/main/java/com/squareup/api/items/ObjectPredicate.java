/*
 * Holds a predicate as an immutable protobuf message: a Type plus an ordered list of object ids
 * that the type is compared against. The Builder starts with an empty mutable list that decode
 * appends to one element at a time, and build passes that list to the constructor. The constructor
 * stores it through Internal.immutableCopyOf, and the methods below dereference object_id without
 * a null check. A Type number that Type.fromValue does not know is not dropped: decode records it
 * as an unknown varint field so that re-encoding keeps it.
 */
package com.squareup.api.items;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.api.sync.ObjectId;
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
 * A predicate of the given type, compared against the ids in the object_id field.
 */
public final class ObjectPredicate extends Message<ObjectPredicate, ObjectPredicate.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ObjectPredicate> ADAPTER = new ProtoAdapter_ObjectPredicate();

  /**
   * Not applied by the constructor, builder or decoder; a missing type stays null.
   */
  public static final Type DEFAULT_TYPE = Type.UNKNOWN;

  /**
   * Defines the nature of the predicate.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.api.items.ObjectPredicate$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Object id(s) used as the target of the comparison
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.api.sync.ObjectId#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectId> object_id;

  public ObjectPredicate(Type type, List<ObjectId> object_id) {
    this(type, object_id, ByteString.EMPTY);
  }

  public ObjectPredicate(Type type, List<ObjectId> object_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    // equals, hashCode, toString and the adapter all dereference object_id directly, so this field
    // is relied on to be non-null.
    this.object_id = Internal.immutableCopyOf("object_id", object_id);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    // newBuilder hands over a mutable copy of the list, so adding to the builder's list does not
    // touch this message.
    builder.object_id = Internal.copyOf(object_id);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ObjectPredicate)) return false;
    ObjectPredicate o = (ObjectPredicate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && object_id.equals(o.object_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + object_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    // An empty list is left out of the text in the same way a null singular field is.
    if (!object_id.isEmpty()) builder.append(", object_id=").append(object_id);
    return builder.replace(0, 2, "ObjectPredicate{").append('}').toString();
  }

  private static final class ProtoAdapter_ObjectPredicate extends ProtoAdapter<ObjectPredicate> {
    public ProtoAdapter_ObjectPredicate() {
      super(FieldEncoding.LENGTH_DELIMITED, ObjectPredicate.class);
    }

    @Override
    public int encodedSize(ObjectPredicate value) {
      int size = 0;
      if (value.type != null) size += Type.ADAPTER.encodedSizeWithTag(1, value.type);
      // The repeated adapter writes one tag-2 record per element, matching decode, which appends
      // one element for each tag-2 record it reads.
      size += ObjectId.ADAPTER.asRepeated().encodedSizeWithTag(2, value.object_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ObjectPredicate value) throws IOException {
      if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      ObjectId.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.object_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ObjectPredicate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unknown number, say 5, makes Type.fromValue return null, so the enum adapter
              // throws; the catch stores 5 as a varint under tag 1 in the unknown fields, type
              // keeps its earlier value (null if none), and a later encode writes the 5 back out.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Appending keeps wire order, so repeated elements come back in the order they were
          // written.
          case 2: builder.object_id.add(ObjectId.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ObjectPredicate redact(ObjectPredicate value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form; type is kept as it is.
      Internal.redactElements(builder.object_id, ObjectId.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Wire numbers are fixed by the constructor argument, not by declaration order, and getValue
   * exposes them to the enum adapter for encoding.
   */
  public enum Type implements WireEnum {
    /**
     * Default type.
     */
    UNKNOWN(0),

    /**
     * Determines whether the object is present in the given list.
     */
    IN(1);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Returns null for any number not listed, for example 2, which the enum adapter turns into
      // the exception handled in decode.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return IN;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<ObjectPredicate, Builder> {
    public Type type;

    public List<ObjectId> object_id;

    public Builder() {
      // Starting with an empty list lets decode call add without a null check.
      object_id = Internal.newMutableList();
    }

    /**
     * Defines the nature of the predicate.
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * Object id(s) used as the target of the comparison
     */
    public Builder object_id(List<ObjectId> object_id) {
      // A list containing null is rejected here; otherwise the caller's list is kept by reference,
      // and build copies it.
      Internal.checkElementsNotNull(object_id);
      this.object_id = object_id;
      return this;
    }

    @Override
    public ObjectPredicate build() {
      return new ObjectPredicate(type, object_id, super.buildUnknownFields());
    }
  }
}
