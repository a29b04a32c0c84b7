/*
 * Holds the three fields of a stop-timecard request as an immutable protobuf message and converts
 * it to and from the wire format. Instances come from the constructors or from Builder, and
 * newBuilder copies an instance back into a Builder so it can be changed and rebuilt. The nested
 * adapter writes fields in tag order 1 to 3 followed by any unknown-field bytes; decode reads tags
 * in whatever order they arrive into a Builder and then calls build. Unknown fields received on
 * decode are kept, re-emitted on encode, and counted in equals and hashCode.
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

public final class StopTimecardRequest extends Message<StopTimecardRequest, StopTimecardRequest.Builder> {
  /**
   * One adapter shared by every instance; the constructor hands it to the superclass, so each
   * instance encodes through this object.
   */
  public static final ProtoAdapter<StopTimecardRequest> ADAPTER = new ProtoAdapter_StopTimecardRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TIMECARD_TOKEN = "";

  /**
   * A field left unset stays null; neither the constructor nor build substitutes this value.
   */
  public static final Boolean DEFAULT_SHOULD_ALSO_END_BREAKS = false;

  public static final String DEFAULT_INITIATING_EMPLOYEE_TOKEN = "";

  /**
   * Tag numbers must match the cases in decode and the tags used in encode and encodedSize, or a
   * field would be read into the wrong slot.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timecard_token;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean should_also_end_breaks;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String initiating_employee_token;

  public StopTimecardRequest(String timecard_token, Boolean should_also_end_breaks,
      String initiating_employee_token) {
    // Convenience form with no unknown fields, for messages built in code rather than decoded.
    this(timecard_token, should_also_end_breaks, initiating_employee_token, ByteString.EMPTY);
  }

  public StopTimecardRequest(String timecard_token, Boolean should_also_end_breaks,
      String initiating_employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timecard_token = timecard_token;
    this.should_also_end_breaks = should_also_end_breaks;
    this.initiating_employee_token = initiating_employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timecard_token = timecard_token;
    builder.should_also_end_breaks = should_also_end_breaks;
    builder.initiating_employee_token = initiating_employee_token;
    // Copies unknown fields as well, so a round trip through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StopTimecardRequest)) return false;
    StopTimecardRequest o = (StopTimecardRequest) other;
    // Unknown fields are compared too, so two requests with equal values but different unknown
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timecard_token, o.timecard_token)
        && Internal.equals(should_also_end_breaks, o.should_also_end_breaks)
        && Internal.equals(initiating_employee_token, o.initiating_employee_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that happens to be 0 is just recomputed on each call. Each step multiplies by 37 and
    // adds one field's hash, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timecard_token != null ? timecard_token.hashCode() : 0);
      result = result * 37 + (should_also_end_breaks != null ? should_also_end_breaks.hashCode() : 0);
      result = result * 37 + (initiating_employee_token != null ? initiating_employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timecard_token != null) builder.append(", timecard_token=").append(timecard_token);
    if (should_also_end_breaks != null) builder.append(", should_also_end_breaks=").append(should_also_end_breaks);
    if (initiating_employee_token != null) builder.append(", initiating_employee_token=").append(initiating_employee_token);
    // Each present field is prefixed with ", ", so replacing the first two characters turns the
    // leading separator into the class name. With every field null the buffer is empty, the text
    // is inserted at 0, and the result is StopTimecardRequest{}.
    return builder.replace(0, 2, "StopTimecardRequest{").append('}').toString();
  }

  private static final class ProtoAdapter_StopTimecardRequest extends ProtoAdapter<StopTimecardRequest> {
    public ProtoAdapter_StopTimecardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, StopTimecardRequest.class);
    }

    @Override
    public int encodedSize(StopTimecardRequest value) {
      // Sums the size of each field including its tag; a null field adds nothing, matching encode,
      // which writes nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.timecard_token)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_also_end_breaks)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.initiating_employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StopTimecardRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timecard_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_also_end_breaks);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.initiating_employee_token);
      // Unknown fields go last, as raw bytes already in wire format.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StopTimecardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
      // earlier value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timecard_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.should_also_end_breaks(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.initiating_employee_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips a field this class does not know; the reader keeps it so
            // endMessageAndGetUnknownFields can return it.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StopTimecardRequest redact(StopTimecardRequest value) {
      // Keeps every known field unchanged and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields are public and can be set directly or through the chained setters; any left null stay
   * null in the built message.
   */
  public static final class Builder extends Message.Builder<StopTimecardRequest, Builder> {
    public String timecard_token;

    public Boolean should_also_end_breaks;

    public String initiating_employee_token;

    public Builder() {
    }

    public Builder timecard_token(String timecard_token) {
      this.timecard_token = timecard_token;
      return this;
    }

    public Builder should_also_end_breaks(Boolean should_also_end_breaks) {
      this.should_also_end_breaks = should_also_end_breaks;
      return this;
    }

    public Builder initiating_employee_token(String initiating_employee_token) {
      this.initiating_employee_token = initiating_employee_token;
      return this;
    }

    @Override
    public StopTimecardRequest build() {
      // Passes the collected unknown-field bytes on, so decoded and copied messages keep them.
      return new StopTimecardRequest(timecard_token, should_also_end_breaks, initiating_employee_token, super.buildUnknownFields());
    }
  }
}
