/*
 * Immutable Wire protobuf message for one modifier list attached to a catalog item, with a mutable
 * Builder to assemble it and a nested adapter that converts it to and from the protobuf wire
 * format. Decoding fills a Builder field by field and then calls build(), while newBuilder()
 * copies a message back into a Builder for edits or redaction. Tags that the adapter does not
 * recognise are kept as unknown-field bytes, written back out when the message is encoded, and
 * counted in equals and hashCode. The hash is cached in the inherited hashCode field after it is
 * first computed.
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
 * Represents an instance of a modifier list registered on a CatalogItem.
 */
public final class CatalogItemModifierListInfo extends Message<CatalogItemModifierListInfo, CatalogItemModifierListInfo.Builder> {
  /**
   * Declared before any instance can be built, because every constructor passes ADAPTER to super.
   */
  public static final ProtoAdapter<CatalogItemModifierListInfo> ADAPTER = new ProtoAdapter_CatalogItemModifierListInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MODIFIER_LIST_ID = "";

  public static final CatalogVisibility DEFAULT_VISIBILITY = CatalogVisibility.PRIVATE;

  /**
   * Minimum number of modifiers that must be selected for this item in this list.
   */
  public static final Integer DEFAULT_MIN_SELECTED_MODIFIERS = -1;

  /**
   * Same -1 default as DEFAULT_MIN_SELECTED_MODIFIERS; the Builder does not apply it, so an unset
   * field stays null.
   */
  public static final Integer DEFAULT_MAX_SELECTED_MODIFIERS = -1;

  /**
   * Whether this modifier list is enabled on the CatalogItem. Defaults to true.
   */
  public static final Boolean DEFAULT_ENABLED = true;

  /**
   * Required. ID of the Item Modifier List that is enabled for the Item.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String modifier_list_id;

  /**
   * Optional. The visibility of the item modifier list at this item or item variation.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVisibility#ADAPTER",
      tag = 2
  )
  public final CatalogVisibility visibility;

  /**
   * Optional. If populated, the default use of a modifier is overridden. If not specified, the
   * modifier default state is used.
   */
  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierOverride#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<CatalogModifierOverride> modifier_overrides;

  /**
   * Minimum number of modifiers that must be selected for this item in this list.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer min_selected_modifiers;

  /**
   * Upper bound paired with min_selected_modifiers under tag 5; nothing in this class checks that
   * max is at least min.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer max_selected_modifiers;

  /**
   * Whether this modifier list is enabled on the CatalogItem.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 6
  )
  public final Boolean enabled;

  /**
   * Convenience form for callers that have no unknown fields to carry; it delegates with
   * ByteString.EMPTY.
   */
  public CatalogItemModifierListInfo(String modifier_list_id, CatalogVisibility visibility,
      List<CatalogModifierOverride> modifier_overrides, Integer min_selected_modifiers,
      Integer max_selected_modifiers, Boolean enabled) {
    this(modifier_list_id, visibility, modifier_overrides, min_selected_modifiers, max_selected_modifiers, enabled, ByteString.EMPTY);
  }

  /**
   * equals, hashCode and toString call methods on modifier_overrides without a null check, so this
   * field must end up non-null while the other fields may be null.
   */
  public CatalogItemModifierListInfo(String modifier_list_id, CatalogVisibility visibility,
      List<CatalogModifierOverride> modifier_overrides, Integer min_selected_modifiers,
      Integer max_selected_modifiers, Boolean enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifier_list_id = modifier_list_id;
    this.visibility = visibility;
    this.modifier_overrides = Internal.immutableCopyOf("modifier_overrides", modifier_overrides);
    this.min_selected_modifiers = min_selected_modifiers;
    this.max_selected_modifiers = max_selected_modifiers;
    this.enabled = enabled;
  }

  /**
   * The list goes through Internal.copyOf because callers such as redact change
   * builder.modifier_overrides in place. Unknown fields are carried over so that a round trip
   * through the Builder keeps them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modifier_list_id = modifier_list_id;
    builder.visibility = visibility;
    builder.modifier_overrides = Internal.copyOf(modifier_overrides);
    builder.min_selected_modifiers = min_selected_modifiers;
    builder.max_selected_modifiers = max_selected_modifiers;
    builder.enabled = enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Scalar fields go through Internal.equals to allow nulls, but the list is compared directly
   * because it is never null after construction.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemModifierListInfo)) return false;
    CatalogItemModifierListInfo o = (CatalogItemModifierListInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_list_id, o.modifier_list_id)
        && Internal.equals(visibility, o.visibility)
        && modifier_overrides.equals(o.modifier_overrides)
        && Internal.equals(min_selected_modifiers, o.min_selected_modifiers)
        && Internal.equals(max_selected_modifiers, o.max_selected_modifiers)
        && Internal.equals(enabled, o.enabled);
  }

  /**
   * A cached value of 0 means "not computed yet", so a message whose real hash is 0 is rehashed on
   * every call. Each step multiplies by 37 and adds the next field's hash, with null adding 0; for
   * example a running 5 followed by a null visibility gives 185.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modifier_list_id != null ? modifier_list_id.hashCode() : 0);
      result = result * 37 + (visibility != null ? visibility.hashCode() : 0);
      result = result * 37 + modifier_overrides.hashCode();
      result = result * 37 + (min_selected_modifiers != null ? min_selected_modifiers.hashCode() : 0);
      result = result * 37 + (max_selected_modifiers != null ? max_selected_modifiers.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
   * class name. For example, with only enabled=true set, ", enabled=true" becomes
   * "CatalogItemModifierListInfo{enabled=true}"; with nothing set, the result is
   * "CatalogItemModifierListInfo{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (modifier_list_id != null) builder.append(", modifier_list_id=").append(modifier_list_id);
    if (visibility != null) builder.append(", visibility=").append(visibility);
    if (!modifier_overrides.isEmpty()) builder.append(", modifier_overrides=").append(modifier_overrides);
    if (min_selected_modifiers != null) builder.append(", min_selected_modifiers=").append(min_selected_modifiers);
    if (max_selected_modifiers != null) builder.append(", max_selected_modifiers=").append(max_selected_modifiers);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    return builder.replace(0, 2, "CatalogItemModifierListInfo{").append('}').toString();
  }

  /**
   * Public fields and chained setters; the same Builder can be edited and built more than once.
   */
  public static final class Builder extends Message.Builder<CatalogItemModifierListInfo, Builder> {
    public String modifier_list_id;

