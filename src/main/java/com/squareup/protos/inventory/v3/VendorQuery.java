/*
 * Defines an immutable message of vendor filters: tokens, free-text strings and states, each a
 * repeated field held as a list. The constructor runs every list through Internal.immutableCopyOf,
 * and newBuilder gives the Builder mutable lists through Internal.copyOf. The nested adapter
 * writes one tagged entry per list element and rebuilds the lists by appending one element per tag
 * read. Unknown state numbers and unknown tags end up as unknown fields.
 */
package com.squareup.protos.inventory.v3;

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

public final class VendorQuery extends Message<VendorQuery, VendorQuery.Builder> {
  public static final ProtoAdapter<VendorQuery> ADAPTER = new ProtoAdapter_VendorQuery();

  private static final long serialVersionUID = 0L;

  /**
   * Filter vendors by these specific tokens/IDs.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> token;

  /**
   * Filter vendors using a free text search.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> text;

  /**
   * Filter vendors by these states.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.inventory.v3.VendorState#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<VendorState> state;

  /**
   * Constructor for queries built in code, which have no unrecognised bytes, so ByteString.EMPTY
   * is passed on.
   */
  public VendorQuery(List<String> token, List<String> text, List<VendorState> state) {
    this(token, text, state, ByteString.EMPTY);
  }

  /**
   * Each list goes through Internal.immutableCopyOf with its field name, so equals, hashCode and
   * toString call list methods on them with no null checks.
   */
  public VendorQuery(List<String> token, List<String> text, List<VendorState> state,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = Internal.immutableCopyOf("token", token);
    this.text = Internal.immutableCopyOf("text", text);
    this.state = Internal.immutableCopyOf("state", state);
  }

  /**
   * The Builder needs its own mutable lists, because decode and callers add elements to them
   * directly.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = Internal.copyOf(token);
    builder.text = Internal.copyOf(text);
    builder.state = Internal.copyOf(state);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares the lists directly; list equality depends on order, so the same tokens in a different
   * order make the queries unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VendorQuery)) return false;
    VendorQuery o = (VendorQuery) other;
    return unknownFields().equals(o.unknownFields())
        && token.equals(o.token)
        && text.equals(o.text)
        && state.equals(o.state);
  }

  /**
   * Caches the hash in the inherited hashCode field with zero meaning not yet computed; an empty
   * list still contributes its List hash, which is 1.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + token.hashCode();
      result = result * 37 + text.hashCode();
      result = result * 37 + state.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Empty lists are skipped; a query with only text [red] prints "VendorQuery{text=[red]}", and
   * one with all lists empty prints "VendorQuery{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!token.isEmpty()) builder.append(", token=").append(token);
    if (!text.isEmpty()) builder.append(", text=").append(text);
    if (!state.isEmpty()) builder.append(", state=").append(state);
    return builder.replace(0, 2, "VendorQuery{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VendorQuery, Builder> {
    public List<String> token;

    public List<String> text;

    public List<VendorState> state;

    /**
     * Starts with empty mutable lists so decode can add elements straight away.
     */
    public Builder() {
      token = Internal.newMutableList();
      text = Internal.newMutableList();
      state = Internal.newMutableList();
    }

    /**
     * Filter vendors by these specific tokens/IDs.
     */
    public Builder token(List<String> token) {
      // Rejects null elements here; the list itself is kept by reference, so changes the caller
      // makes to it before build still show up in the built query.
      Internal.checkElementsNotNull(token);
      this.token = token;
      return this;
    }

    /**
     * Filter vendors using a free text search.
     */
    public Builder text(List<String> text) {
      Internal.checkElementsNotNull(text);
      this.text = text;
      return this;
    }

    /**
     * Filter vendors by these states.
     */
    public Builder state(List<VendorState> state) {
      Internal.checkElementsNotNull(state);
      this.state = state;
      return this;
    }

    @Override
    public VendorQuery build() {
      return new VendorQuery(token, text, state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VendorQuery extends ProtoAdapter<VendorQuery> {
    public ProtoAdapter_VendorQuery() {
      super(FieldEncoding.LENGTH_DELIMITED, VendorQuery.class);
    }

    /**
     * asRepeated counts one tagged entry per element, so each list adds the sum over its elements
     * and an empty list adds nothing.
     */
    @Override
    public int encodedSize(VendorQuery value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.token)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.text)
          + VendorState.ADAPTER.asRepeated().encodedSizeWithTag(3, value.state)
          + value.unknownFields().size();
    }

    /**
     * Writes the lists in tag order, each element under its own tag, followed by the unknown bytes
     * unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, VendorQuery value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.token);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.text);
      VendorState.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VendorQuery decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 adds one element, so list order follows the order of
          // entries in the input.
          case 1: builder.token.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text.add(ProtoAdapter.STRING.decode(reader)); break;
          // An unknown state number is left out of the list and kept as an unknown varint, so the
          // state list can be shorter than the number of tag-3 entries read.
          case 3: {
            try {
              builder.state.add(VendorState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field here is marked redacted, so the copy keeps every list and only the unknown fields
     * are removed.
     */
    @Override
    public VendorQuery redact(VendorQuery value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
