/*
 * Holds one string field of a Wire protobuf message and converts it to and from the wire form.
 * Instances are immutable. To change one, newBuilder copies the token and unknown fields into a
 * Builder, and build makes a new instance. The nested adapter writes tag 1 and then any unknown
 * bytes. Its decode fills a Builder, so bytes for tags this class does not model survive a decode
 * and re-encode.
 */
package com.squareup.protos.client.bizbank;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class StartIdentityVerificationResponse extends Message<StartIdentityVerificationResponse, StartIdentityVerificationResponse.Builder> {
  public static final ProtoAdapter<StartIdentityVerificationResponse> ADAPTER = new ProtoAdapter_StartIdentityVerificationResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_POLL_TOKEN = "";

  /**
   * Token identifying this verification attempt.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String poll_token;

  public StartIdentityVerificationResponse(String poll_token) {
    this(poll_token, ByteString.EMPTY);
  }

  /**
   * Unknown fields hold bytes for tags this class does not model. Equality and hashing include
   * them, so two messages with the same token but different leftover bytes are not equal.
   */
  public StartIdentityVerificationResponse(String poll_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.poll_token = poll_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.poll_token = poll_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartIdentityVerificationResponse)) return false;
    StartIdentityVerificationResponse o = (StartIdentityVerificationResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(poll_token, o.poll_token);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited field, where zero means not yet computed. A message
    // whose hash really is zero therefore recomputes it on every call, and a null token adds 0 to
    // the sum.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (poll_token != null ? poll_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", ", and the replace swaps those two characters
    // for the class name and brace. Token abc prints as
    // StartIdentityVerificationResponse{poll_token=abc}, and with no token the empty buffer
    // becomes StartIdentityVerificationResponse{}.
    if (poll_token != null) builder.append(", poll_token=").append(poll_token);
    return builder.replace(0, 2, "StartIdentityVerificationResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartIdentityVerificationResponse, Builder> {
    public String poll_token;

    public Builder() {
    }

    /**
     * Token identifying this verification attempt.
     */
    public Builder poll_token(String poll_token) {
      this.poll_token = poll_token;
      return this;
    }

    @Override
    public StartIdentityVerificationResponse build() {
      return new StartIdentityVerificationResponse(poll_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StartIdentityVerificationResponse extends ProtoAdapter<StartIdentityVerificationResponse> {
    public ProtoAdapter_StartIdentityVerificationResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, StartIdentityVerificationResponse.class);
    }

    @Override
    public int encodedSize(StartIdentityVerificationResponse value) {
      // Must count exactly what encode writes: tag 1 with its length-prefixed string, then the raw
      // unknown bytes. A null token adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.poll_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartIdentityVerificationResponse value)
        throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.poll_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartIdentityVerificationResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message and collect the unknown tags skipped inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 goes through the setter again, so the last value read wins.
          case 1: builder.poll_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept, not dropped, and come back as unknown fields when the
            // message ends.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public StartIdentityVerificationResponse redact(StartIdentityVerificationResponse value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; poll_token is not marked redacted, so it stays.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
