/*
 * Immutable protobuf message describing a foreign key: the object types referenced (repeated tag
 * 1), what happens on delete (enum tag 7) and whether targets live externally (bool tag 8).
 * Changes go through newBuilder, which loads the fields into a mutable Builder whose build makes a
 * new instance. The nested adapter writes fields in tag order and then appends the preserved
 * unknown bytes. Decoding loops over tags into a Builder, so fields or enum numbers this class
 * does not know survive a decode-encode round trip.
 */
package shadow.com.squareup.api.sync;

import java.io.IOException;
import java.util.List;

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
 * Describes a foreign key reference to an object or objects.
 */
public final class ReferenceDescriptor extends Message<ReferenceDescriptor, ReferenceDescriptor.Builder> {
  public static final ProtoAdapter<ReferenceDescriptor> ADAPTER = new ProtoAdapter_ReferenceDescriptor();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these defaults, so an absent on_delete or external stays null
   * on the instance.
   */
  public static final OnDeleteType DEFAULT_ON_DELETE = OnDeleteType.BLOCK;

  public static final Boolean DEFAULT_EXTERNAL = false;

  /**
   * Identifies the types of objects referenced by this foreign key. If the size of this list is
   * greater than one, this is a polymorphic reference.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.sync.ObjectType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ObjectType> type;

  /**
   * Specifies the behavior when a referenced object is deleted.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.api.sync.ReferenceDescriptor$OnDeleteType#ADAPTER"
  )
  public final OnDeleteType on_delete;

  /**
   * {@code true} if the referenced objects are stored externally.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean external;

  public ReferenceDescriptor(List<ObjectType> type, OnDeleteType on_delete, Boolean external) {
    this(type, on_delete, external, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are stored by the base class and written back verbatim by the
   * adapter's encode.
   */
  public ReferenceDescriptor(List<ObjectType> type, OnDeleteType on_delete, Boolean external,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = Internal.immutableCopyOf("type", type);
    this.on_delete = on_delete;
    this.external = external;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = Internal.copyOf(type);
    builder.on_delete = on_delete;
    builder.external = external;
    // Carrying the unknown fields over means a message rebuilt from this builder still encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReferenceDescriptor)) return false;
    ReferenceDescriptor o = (ReferenceDescriptor) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && type.equals(o.type)
        && Internal.equals(on_delete, o.on_delete)
        && Internal.equals(external, o.external);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (on_delete != null ? on_delete.hashCode() : 0);
      result = result * 37 + (external != null ? external.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!type.isEmpty()) builder.append(", type=").append(type);
    if (on_delete != null) builder.append(", on_delete=").append(on_delete);
    if (external != null) builder.append(", external=").append(external);
    // Every present field adds a ", name=value" segment, and the replace swaps the first two
    // characters for the prefix: with only external set, ", external=true" becomes
    // "ReferenceDescriptor{external=true}". With no fields set, the empty buffer becomes
    // "ReferenceDescriptor{}".
    return builder.replace(0, 2, "ReferenceDescriptor{").append('}').toString();
  }

  private static final class ProtoAdapter_ReferenceDescriptor extends ProtoAdapter<ReferenceDescriptor> {
    public ProtoAdapter_ReferenceDescriptor() {
      super(FieldEncoding.LENGTH_DELIMITED, ReferenceDescriptor.class);
    }

    @Override
    public int encodedSize(ReferenceDescriptor value) {
      // Must stay in step with encode below: the same tags and adapters, plus the raw length of
      // the unknown bytes.
      return ObjectType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.type)
          + OnDeleteType.ADAPTER.encodedSizeWithTag(7, value.on_delete)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.external)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReferenceDescriptor value) throws IOException {
      ObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.type);
      OnDeleteType.ADAPTER.encodeWithTag(writer, 7, value.on_delete);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.external);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReferenceDescriptor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so the list keeps wire order.
          case 1: builder.type.add(ObjectType.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.on_delete(OnDeleteType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number that fromValue does not map, such as 9, is kept as an unknown
              // varint under tag 7 instead of being lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.external(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields the reader collected in the default branch are added after any kept at tag
      // 7.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ReferenceDescriptor redact(ReferenceDescriptor value) {
      Builder builder = value.newBuilder();
      // Redaction redacts each referenced ObjectType and drops unknown fields, while on_delete and
      // external are kept unchanged.
      Internal.redactElements(builder.type, ObjectType.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Defines specific behavior given by this type of reference when a referenced object is deleted.
   */
  public enum OnDeleteType implements WireEnum {
    /**
     * When the referenced object is deleted, cascade the delete to objects holding a reference to
     * it.
     */
    CASCADE(1),

    /**
     * When the referenced object is deleted, set the reference to null.
     */
    SET_NULL(2),

    /**
     * This is the default behavior. When the referenced object is deleted, consider this to be a
     * database constraint violation.
     */
    BLOCK(3),

    /**
     * Indicates that the onDelete behavior is defined externally.
     */
    EXTERNAL(4);

    public static final ProtoAdapter<OnDeleteType> ADAPTER = new ProtoAdapter_OnDeleteType();

    private final int value;

    OnDeleteType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static OnDeleteType fromValue(int value) {
      // Maps wire numbers to constants; any other number yields null, and the decode path turns
      // that case into an unknown field.
      switch (value) {
        case 1: return CASCADE;
        case 2: return SET_NULL;
        case 3: return BLOCK;
        case 4: return EXTERNAL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_OnDeleteType extends EnumAdapter<OnDeleteType> {
      ProtoAdapter_OnDeleteType() {
        super(OnDeleteType.class);
      }

      @Override
      protected OnDeleteType fromValue(int value) {
        // Delegates so the adapter and the public lookup share one mapping.
        return OnDeleteType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<ReferenceDescriptor, Builder> {
    public List<ObjectType> type;

    public OnDeleteType on_delete;

    public Boolean external;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements to it directly.
      type = Internal.newMutableList();
    }

    public Builder type(List<ObjectType> type) {
      // Null elements are rejected here; the given list itself is stored, not a copy, so edits to
      // it before build still show up.
      Internal.checkElementsNotNull(type);
      this.type = type;
      return this;
    }

    public Builder on_delete(OnDeleteType on_delete) {
      this.on_delete = on_delete;
      return this;
    }

    public Builder external(Boolean external) {
      this.external = external;
      return this;
    }

    @Override
    public ReferenceDescriptor build() {
      // The unknown fields gathered on this builder, from newBuilder or decode, go into the new
      // message.
      return new ReferenceDescriptor(type, on_delete, external, super.buildUnknownFields());
    }
  }
}
