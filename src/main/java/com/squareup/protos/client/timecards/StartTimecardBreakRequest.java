/*
 * Holds an immutable request message with two Strings (tags 1 and 2) and a Long (tag 3), and
 * converts it to and from protobuf bytes through ADAPTER. Values come in through a Builder, filled
 * either by callers or by decode, and build() fixes them together with any unknown-field bytes.
 * encode writes the three fields in tag order and then the preserved unknown bytes. newBuilder()
 * reverses build(), so a message can be copied and altered. Redaction leaves every known field
 * unchanged and only drops unknown fields.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartTimecardBreakRequest extends Message<StartTimecardBreakRequest, StartTimecardBreakRequest.Builder> {
  public static final ProtoAdapter<StartTimecardBreakRequest> ADAPTER = new ProtoAdapter_StartTimecardBreakRequest();

  public static final String DEFAULT_BREAK_DEFINITION_TOKEN = "";

  public static final String DEFAULT_TIMECARD_TOKEN = "";

  public static final Long DEFAULT_VERSION_NUMBER = 0L;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timecard_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String break_definition_token;

  /**
   * Encoded as INT64, a varint, so a negative value takes ten bytes on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version_number;

  public StartTimecardBreakRequest(String timecard_token, String break_definition_token, Long version_number) {
    // New messages start with no unknown fields.
    this(timecard_token, break_definition_token, version_number, ByteString.EMPTY);
  }

  public StartTimecardBreakRequest(String timecard_token, String break_definition_token, Long version_number, ByteString unknownFields) {
    // Fields are stored without checks, so any of them may be null, and a null field is left out
    // when encoding.
    super(ADAPTER, unknownFields);
    this.timecard_token = timecard_token;
    this.break_definition_token = break_definition_token;
    this.version_number = version_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timecard_token = timecard_token;
    builder.break_definition_token = break_definition_token;
    builder.version_number = version_number;
    // Copying the unknown fields makes build() on an unchanged builder equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartTimecardBreakRequest)) return false;
    StartTimecardBreakRequest o = (StartTimecardBreakRequest) other;
    // Unknown bytes take part in equality along with the three known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timecard_token, o.timecard_token)
        && Internal.equals(break_definition_token, o.break_definition_token)
        && Internal.equals(version_number, o.version_number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash has not been cached yet, so a true hash of 0 is simply recomputed on
    // each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timecard_token != null ? timecard_token.hashCode() : 0);
      result = result * 37 + (break_definition_token != null ? break_definition_token.hashCode() : 0);
      // With unknown-field hash h and only version_number set to 5L, the steps give 37h, then
      // 1369h, then 50653h + 5.
      result = result * 37 + (version_number != null ? version_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timecard_token != null) builder.append(", timecard_token=").append(timecard_token);
    if (break_definition_token != null) builder.append(", break_definition_token=").append(break_definition_token);
    if (version_number != null) builder.append(", version_number=").append(version_number);
    // The leading ", " of the first present field becomes the class name. With only version_number
    // 7 set, the result is StartTimecardBreakRequest{version_number=7}, and with nothing set it is
    // StartTimecardBreakRequest{}.
    return builder.replace(0, 2, "StartTimecardBreakRequest{").append('}').toString();
  }

  /**
   * Mutable holder used by callers and by decode. Each setter returns the builder for chaining and
   * accepts null.
   */
  public static final class Builder extends Message.Builder<StartTimecardBreakRequest, Builder> {
    public String timecard_token;

    public String break_definition_token;

    public Long version_number;

    public Builder() {
    }

    public Builder timecard_token(String timecard_token) {
      this.timecard_token = timecard_token;
      return this;
    }

    public Builder break_definition_token(String break_definition_token) {
      this.break_definition_token = break_definition_token;
      return this;
    }

    public Builder version_number(Long version_number) {
      this.version_number = version_number;
      return this;
    }

    @Override
    public StartTimecardBreakRequest build() {
      // Attaches any unknown fields added through newBuilder or decode.
      return new StartTimecardBreakRequest(timecard_token, break_definition_token, version_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartTimecardBreakRequest extends ProtoAdapter<StartTimecardBreakRequest> {
    public ProtoAdapter_StartTimecardBreakRequest() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length-prefixed
      // block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, StartTimecardBreakRequest.class);
    }

    @Override
    public int encodedSize(StartTimecardBreakRequest value) {
      // Has to match encode byte for byte: the tagged sizes of the non-null fields plus the
      // unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.timecard_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.break_definition_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.version_number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartTimecardBreakRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timecard_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.break_definition_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version_number);
      // Unknown fields follow the known ones as raw bytes, so a decode and re-encode round trip
      // keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartTimecardBreakRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds this message. nextTag returns -1 at its end, and
      // endMessageAndGetUnknownFields needs the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timecard_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.break_definition_token(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag simply overwrites the earlier value through the setter.
          case 3: builder.version_number(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are skipped but their bytes are kept for the unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartTimecardBreakRequest redact(StartTimecardBreakRequest value) {
      Builder builder = value.newBuilder();
      // None of the known fields are changed. Only the unknown bytes are removed before building
      // the copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
