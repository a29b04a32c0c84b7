/*
 * Holds a named, ordered group of catalog objects, with a selection type, as an immutable protobuf
 * message under tags 2 to 5. Tag 1 is not one of its fields, so decode stores any tag-1 data as
 * unknown bytes. The repeated modifiers field differs from the scalars: the Builder starts with an
 * empty mutable list that decode appends to, build() passes it to the constructor, and newBuilder
 * hands the builder a list from Internal.copyOf. Unknown enum numbers for selection_type are kept
 * as unknown varint fields rather than failing decode, so they can be written back unchanged.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Represents a group of modifiers with additional settings that define the group behavior.
 */
public final class CatalogModifierList extends Message<CatalogModifierList, CatalogModifierList.Builder> {
  public static final ProtoAdapter<CatalogModifierList> ADAPTER = new ProtoAdapter_CatalogModifierList();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Like DEFAULT_NAME and DEFAULT_SELECTION_TYPE, this is not applied on construction: ordinal
   * stays null when unset.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * SINGLE has wire value 0. A message built without selection_type still holds null, so equals
   * sees it as different from one set explicitly to SINGLE.
   */
  public static final CatalogModifierListSelectionType DEFAULT_SELECTION_TYPE = CatalogModifierListSelectionType.SINGLE;

  /**
   * The name of the CatalogModifierList.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Determines the order in which this CatalogModifierList is displayed
   * in relation to other CatalogModifierLists.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Determines whether the modifiers in this ModifierList can be selected individually
   * or multiple together.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListSelectionType#ADAPTER"
  )
  public final CatalogModifierListSelectionType selection_type;

  /**
   * A list of CatalogModifiers associated with this CatalogModifierList.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> modifiers;

  public CatalogModifierList(String name, Integer ordinal, CatalogModifierListSelectionType selection_type, List<CatalogObject> modifiers) {
    this(name, ordinal, selection_type, modifiers, ByteString.EMPTY);
  }

  public CatalogModifierList(String name, Integer ordinal, CatalogModifierListSelectionType selection_type, List<CatalogObject> modifiers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.selection_type = selection_type;
    // equals, hashCode and toString call methods on modifiers without a null check, so they rely
    // on this field holding a list; the elements are CatalogObject wrappers, not CatalogModifier
    // directly.
    this.modifiers = Internal.immutableCopyOf("modifiers", modifiers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.selection_type = selection_type;
    // The builder gets a list from Internal.copyOf, not the message's own field; redact then
    // changes that builder list in place with redactElements.
    builder.modifiers = Internal.copyOf(modifiers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifierList)) return false;
    CatalogModifierList o = (CatalogModifierList) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(selection_type, o.selection_type)
        && modifiers.equals(o.modifiers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (selection_type != null ? selection_type.hashCode() : 0);
      result = result * 37 + modifiers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (selection_type != null) builder.append(", selection_type=").append(selection_type);
    // An empty list is left out, so a list with only a name prints as
    // CatalogModifierList{name=...}.
    if (!modifiers.isEmpty()) builder.append(", modifiers=").append(modifiers);
    return builder.replace(0, 2, "CatalogModifierList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogModifierList, Builder> {
    public String name;

    public Integer ordinal;

    public CatalogModifierListSelectionType selection_type;

    public List<CatalogObject> modifiers;

    public Builder() {
      // The list starts empty and mutable so that decode can append one element per tag-5 record
      // without a setter call.
      modifiers = Internal.newMutableList();
    }

    /**
     * The name of the CatalogModifierList.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Determines the order in which this CatalogModifierList is displayed
     * in relation to other CatalogModifierLists.
     */
    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    /**
     * Determines whether the modifiers in this ModifierList can be selected individually
     * or multiple together.
     */
    public Builder selection_type(CatalogModifierListSelectionType selection_type) {
      this.selection_type = selection_type;
      return this;
    }

    /**
     * A list of CatalogModifiers associated with this CatalogModifierList.
     */
    public Builder modifiers(List<CatalogObject> modifiers) {
      // This checks the elements before anything is stored, then keeps the caller's list itself
      // rather than a copy, so changes the caller makes to it before build() are included.
      Internal.checkElementsNotNull(modifiers);
      this.modifiers = modifiers;
      return this;
    }

    @Override
    public CatalogModifierList build() {
      return new CatalogModifierList(name, ordinal, selection_type, modifiers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogModifierList extends ProtoAdapter<CatalogModifierList> {
    public ProtoAdapter_CatalogModifierList() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogModifierList.class);
    }

    @Override
    public int encodedSize(CatalogModifierList value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal)
          + CatalogModifierListSelectionType.ADAPTER.encodedSizeWithTag(4, value.selection_type)
          + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(5, value.modifiers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogModifierList value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      CatalogModifierListSelectionType.ADAPTER.encodeWithTag(writer, 4, value.selection_type);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.modifiers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogModifierList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; tag 1 and any tag above 5 fall to the default
      // branch and are saved as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              // If fromValue has no constant for the number read, for example 2, the adapter
              // throws. The catch then records tag 4 as an unknown VARINT holding 2,
              // selection_type keeps its earlier value (null if none), and encode writes the 2
              // back from unknownFields.
              builder.selection_type(CatalogModifierListSelectionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-5 record decodes one CatalogObject and appends it, so the list keeps wire
          // order and may contain repeats.
          case 5: builder.modifiers.add(CatalogObject.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogModifierList redact(CatalogModifierList value) {
      Builder builder = value.newBuilder();
      // Every element is redacted through the CatalogObject adapter; name, ordinal and
      // selection_type are kept, and unknown fields are then cleared.
      Internal.redactElements(builder.modifiers, CatalogObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
