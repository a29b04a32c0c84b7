/*
 * Carries one request uuid and an ordered list of nested AddTipAndSettleRequest messages, and
 * converts them to and from the wire form through ADAPTER. The nested messages are encoded and
 * decoded by their own ADAPTER, once per list element under tag 2. Decoding appends to the
 * Builder's list as elements arrive and then calls build. build routes the list through the
 * constructor's immutable copy. Unknown tags are kept and written back after the known fields.
 */
package com.squareup.protos.client.paper_signature;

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
 * Adds the tips of a batch of tenders and settles them, once per request uuid. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class SubmitTipAndSettleBatchRequest extends Message<SubmitTipAndSettleBatchRequest, SubmitTipAndSettleBatchRequest.Builder> {
  public static final ProtoAdapter<SubmitTipAndSettleBatchRequest> ADAPTER = new ProtoAdapter_SubmitTipAndSettleBatchRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_request_uuid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.paper_signature.AddTipAndSettleRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AddTipAndSettleRequest> add_tip_and_settle_request_list;

  public SubmitTipAndSettleBatchRequest(String client_request_uuid, List<AddTipAndSettleRequest> add_tip_and_settle_request_list) {
    this(client_request_uuid, add_tip_and_settle_request_list, ByteString.EMPTY);
  }

  public SubmitTipAndSettleBatchRequest(String client_request_uuid, List<AddTipAndSettleRequest> add_tip_and_settle_request_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_request_uuid = client_request_uuid;
    // The message takes an immutable copy of whatever list the Builder holds. Later changes to the
    // Builder's list therefore do not reach a message that has already been built.
    this.add_tip_and_settle_request_list = Internal.immutableCopyOf("add_tip_and_settle_request_list", add_tip_and_settle_request_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_request_uuid = client_request_uuid;
    // The Builder gets a fresh mutable copy, so adding to it leaves this immutable message
    // unchanged.
    builder.add_tip_and_settle_request_list = Internal.copyOf(add_tip_and_settle_request_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitTipAndSettleBatchRequest)) return false;
    SubmitTipAndSettleBatchRequest o = (SubmitTipAndSettleBatchRequest) other;
    // Unknown fields take part in equality. Two requests with the same uuid and list but different
    // unread bytes are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_request_uuid, o.client_request_uuid)
        && Internal.equals(add_tip_and_settle_request_list, o.add_tip_and_settle_request_list);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_request_uuid != null ? client_request_uuid.hashCode() : 0);
      // The hash folds in order: with unknown-field hash u, uuid hash a and list hash b, the
      // result is (u*37 + a)*37 + b. Overflow simply wraps in int arithmetic. The list's hash
      // depends on the order of its elements.
      result = result * 37 + (add_tip_and_settle_request_list != null ? add_tip_and_settle_request_list.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_request_uuid != null) builder.append(", client_request_uuid=").append(client_request_uuid);
    // An empty list is left out of the text, so an empty list and a built request with no elements
    // print the same way.
    if (!add_tip_and_settle_request_list.isEmpty()) builder.append(", add_tip_and_settle_request_list=").append(add_tip_and_settle_request_list);
    return builder.replace(0, 2, "SubmitTipAndSettleBatchRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitTipAndSettleBatchRequest, Builder> {
    public String client_request_uuid;
    public List<AddTipAndSettleRequest> add_tip_and_settle_request_list;

    public Builder() {
      // The list starts empty and mutable, so decode can append elements directly without calling
      // the setter.
      add_tip_and_settle_request_list = Internal.newMutableList();
    }

    public Builder client_request_uuid(String client_request_uuid) {
      this.client_request_uuid = client_request_uuid;
      return this;
    }

    public Builder add_tip_and_settle_request_list(List<AddTipAndSettleRequest> add_tip_and_settle_request_list) {
      // The setter checks the elements and then keeps the caller's list itself, not a copy. Edits
      // the caller makes to that list before build() are visible in the built message.
      Internal.checkElementsNotNull(add_tip_and_settle_request_list);
      this.add_tip_and_settle_request_list = add_tip_and_settle_request_list;
      return this;
    }

    @Override
    public SubmitTipAndSettleBatchRequest build() {
      return new SubmitTipAndSettleBatchRequest(client_request_uuid, add_tip_and_settle_request_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitTipAndSettleBatchRequest extends ProtoAdapter<SubmitTipAndSettleBatchRequest> {
    public ProtoAdapter_SubmitTipAndSettleBatchRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitTipAndSettleBatchRequest.class);
    }

    @Override
    public int encodedSize(SubmitTipAndSettleBatchRequest value) {
      // Each list element is sized as a separate tag-2 entry holding a length prefix and the
      // element's own bytes. An empty list adds 0, and a null uuid also adds 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_request_uuid)
          + AddTipAndSettleRequest.ADAPTER.asRepeated().encodedSizeWithTag(2, value.add_tip_and_settle_request_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitTipAndSettleBatchRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_request_uuid);
      AddTipAndSettleRequest.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.add_tip_and_settle_request_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitTipAndSettleBatchRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_request_uuid(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence decodes one nested message and appends it. Wire order is kept,
          // and repeated entries are not merged.
          case 2: builder.add_tip_and_settle_request_list.add(AddTipAndSettleRequest.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SubmitTipAndSettleBatchRequest redact(SubmitTipAndSettleBatchRequest value) {
      Builder builder = value.newBuilder();
      // Each nested request is redacted by its own adapter before the outer unknown fields are
      // cleared. The uuid is kept.
      Internal.redactElements(builder.add_tip_and_settle_request_list, AddTipAndSettleRequest.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
