/*
 * Records a completion time string as an immutable protocol buffer message under tag 1, built
 * through the nested Builder and written, read, sized and redacted by the nested adapter exposed
 * as ADAPTER. Bytes from tags it does not define are kept in unknownFields when decoding and
 * appended after tag 1 when encoding, so they survive a round trip.
 */
package com.squareup.protos.client.orders;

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
 * This action indicates the Order was completed.
 */
public final class CompleteAction extends Message<CompleteAction, CompleteAction.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CompleteAction> ADAPTER = new ProtoAdapter_CompleteAction();

  public static final String DEFAULT_COMPLETED_AT = "";

  /**
   * Timestamp string of the completion
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String completed_at;

  public CompleteAction(String completed_at) {
    this(completed_at, ByteString.EMPTY);
  }

  /**
   * build() and decode use this form to attach preserved unknown bytes; the one-argument form
   * passes none.
   */
  public CompleteAction(String completed_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.completed_at = completed_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.completed_at = completed_at;
    // Carrying the unknown bytes into the builder means a rebuilt message still writes them out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CompleteAction)) return false;
    CompleteAction o = (CompleteAction) other;
    // Unknown bytes are compared too, so two messages with the same completed_at can still be
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(completed_at, o.completed_at);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. The
    // string adds as result * 37 + its hash, or 0 when it is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (completed_at != null) builder.append(", completed_at=").append(completed_at);
    // The leading ", " is replaced by the prefix. completed_at "t1" prints as
    // "CompleteAction{completed_at=t1}", and a null value prints as "CompleteAction{}".
    return builder.replace(0, 2, "CompleteAction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CompleteAction, Builder> {
    public String completed_at;

    /**
     * Timestamp string of the completion
     */
    public Builder completed_at(String completed_at) {
      this.completed_at = completed_at;
      return this;
    }

    @Override
    public CompleteAction build() {
      return new CompleteAction(completed_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CompleteAction extends ProtoAdapter<CompleteAction> {
    public ProtoAdapter_CompleteAction() {
      super(FieldEncoding.LENGTH_DELIMITED, CompleteAction.class);
    }

    @Override
    public int encodedSize(CompleteAction value) {
      // This must match encode exactly: tag 1 plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.completed_at)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CompleteAction value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.completed_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CompleteAction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read is the one kept.
          case 1: builder.completed_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message here and brings in the unknown bytes
      // skipped in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CompleteAction redact(CompleteAction value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are cleared; completed_at is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
