/*
 * Holds a request that names one contact by token and carries an optional ListOption, as an
 * immutable protobuf message. Instances come from the constructors, from Builder.build(), or from
 * ADAPTER.decode, which fills a Builder one tag at a time. newBuilder copies a message back into a
 * Builder for edits. The shared ADAPTER does sizing, encoding, decoding and redaction, writing tag
 * 1, then tag 2, then any unknown bytes kept from decoding.
 */
package com.squareup.protos.client.rolodex;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class ListEventsForContactRequest extends Message<ListEventsForContactRequest, ListEventsForContactRequest.Builder> {
  /**
   * Single codec passed to the superclass by every constructor. When this message is nested in
   * another, it is written through this adapter as length-delimited bytes.
   */
  public static final ProtoAdapter<ListEventsForContactRequest> ADAPTER = new ProtoAdapter_ListEventsForContactRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONTACT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.rolodex.ListOption#ADAPTER"
  )
  public final ListOption list_option;

  public ListEventsForContactRequest(String contact_token, ListOption list_option) {
    this(contact_token, list_option, ByteString.EMPTY);
  }

  /**
   * Unknown fields hold the bytes of tags this class does not declare, so re-encoding a decoded
   * message keeps them. The two-argument constructor passes ByteString.EMPTY.
   */
  public ListEventsForContactRequest(String contact_token, ListOption list_option,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.list_option = list_option;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.list_option = list_option;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListEventsForContactRequest)) return false;
    ListEventsForContactRequest o = (ListEventsForContactRequest) other;
    // Unknown bytes count toward equality, so two requests with the same token and option but
    // different retained tags are unequal. Internal.equals accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(list_option, o.list_option);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that really works out to 0 is recomputed on every call. Each step multiplies by 37 and adds
    // the next field, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (list_option != null ? list_option.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (list_option != null) builder.append(", list_option=").append(list_option);
    // Each present field appends a leading ", name=value", and replace(0, 2, ...) swaps the first
    // ", " for the prefix. For example, token abc with no option gives
    // ListEventsForContactRequest{contact_token=abc}, and with no fields the empty buffer gives
    // ListEventsForContactRequest{}.
    return builder.replace(0, 2, "ListEventsForContactRequest{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chaining setters. Nothing is checked before build(),
   * which snapshots the fields together with any unknown bytes added through addUnknownFields.
   */
  public static final class Builder extends Message.Builder<ListEventsForContactRequest, Builder> {
    public String contact_token;

    public ListOption list_option;

    public Builder() {
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder list_option(ListOption list_option) {
      this.list_option = list_option;
      return this;
    }

    @Override
    public ListEventsForContactRequest build() {
      return new ListEventsForContactRequest(contact_token, list_option, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListEventsForContactRequest extends ProtoAdapter<ListEventsForContactRequest> {
    public ProtoAdapter_ListEventsForContactRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListEventsForContactRequest.class);
    }

    @Override
    public int encodedSize(ListEventsForContactRequest value) {
      // Must agree byte for byte with encode: the same tags and adapters, plus the raw unknown
      // bytes at the end.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ListOption.ADAPTER.encodedSizeWithTag(2, value.list_option)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListEventsForContactRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ListOption.ADAPTER.encodeWithTag(writer, 2, value.list_option);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListEventsForContactRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
      // earlier value, so the last contact_token or list_option in the input wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.list_option(ListOption.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read off the stream and buffered by the reader, so they end up
            // in unknownFields instead of being dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be handed back here to close this message and collect its
      // buffered unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListEventsForContactRequest redact(ListEventsForContactRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested option is redacted. contact_token is carried over unchanged, and all
      // unknown bytes are cleared.
      if (builder.list_option != null) builder.list_option = ListOption.ADAPTER.redact(builder.list_option);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
