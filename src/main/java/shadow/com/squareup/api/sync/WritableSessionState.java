/*
 * Holds a put's writable session id and the put's sequence number within that session as an
 * immutable Wire protobuf message with two int64 fields, either of which may be null. The Builder
 * assembles instances, and the private adapter writes and reads tags 1 and 2. Any other tag is
 * kept as an unknown field, so it survives a decode and a re-encode.
 */
package shadow.com.squareup.api.sync;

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
 * The writable session of a put and the sequence number of the put within it.
 */
public final class WritableSessionState extends Message<WritableSessionState, WritableSessionState.Builder> {
  public static final ProtoAdapter<WritableSessionState> ADAPTER = new ProtoAdapter_WritableSessionState();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor puts these defaults in place, so a field that is absent on the wire stays
   * null.
   */
  public static final Long DEFAULT_SEQ = 0L;

  public static final Long DEFAULT_SESSION_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long seq;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long session_id;

  public WritableSessionState(Long seq, Long session_id) {
    this(seq, session_id, ByteString.EMPTY);
  }

  public WritableSessionState(Long seq, Long session_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.seq = seq;
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so building an unchanged builder yields an equal
    // message.
    Builder builder = new Builder();
    builder.seq = seq;
    builder.session_id = session_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WritableSessionState)) return false;
    WritableSessionState o = (WritableSessionState) other;
    // Unknown fields count here, so two messages with the same seq and session_id but different
    // unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(seq, o.seq)
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and cached in the inherited field, but a result that happens to be
    // 0 is computed again on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (seq != null ? seq.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (seq != null) builder.append(", seq=").append(seq);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name: seq=5 and session_id=9 give
    // WritableSessionState{seq=5, session_id=9}, and with both null the empty builder becomes
    // WritableSessionState{}.
    return builder.replace(0, 2, "WritableSessionState{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WritableSessionState, Builder> {
    public Long seq;

    public Long session_id;

    public Builder() {
    }

    public Builder seq(Long seq) {
      this.seq = seq;
      return this;
    }

    public Builder session_id(Long session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public WritableSessionState build() {
      return new WritableSessionState(seq, session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WritableSessionState extends ProtoAdapter<WritableSessionState> {
    public ProtoAdapter_WritableSessionState() {
      super(FieldEncoding.LENGTH_DELIMITED, WritableSessionState.class);
    }

    @Override
    public int encodedSize(WritableSessionState value) {
      // Must add up exactly what encode writes, tag by tag, plus the raw unknown-field bytes.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.seq)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.session_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WritableSessionState value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.seq);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.session_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WritableSessionState decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and a repeated tag overwrites the earlier
      // value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.seq(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.session_id(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Keeps the field so that endMessageAndGetUnknownFields can hand its bytes back for
            // re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WritableSessionState redact(WritableSessionState value) {
      // Keeps seq and session_id as they are and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
