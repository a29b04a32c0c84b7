/*
 * Holds an authorization record with a boolean at tag 1 and a string at tag 2 as an immutable
 * message, plus a Builder and a nested adapter for protocol-buffer bytes. The adapter reads tags
 * in any order into a Builder and then builds. It writes tag 1, tag 2 and then any kept unknown
 * bytes, in that order. redact() copies the message through newBuilder() and removes only the
 * unknown bytes, so both known fields pass through it intact.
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

public final class Authorization extends Message<Authorization, Authorization.Builder> {
  public static final ProtoAdapter<Authorization> ADAPTER = new ProtoAdapter_Authorization();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this value; an unset field stays null, and callers must
   * substitute the default themselves.
   */
  public static final Boolean DEFAULT_USING_TEAM_PASSCODE = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean using_team_passcode;

  /**
   * As with the flag, this default is not filled in by build or decode, so an absent token is
   * null, not this value.
   */
  public static final String DEFAULT_EMPLOYEE_TOKEN = "";

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_token;

  public Authorization(Boolean using_team_passcode, String employee_token) {
    this(using_team_passcode, employee_token, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are those the adapter collected while decoding, or EMPTY when the
   * message is built from scratch.
   */
  public Authorization(Boolean using_team_passcode, String employee_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.using_team_passcode = using_team_passcode;
    this.employee_token = employee_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.using_team_passcode = using_team_passcode;
    builder.employee_token = employee_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Authorization)) return false;
    Authorization o = (Authorization) other;
    // Null-safe comparison of each field plus the unknown bytes; a null flag is not equal to an
    // explicit false.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(using_team_passcode, o.using_team_passcode)
        && Internal.equals(employee_token, o.employee_token);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field and recomputed only while it reads 0.
    // Boolean true hashes to 1231, so unknown hash U, a true flag and a null token give
    // (U*37+1231)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (using_team_passcode != null ? using_team_passcode.hashCode() : 0);
      result = result * 37 + (employee_token != null ? employee_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (using_team_passcode != null) builder.append(", using_team_passcode=").append(using_team_passcode);
    if (employee_token != null) builder.append(", employee_token=").append(employee_token);
    // The leading comma and space of the first present field become "Authorization{"; for example,
    // only the token set gives Authorization{employee_token=...}.
    return builder.replace(0, 2, "Authorization{").append('}').toString();
  }

  private static final class ProtoAdapter_Authorization extends ProtoAdapter<Authorization> {
    public ProtoAdapter_Authorization() {
      super(FieldEncoding.LENGTH_DELIMITED, Authorization.class);
    }

    @Override
    public int encodedSize(Authorization value) {
      // The result must match encode exactly. A true flag costs 2 bytes (1-byte key, 1-byte
      // varint) and the token "abc" costs 5 (key, length, 3 bytes), so the total is 7 plus the
      // unknown bytes. Null fields add 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.using_team_passcode)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.employee_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Authorization value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.using_team_passcode);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.employee_token);
      // Unknown bytes follow the known fields, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Authorization decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.using_team_passcode(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.employee_token(ProtoAdapter.STRING.decode(reader)); break;
          // Skipped fields are buffered by the reader so they can be re-attached below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Authorization redact(Authorization value) {
      // Both known fields are kept as they are; only the unknown bytes are cleared before
      // rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Authorization, Builder> {
    public Boolean using_team_passcode;

    public String employee_token;

    public Builder() {
    }

    public Builder using_team_passcode(Boolean using_team_passcode) {
      this.using_team_passcode = using_team_passcode;
      return this;
    }

    public Builder employee_token(String employee_token) {
      this.employee_token = employee_token;
      return this;
    }

    @Override
    public Authorization build() {
      // Nothing is validated here; either field may be null.
      return new Authorization(using_team_passcode, employee_token, super.buildUnknownFields());
    }
  }
}
