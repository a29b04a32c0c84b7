/*
 * Holds five optional fields (three strings, an int32 ordinal and a NamingMethod enum) as an
 * immutable Wire protocol-buffer message, with a builder and a private adapter that sizes, writes,
 * reads and redacts it. NamingMethod maps the wire numbers 0 and 1 to its two constants and
 * returns null for any other number. The enum adapter turns that null into an exception, which the
 * decoder catches so the number is kept as an unknown field. Unknown tags are likewise retained
 * and written back after the known fields on encode.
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
 * A group of open ticket templates and how its tickets are named. Tags numbered in order.
 */
public final class TicketGroup extends Message<TicketGroup, TicketGroup.Builder> {
  public static final ProtoAdapter<TicketGroup> ADAPTER = new ProtoAdapter_TicketGroup();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  /**
   * The DEFAULT_ constants are not applied: build passes a missing ordinal through as null, so
   * code reading ordinal must check for null before unboxing.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  public static final NamingMethod DEFAULT_NAMING_METHOD = NamingMethod.AUTOMATIC;

  public static final String DEFAULT_LABEL = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.TicketGroup$NamingMethod#ADAPTER"
  )
  public final NamingMethod naming_method;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  public TicketGroup(String id, String name, Integer ordinal, NamingMethod naming_method, String label) {
    this(id, name, ordinal, naming_method, label, ByteString.EMPTY);
  }

  /**
   * All five values are stored unchecked. Null means the field is absent, and encode then writes
   * nothing for it.
   */
  public TicketGroup(String id, String name, Integer ordinal, NamingMethod naming_method, String label, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.naming_method = naming_method;
    this.label = label;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.naming_method = naming_method;
    builder.label = label;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TicketGroup)) return false;
    TicketGroup o = (TicketGroup) other;
    // Two groups with the same known fields are still unequal if their retained unknown bytes
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(naming_method, o.naming_method)
        && Internal.equals(label, o.label);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class field, though a hash that is really 0 is
    // recomputed on each call. For example, with unknown-field hash u and only ordinal 3 set, the
    // result is ((((u*37+0)*37+0)*37+3)*37+0)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (naming_method != null ? naming_method.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (naming_method != null) builder.append(", naming_method=").append(naming_method);
    if (label != null) builder.append(", label=").append(label);
    // The leading ", " is swapped for the prefix. For example, id "t" and ordinal 2 print
    // "TicketGroup{id=t, ordinal=2}".
    return builder.replace(0, 2, "TicketGroup{").append('}').toString();
  }

  private static final class ProtoAdapter_TicketGroup extends ProtoAdapter<TicketGroup> {
    public ProtoAdapter_TicketGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, TicketGroup.class);
    }

    @Override
    public int encodedSize(TicketGroup value) {
      // INT32 sizes ordinal as a varint, so a negative ordinal takes ten bytes plus its tag.
      return 0
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + NamingMethod.ADAPTER.encodedSizeWithTag(4, value.naming_method)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.label)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TicketGroup value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      NamingMethod.ADAPTER.encodeWithTag(writer, 4, value.naming_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.label);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TicketGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              // NamingMethod.ADAPTER throws when fromValue yields null. Wire value 2, for example,
              // lands in the catch and is kept as an unknown varint under tag 4, so naming_method
              // is null but re-encoding still writes 2.
              builder.naming_method(NamingMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      // Joins the reader's skipped tags with any enum numbers saved above, before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TicketGroup redact(TicketGroup value) {
      // No field is a nested message, so redaction only drops unknown bytes. id, name and label
      // are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Setters store values without checks and return the builder for chaining. build may be called
   * repeatedly, and each call makes a new group.
   */
  public static final class Builder extends Message.Builder<TicketGroup, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public NamingMethod naming_method;

    public String label;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder naming_method(NamingMethod naming_method) {
      this.naming_method = naming_method;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    @Override
    public TicketGroup build() {
      return new TicketGroup(id, name, ordinal, naming_method, label, super.buildUnknownFields());
    }
  }

  /**
   * Whether the tickets of a group are named by number or by hand. Numbered in declaration order (no caller names a value).
   */
  public enum NamingMethod implements WireEnum {
    AUTOMATIC(0),

    MANUAL(1);

    /**
     * Reads and writes the enum as its varint number, using fromValue to map numbers back.
     */
    public static final ProtoAdapter<NamingMethod> ADAPTER = new ProtoAdapter_NamingMethod();

    private final int value;

    NamingMethod(int value) {
      this.value = value;
    }

    /**
     * Returns null rather than throwing for a number it does not know. The adapter relies on that
     * null to detect an unknown value.
     */
    public static NamingMethod fromValue(int value) {
      switch (value) {
        case 0: return AUTOMATIC;
        case 1: return MANUAL;
        default: return null;
      }
    }

    /**
     * Returns the number written on the wire, not ordinal(). Reordering the constants leaves the
     * encoding unchanged as long as each keeps its number.
     */
    @Override public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_NamingMethod extends EnumAdapter<NamingMethod> {
      ProtoAdapter_NamingMethod() {
        super(NamingMethod.class);
      }

      /**
       * Delegates to the static lookup, so decoding and other callers share one mapping from
       * numbers to constants.
       */
      @Override protected NamingMethod fromValue(int value) {
        return NamingMethod.fromValue(value);
      }
    }
  }
}