    public CatalogVisibility visibility;

    public List<CatalogModifierOverride> modifier_overrides;

    public Integer min_selected_modifiers;

    public Integer max_selected_modifiers;

    public Boolean enabled;

    public Builder() {
      // Starts as a list rather than null so that decode can append repeated tag-3 entries
      // directly.
      modifier_overrides = Internal.newMutableList();
    }

    /**
     * Required. ID of the Item Modifier List that is enabled for the Item.
     */
    public Builder modifier_list_id(String modifier_list_id) {
      this.modifier_list_id = modifier_list_id;
      return this;
    }

    /**
     * Optional. The visibility of the item modifier list at this item or item variation.
     */
    public Builder visibility(CatalogVisibility visibility) {
      this.visibility = visibility;
      return this;
    }

    /**
     * Optional. If populated, the default use of a modifier is overridden. If not specified, the
     * modifier default state is used.
     */
    public Builder modifier_overrides(List<CatalogModifierOverride> modifier_overrides) {
      // Rejects a list containing null elements, then stores the given list itself, so later edits
      // to it by the caller show up in the next build().
      Internal.checkElementsNotNull(modifier_overrides);
      this.modifier_overrides = modifier_overrides;
      return this;
    }

    /**
     * Minimum number of modifiers that must be selected for this item in this list.
     */
    public Builder min_selected_modifiers(Integer min_selected_modifiers) {
      this.min_selected_modifiers = min_selected_modifiers;
      return this;
    }

    /**
     * Accepts null, which leaves tag 5 out when the message is encoded.
     */
    public Builder max_selected_modifiers(Integer max_selected_modifiers) {
      this.max_selected_modifiers = max_selected_modifiers;
      return this;
    }

    /**
     * Whether this modifier list is enabled on the CatalogItem.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public CatalogItemModifierListInfo build() {
      // Passes on any unknown fields added through addUnknownFields, such as those gathered by
      // decode.
      return new CatalogItemModifierListInfo(modifier_list_id, visibility, modifier_overrides, min_selected_modifiers, max_selected_modifiers, enabled, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because the message is written as a nested, length-prefixed value when it is
   * embedded in another message.
   */
  private static final class ProtoAdapter_CatalogItemModifierListInfo extends ProtoAdapter<CatalogItemModifierListInfo> {
    public ProtoAdapter_CatalogItemModifierListInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogItemModifierListInfo.class);
    }

    @Override
    public int encodedSize(CatalogItemModifierListInfo value) {
      // Must agree byte for byte with encode, since callers use it to size length prefixes; the
      // unknown fields are added at their raw byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.modifier_list_id)
          + CatalogVisibility.ADAPTER.encodedSizeWithTag(2, value.visibility)
          + CatalogModifierOverride.ADAPTER.asRepeated().encodedSizeWithTag(3, value.modifier_overrides)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.min_selected_modifiers)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_selected_modifiers)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemModifierListInfo value) throws IOException {
      // Fields are written in tag order 1 to 6, and the stored unknown bytes are appended
      // unchanged at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.modifier_list_id);
      CatalogVisibility.ADAPTER.encodeWithTag(writer, 2, value.visibility);
      CatalogModifierOverride.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.modifier_overrides);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.min_selected_modifiers);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_selected_modifiers);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogItemModifierListInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the loop
      // to close this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.modifier_list_id(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number that CatalogVisibility does not know is stored as a tag-2 varint
          // unknown field instead of failing, so re-encoding keeps it; visibility keeps whatever
          // value it had before.
          case 2: {
            try {
              builder.visibility(CatalogVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-3 occurrence appends one entry, whereas a repeated scalar tag such as 1
          // overwrites, so the last value wins.
          case 3: builder.modifier_overrides.add(CatalogModifierOverride.ADAPTER.decode(reader)); break;
          case 4: builder.min_selected_modifiers(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.max_selected_modifiers(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised tags are skipped here, and the reader returns their bytes at
          // endMessageAndGetUnknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogItemModifierListInfo redact(CatalogItemModifierListInfo value) {
      // Redaction is applied to each nested override and unknown fields are dropped, while the
      // scalar fields are copied through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.modifier_overrides, CatalogModifierOverride.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
