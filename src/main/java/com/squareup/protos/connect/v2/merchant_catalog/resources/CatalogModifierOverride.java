/*
 * Holds one per-item modifier setting, an optional modifier id and an optional on-by-default flag,
 * as an immutable Wire protobuf message. The Builder gathers values and unknown fields and build()
 * passes them to the three-argument constructor, while newBuilder() goes the other way so a copy
 * can be edited. The nested adapter writes the id as tag 1 and the flag as tag 2, followed by the
 * saved unknown-field bytes, and decode reads them back through a Builder.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Override of a modifier for an item.
 */
public final class CatalogModifierOverride extends Message<CatalogModifierOverride, CatalogModifierOverride.Builder> {
  public static final ProtoAdapter<CatalogModifierOverride> ADAPTER = new ProtoAdapter_CatalogModifierOverride();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MODIFIER_ID = "";

  /**
   * Neither this nor DEFAULT_MODIFIER_ID is filled in by decode or build, so a field that is
   * absent stays null.
   */
  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  /**
   * id of the modifier to apply to a certain item.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_id;

  /**
   * whether the modifier specified by modifier_id should be on by default for this item.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  public CatalogModifierOverride(String modifier_id, Boolean on_by_default) {
    this(modifier_id, on_by_default, ByteString.EMPTY);
  }

  public CatalogModifierOverride(String modifier_id, Boolean on_by_default,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifier_id = modifier_id;
    this.on_by_default = on_by_default;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modifier_id = modifier_id;
    builder.on_by_default = on_by_default;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CatalogModifierOverride)) {
      return false;
    }
    CatalogModifierOverride o = (CatalogModifierOverride) other;
    // Unknown-field bytes count toward equality, so two messages with the same id and flag but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_id, o.modifier_id)
        && Internal.equals(on_by_default, o.on_by_default);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet; a message whose hash works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before it adds the next field, and a null field adds 0, so with
      // both fields null the result is the unknown-field hash times 37 times 37.
      result = result * 37 + (modifier_id != null ? modifier_id.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field that is present is appended with a leading comma and space, and null fields are
    // skipped.
    if (modifier_id != null) {
      builder.append(", modifier_id=").append(modifier_id);
    }
    if (on_by_default != null) {
      builder.append(", on_by_default=").append(on_by_default);
    }
    // Replacing the first two characters swaps the leading comma and space for the class name: id
    // m1 with flag true prints CatalogModifierOverride{modifier_id=m1, on_by_default=true}, and
    // with no fields the empty buffer becomes CatalogModifierOverride{}.
    return builder.replace(0, 2, "CatalogModifierOverride{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogModifierOverride, Builder> {
    public String modifier_id;

    public Boolean on_by_default;

    public Builder() {
    }

    /**
     * id of the modifier to apply to a certain item.
     */
    public Builder modifier_id(String modifier_id) {
      this.modifier_id = modifier_id;
      return this;
    }

    /**
     * whether the modifier specified by modifier_id should be on by default for this item.
     */
    public Builder on_by_default(Boolean on_by_default) {
      this.on_by_default = on_by_default;
      return this;
    }

    @Override
    public CatalogModifierOverride build() {
      return new CatalogModifierOverride(modifier_id, on_by_default, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogModifierOverride extends ProtoAdapter<CatalogModifierOverride> {
    public ProtoAdapter_CatalogModifierOverride() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogModifierOverride.class);
    }

    @Override
    public int encodedSize(CatalogModifierOverride value) {
      // This must match what encode writes; in Wire a null field encodes to nothing, so an unset
      // field adds no size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.modifier_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.on_by_default)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogModifierOverride value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.on_by_default);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogModifierOverride decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; if tag 1 or 2 appears
      // twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.modifier_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.on_by_default(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogModifierOverride redact(CatalogModifierOverride value) {
      // Neither field is marked redacted, so only the unknown fields are dropped and the id and
      // flag stay unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
