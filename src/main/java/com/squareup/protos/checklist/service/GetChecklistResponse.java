/*
 * Immutable message carrying an optional Checklist under tag 1 and an optional visible flag under
 * tag 2, plus unrecognized fields kept as raw bytes. Instances come from the constructors or the
 * nested Builder, and newBuilder copies a message back into a Builder for edits. The private
 * adapter encodes fields in tag order followed by the retained unknown bytes, decodes by filling a
 * Builder tag by tag, and redacts by rebuilding without unknown fields.
 */
package com.squareup.protos.checklist.service;

import com.squareup.protos.checklist.common.Checklist;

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
 * Response to a get of Checklist.
 */
public final class GetChecklistResponse extends Message<GetChecklistResponse, GetChecklistResponse.Builder> {
  public static final ProtoAdapter<GetChecklistResponse> ADAPTER = new ProtoAdapter_GetChecklistResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and Builder leave visible null when unset and this constant is not
   * substituted, so readers of visible decide whether to fall back to it.
   */
  public static final Boolean DEFAULT_VISIBLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.checklist.common.Checklist#ADAPTER"
  )
  public final Checklist checklist;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean visible;

  public GetChecklistResponse(Checklist checklist, Boolean visible) {
    this(checklist, visible, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class does not model, so they survive a
   * decode-then-encode round trip; the two-argument constructor passes an empty ByteString.
   */
  public GetChecklistResponse(Checklist checklist, Boolean visible, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checklist = checklist;
    this.visible = visible;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checklist = checklist;
    builder.visible = visible;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChecklistResponse)) return false;
    GetChecklistResponse o = (GetChecklistResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checklist, o.checklist)
        && Internal.equals(visible, o.visible);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // true result of 0 is recomputed on each call; with unknown-bytes hash u, checklist hash c and
    // visible null, the result is (u*37 + c)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checklist != null ? checklist.hashCode() : 0);
      result = result * 37 + (visible != null ? visible.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece, and the first two characters are then
    // replaced by the class name and brace. For example, visible=true alone gives
    // "GetChecklistResponse{visible=true}". With both fields null, replace clamps its end to the
    // empty length and yields "GetChecklistResponse{}".
    if (checklist != null) builder.append(", checklist=").append(checklist);
    if (visible != null) builder.append(", visible=").append(visible);
    return builder.replace(0, 2, "GetChecklistResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChecklistResponse, Builder> {
    public Checklist checklist;

    public Boolean visible;

    public Builder() {
    }

    public Builder checklist(Checklist checklist) {
      this.checklist = checklist;
      return this;
    }

    public Builder visible(Boolean visible) {
      this.visible = visible;
      return this;
    }

    @Override
    public GetChecklistResponse build() {
      return new GetChecklistResponse(checklist, visible, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChecklistResponse extends ProtoAdapter<GetChecklistResponse> {
    public ProtoAdapter_GetChecklistResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChecklistResponse.class);
    }

    @Override
    public int encodedSize(GetChecklistResponse value) {
      return Checklist.ADAPTER.encodedSizeWithTag(1, value.checklist)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.visible)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChecklistResponse value) throws IOException {
      Checklist.ADAPTER.encodeWithTag(writer, 1, value.checklist);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.visible);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChecklistResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
      // loop, and nextTag returns -1 once the message ends. A repeated tag calls the setter again,
      // so its last occurrence wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.checklist(Checklist.ADAPTER.decode(reader)); break;
          case 2: builder.visible(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetChecklistResponse redact(GetChecklistResponse value) {
      Builder builder = value.newBuilder();
      // Only the nested checklist goes through its own adapter's redact; visible is copied
      // unchanged and all unknown fields are dropped.
      if (builder.checklist != null) builder.checklist = Checklist.ADAPTER.redact(builder.checklist);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
