/*
 * An immutable protobuf message with three optional strings (transaction_id, auth_code and
 * cash_tag) plus unrecognized fields, encoded and decoded by the Wire runtime through ADAPTER.
 * auth_code and cash_tag are marked redacted: toString masks them and the adapter's redact()
 * clears them, while equals, hashCode and both encoders still use their real values. Instances
 * come from the Builder, which callers or the decode loop fill, and newBuilder() copies an
 * instance back for changes. Unknown tags are kept as raw bytes so that re-encoding writes them
 * out again.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CashAppBuyerPermission extends Message<CashAppBuyerPermission, CashAppBuyerPermission.Builder> {
  /**
   * One shared codec, handed to every instance through the superclass constructor.
   */
  public static final ProtoAdapter<CashAppBuyerPermission> ADAPTER = new ProtoAdapter_CashAppBuyerPermission();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied anywhere in this class, so an unset field stays null
   * and is not encoded.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_AUTH_CODE = "";

  public static final String DEFAULT_CASH_TAG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  /**
   * redacted = true marks the field for Wire; in this class that mark is carried out by toString
   * masking the field and redact() setting it to null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String auth_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String cash_tag;

  /**
   * Builds a message with no unknown fields.
   */
  public CashAppBuyerPermission(String transaction_id, String auth_code, String cash_tag) {
    this(transaction_id, auth_code, cash_tag, ByteString.EMPTY);
  }

  /**
   * Stores the arguments exactly as given, nulls included.
   */
  public CashAppBuyerPermission(String transaction_id, String auth_code, String cash_tag,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    this.auth_code = auth_code;
    this.cash_tag = cash_tag;
  }

  /**
   * Copies the redacted fields as well, so the builder still holds auth_code and cash_tag until
   * something clears them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transaction_id = transaction_id;
    builder.auth_code = auth_code;
    builder.cash_tag = cash_tag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * The redacted fields take part in the comparison, so a message and its redacted copy are
   * unequal whenever auth_code or cash_tag is set.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashAppBuyerPermission)) return false;
    CashAppBuyerPermission o = (CashAppBuyerPermission) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(auth_code, o.auth_code)
        && Internal.equals(cash_tag, o.cash_tag);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, and a
      // null field adds 0.
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      result = result * 37 + (cash_tag != null ? cash_tag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A redacted field prints only the ██ marker when it is set and is left out when null;
    // transaction_id "t" with auth_code "c" gives CashAppBuyerPermission{transaction_id=t,
    // auth_code=██}.
    StringBuilder builder = new StringBuilder();
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (auth_code != null) builder.append(", auth_code=██");
    if (cash_tag != null) builder.append(", cash_tag=██");
    return builder.replace(0, 2, "CashAppBuyerPermission{").append('}').toString();
  }

  private static final class ProtoAdapter_CashAppBuyerPermission extends ProtoAdapter<CashAppBuyerPermission> {
    public ProtoAdapter_CashAppBuyerPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, CashAppBuyerPermission.class, "type.googleapis.com/squareup.clientnotifier.service.CashAppBuyerPermission", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(CashAppBuyerPermission value) {
      // The size includes the redacted fields, because the encoded bytes carry their full values.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.cash_tag)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashAppBuyerPermission value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cash_tag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CashAppBuyerPermission value) throws IOException {
      // The reverse writer fills from the end, so the unknown bytes and then tags 3 to 1 are
      // written first to give the same layout as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cash_tag);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
    }

    @Override
    public CashAppBuyerPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token opens the message and is passed back to endMessageAndGetUnknownFields to close
      // it and collect the skipped tags.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; if a tag repeats, the later value overwrites the
      // earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.auth_code(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.cash_tag(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 3 are kept by the reader instead of being dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashAppBuyerPermission redact(CashAppBuyerPermission value) {
      // Clears both redacted fields and the unknown bytes, leaving only transaction_id:
      // {transaction_id=t, auth_code=c, cash_tag=k} becomes {transaction_id=t}, and its encoding
      // has no tag 2 or tag 3.
      Builder builder = value.newBuilder();
      builder.auth_code = null;
      builder.cash_tag = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable staging object; any field may be left null, and a null field is left out of the
   * encoding.
   */
  public static final class Builder extends Message.Builder<CashAppBuyerPermission, Builder> {
    public String transaction_id;

    public String auth_code;

    public String cash_tag;

    public Builder() {
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder auth_code(String auth_code) {
      this.auth_code = auth_code;
      return this;
    }

    public Builder cash_tag(String cash_tag) {
      this.cash_tag = cash_tag;
      return this;
    }

    @Override
    public CashAppBuyerPermission build() {
      // Each call creates a new instance from the current values, so later changes to the builder
      // don't affect messages already built.
      return new CashAppBuyerPermission(transaction_id, auth_code, cash_tag, super.buildUnknownFields());
    }
  }
}
