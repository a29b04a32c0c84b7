/*
 * Carries an immutable protobuf request with two strings, under tags 1 and 3, and a repeated list
 * of InventoryObject under tag 2. It follows the same Builder, build() and adapter flow as the
 * other messages here. The list differs from the string fields: the builder starts it empty,
 * decoding appends one element for each tag 2 record, and the message methods use it without a
 * null check.
 */
package com.squareup.protos.client.posfe.inventory.sync;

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

public final class PutRequest extends Message<PutRequest, PutRequest.Builder> {
  public static final ProtoAdapter<PutRequest> ADAPTER = new ProtoAdapter_PutRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCY_TOKEN = "";

  public static final String DEFAULT_EMPLOYEE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.posfe.inventory.sync.InventoryObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InventoryObject> object;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_token;

  public PutRequest(String idempotency_token, List<InventoryObject> object, String employee_token) {
    this(idempotency_token, object, employee_token, ByteString.EMPTY);
  }

  public PutRequest(String idempotency_token, List<InventoryObject> object, String employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_token = idempotency_token;
    // equals, hashCode and toString call methods on object directly, with no null check, unlike
    // the two string fields, which may be null.
    this.object = Internal.immutableCopyOf("object", object);
    this.employee_token = employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_token = idempotency_token;
    // The builder gets its own list from Internal.copyOf, so callers can add to builder.object
    // without touching the list held by this message.
    builder.object = Internal.copyOf(object);
    builder.employee_token = employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PutRequest)) return false;
    PutRequest o = (PutRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_token, o.idempotency_token)
        && object.equals(o.object)
        && Internal.equals(employee_token, o.employee_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_token != null ? idempotency_token.hashCode() : 0);
      result = result * 37 + object.hashCode();
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotency_token != null) builder.append(", idempotency_token=").append(idempotency_token);
    // An empty list is left out of the text, just as null strings are.
    if (!object.isEmpty()) builder.append(", object=").append(object);
    if (employee_token != null) builder.append(", employee_token=").append(employee_token);
    return builder.replace(0, 2, "PutRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PutRequest, Builder> {
    public String idempotency_token;

    public List<InventoryObject> object;

    public String employee_token;

    public Builder() {
      // The list starts empty and mutable, because decode calls builder.object.add for each
      // element instead of replacing the list.
      object = Internal.newMutableList();
    }

    public Builder idempotency_token(String idempotency_token) {
      this.idempotency_token = idempotency_token;
      return this;
    }

    public Builder object(List<InventoryObject> object) {
      // Elements are checked for null before the list is stored. The list itself is stored as
      // given, not copied, until build() hands it to the constructor.
      Internal.checkElementsNotNull(object);
      this.object = object;
      return this;
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
      return this;
    }

    @Override
    public PutRequest build() {
      return new PutRequest(idempotency_token, object, employee_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PutRequest extends ProtoAdapter<PutRequest> {
    public ProtoAdapter_PutRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PutRequest.class);
    }

    @Override
    public int encodedSize(PutRequest value) {
      // The repeated adapter sizes each element as its own tag 2 record, so an empty list adds 0
      // bytes. This must stay in step with encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_token)
          + InventoryObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.object)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PutRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_token);
      InventoryObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.object);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.employee_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PutRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotency_token(ProtoAdapter.STRING.decode(reader)); break;
          // Tag 2 can appear many times, and each record decodes one InventoryObject and appends
          // it. For example, three tag 2 records give a list of three elements in wire order.
          case 2: builder.object.add(InventoryObject.ADAPTER.decode(reader)); break;
          case 3: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PutRequest redact(PutRequest value) {
      Builder builder = value.newBuilder();
      // Each list element is redacted with InventoryObject's adapter, while idempotency_token and
      // employee_token are kept unchanged.
      Internal.redactElements(builder.object, InventoryObject.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
