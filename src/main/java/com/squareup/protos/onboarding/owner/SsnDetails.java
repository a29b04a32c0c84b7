/*
 * Holds a token string and at most one of two SSN strings as an immutable Wire protobuf message,
 * together with any unrecognized wire bytes. The constructor rejects having both SSN strings set.
 * The Builder's SSN setters clear the opposite field, so decoding and newBuilder copies never trip
 * that check. The nested adapter encodes the three strings at tags 1 to 3, while redact and
 * toString hide both SSN strings and leave the token visible.
 */
package com.squareup.protos.onboarding.owner;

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
 * Social Security number details. At most one of partial_ssn and full_ssn may be set.
 */
public final class SsnDetails extends Message<SsnDetails, SsnDetails.Builder> {
  /**
   * Codec that each instance passes to the Message superclass.
   */
  public static final ProtoAdapter<SsnDetails> ADAPTER = new ProtoAdapter_SsnDetails();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FIDELIUS_TOKEN = "";

  public static final String DEFAULT_PARTIAL_SSN = "";

  public static final String DEFAULT_FULL_SSN = "";

  /**
   * Token referencing the stored SSN. Not redacted.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String fidelius_token;

  /**
   * Partial SSN; mutually exclusive with full_ssn.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2,
      redacted = true
  )
  public final String partial_ssn;

  /**
   * Full SSN; mutually exclusive with partial_ssn.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 3,
      redacted = true
  )
  public final String full_ssn;

  public SsnDetails(String fidelius_token, String partial_ssn, String full_ssn) {
    this(fidelius_token, partial_ssn, full_ssn, ByteString.EMPTY);
  }

  public SsnDetails(String fidelius_token, String partial_ssn, String full_ssn,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule by throwing IllegalArgumentException when both SSN strings are
    // non-null; an empty string counts as set, and only null counts as absent.
    if (Internal.countNonNull(partial_ssn, full_ssn) > 1) {
      throw new IllegalArgumentException("at most one of partial_ssn, full_ssn may be non-null");
    }
    this.fidelius_token = fidelius_token;
    this.partial_ssn = partial_ssn;
    this.full_ssn = full_ssn;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fidelius_token = fidelius_token;
    builder.partial_ssn = partial_ssn;
    builder.full_ssn = full_ssn;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SsnDetails)) return false;
    SsnDetails o = (SsnDetails) other;
    // Unknown fields take part in equality, and strings compare by value, with two nulls counting
    // as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fidelius_token, o.fidelius_token)
        && Internal.equals(partial_ssn, o.partial_ssn)
        && Internal.equals(full_ssn, o.full_ssn);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; each null field
    // adds 0 before the next multiplication by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fidelius_token != null ? fidelius_token.hashCode() : 0);
      result = result * 37 + (partial_ssn != null ? partial_ssn.hashCode() : 0);
      result = result * 37 + (full_ssn != null ? full_ssn.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The token is printed in full while the two SSN fields show only a mask; the leading ", " is
    // swapped for the prefix below, so a message with no fields set prints "SsnDetails{}".
    if (fidelius_token != null) builder.append(", fidelius_token=").append(fidelius_token);
    if (partial_ssn != null) builder.append(", partial_ssn=██");
    if (full_ssn != null) builder.append(", full_ssn=██");
    return builder.replace(0, 2, "SsnDetails{").append('}').toString();
  }

  private static final class ProtoAdapter_SsnDetails extends ProtoAdapter<SsnDetails> {
    public ProtoAdapter_SsnDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SsnDetails.class);
    }

    @Override
    public int encodedSize(SsnDetails value) {
      // Each absent string adds 0, and at most one of tags 2 and 3 contributes, which matches what
      // encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.fidelius_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partial_ssn)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.full_ssn)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SsnDetails value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fidelius_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partial_ssn);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.full_ssn);
      // Unknown bytes go last, exactly as stored, so encodedSize must count them at their raw
      // length.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SsnDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // When tags 2 and 3 both appear, each setter clears the other, so whichever comes later in
      // the stream wins; for example, tag 2 followed by tag 3 leaves only full_ssn, and build does
      // not throw.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fidelius_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.partial_ssn(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.full_ssn(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and attached once the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SsnDetails redact(SsnDetails value) {
      // Keeps fidelius_token, the one field not marked redacted, and clears both SSN strings and
      // the unknown fields; clearing both cannot break the one-of rule.
      Builder builder = value.newBuilder();
      builder.partial_ssn = null;
      builder.full_ssn = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The setters keep the one-of rule, but the fields are public, so assigning both SSN strings
   * directly makes build throw from the constructor.
   */
  public static final class Builder extends Message.Builder<SsnDetails, Builder> {
    public String fidelius_token;

    public String partial_ssn;

    public String full_ssn;

    public Builder() {
    }

    public Builder fidelius_token(String fidelius_token) {
      this.fidelius_token = fidelius_token;
      return this;
    }

    public Builder partial_ssn(String partial_ssn) {
      this.partial_ssn = partial_ssn;
      // Clearing full_ssn keeps at most one SSN string set, so the later of the two setter calls
      // wins.
      this.full_ssn = null;
      return this;
    }

    public Builder full_ssn(String full_ssn) {
      this.full_ssn = full_ssn;
      // Mirrors partial_ssn: setting the full value drops any partial one.
      this.partial_ssn = null;
      return this;
    }

    @Override
    public SsnDetails build() {
      return new SsnDetails(fidelius_token, partial_ssn, full_ssn, super.buildUnknownFields());
    }
  }
}
