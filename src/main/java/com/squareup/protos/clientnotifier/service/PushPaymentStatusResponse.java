/*
 * Represents a payment status reply as an immutable protobuf message and converts it to and from
 * wire bytes. Callers assemble it with Builder, whose setters keep the two authorization fields
 * mutually exclusive, and the constructor rejects any instance where both are set. The nested
 * adapter handles encoding, decoding and redaction. Decode feeds each tag into a fresh Builder and
 * then calls build, so every decoded value passes the same check. Fields absent from the input
 * stay null and are skipped when encoding, and bytes for tags this class does not model are kept
 * as unknown fields and written back out unchanged.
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

public final class PushPaymentStatusResponse extends Message<PushPaymentStatusResponse, PushPaymentStatusResponse.Builder> {
  /**
   * Single shared codec for this type; each constructor passes it to the base Message, so
   * serialization of any instance goes through it.
   */
  public static final ProtoAdapter<PushPaymentStatusResponse> ADAPTER = new ProtoAdapter_PushPaymentStatusResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute these defaults, so an unset field stays null rather than
   * taking one of these values.
   */
  public static final PushPaymentStatusState DEFAULT_STATUS = PushPaymentStatusState.DO_NOT_USE;

  public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.ENTRY_METHOD_DO_NOT_USE;

  public static final String DEFAULT_TRANSACTION_LOOKUP_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_WALLET_PAYMENT_METHOD = "";

  /**
   * tag is the field number on the wire, and schemaIndex gives declaration order. Encode writes
   * fields in that order: status, entry_method, the three strings, then the two authorizations,
   * even though their tags are 2 and 4.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.clientnotifier.service.PushPaymentStatusState#ADAPTER",
      schemaIndex = 0
  )
  public final PushPaymentStatusState status;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.clientnotifier.service.EntryMethod#ADAPTER",
      schemaIndex = 1
  )
  @Deprecated
  public final EntryMethod entry_method;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String transaction_lookup_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  public final String transaction_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4
  )
  public final String wallet_payment_method;

  /**
   * Belongs to the push_payment_authorization oneof together with alipay_buyer_authorization
   * below; at most one of the two may be non-null in any instance.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.clientnotifier.service.CashAppBuyerPermission#ADAPTER",
      oneofName = "push_payment_authorization",
      schemaIndex = 5
  )
  public final CashAppBuyerPermission cash_app_authorization;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.clientnotifier.service.AlipayBuyerPermission#ADAPTER",
      oneofName = "push_payment_authorization",
      schemaIndex = 6
  )
  public final AlipayBuyerPermission alipay_buyer_authorization;

  /**
   * Convenience form for new values with no unknown fields; it delegates with ByteString.EMPTY, so
   * the same oneof check applies.
   */
  public PushPaymentStatusResponse(PushPaymentStatusState status, EntryMethod entry_method,
      String transaction_lookup_id, String transaction_id, String wallet_payment_method,
      CashAppBuyerPermission cash_app_authorization,
      AlipayBuyerPermission alipay_buyer_authorization) {
    this(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, ByteString.EMPTY);
  }

  public PushPaymentStatusResponse(PushPaymentStatusState status, EntryMethod entry_method,
      String transaction_lookup_id, String transaction_id, String wallet_payment_method,
      CashAppBuyerPermission cash_app_authorization,
      AlipayBuyerPermission alipay_buyer_authorization, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags this class does not model, so they survive a
    // decode followed by a re-encode.
    super(ADAPTER, unknownFields);
    // Enforces the oneof rule before any field is assigned. Passing both authorizations throws
    // IllegalArgumentException, while passing neither is allowed.
    if (Internal.countNonNull(cash_app_authorization, alipay_buyer_authorization) > 1) {
      throw new IllegalArgumentException("at most one of cash_app_authorization, alipay_buyer_authorization may be non-null");
    }
    this.status = status;
    this.entry_method = entry_method;
    this.transaction_lookup_id = transaction_lookup_id;
    this.transaction_id = transaction_id;
    this.wallet_payment_method = wallet_payment_method;
    this.cash_app_authorization = cash_app_authorization;
    this.alipay_buyer_authorization = alipay_buyer_authorization;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so editing the builder and calling build yields
    // a changed copy while this instance stays as it is.
    Builder builder = new Builder();
    builder.status = status;
    builder.entry_method = entry_method;
    builder.transaction_lookup_id = transaction_lookup_id;
    builder.transaction_id = transaction_id;
    builder.wallet_payment_method = wallet_payment_method;
    builder.cash_app_authorization = cash_app_authorization;
    builder.alipay_buyer_authorization = alipay_buyer_authorization;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusResponse)) return false;
    PushPaymentStatusResponse o = (PushPaymentStatusResponse) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved extra bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(entry_method, o.entry_method)
        && Internal.equals(transaction_lookup_id, o.transaction_lookup_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(wallet_payment_method, o.wallet_payment_method)
        && Internal.equals(cash_app_authorization, o.cash_app_authorization)
        && Internal.equals(alipay_buyer_authorization, o.alipay_buyer_authorization);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; the
    // fields are final, so a cached value stays valid. Each step multiplies the running value by
    // 37 and adds the next field's hash, with null adding 0. For two fields a and b this gives
    // ((u*37)+ha)*37+hb, where u is the unknown fields' hash. A result that happens to be 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
      result = result * 37 + (transaction_lookup_id != null ? transaction_lookup_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (wallet_payment_method != null ? wallet_payment_method.hashCode() : 0);
      result = result * 37 + (cash_app_authorization != null ? cash_app_authorization.hashCode() : 0);
      result = result * 37 + (alipay_buyer_authorization != null ? alipay_buyer_authorization.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and null fields are omitted.
    if (status != null) builder.append(", status=").append(status);
    if (entry_method != null) builder.append(", entry_method=").append(entry_method);
    // String fields pass through Internal.sanitize before being appended, unlike the enum and
    // message fields.
    if (transaction_lookup_id != null) builder.append(", transaction_lookup_id=").append(Internal.sanitize(transaction_lookup_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (wallet_payment_method != null) builder.append(", wallet_payment_method=").append(Internal.sanitize(wallet_payment_method));
    if (cash_app_authorization != null) builder.append(", cash_app_authorization=").append(cash_app_authorization);
    if (alipay_buyer_authorization != null) builder.append(", alipay_buyer_authorization=").append(alipay_buyer_authorization);
    // Replacing the first two characters swaps the leading ", " for the type name and brace. With
    // only status set, ", status=X" becomes "PushPaymentStatusResponse{status=X}". With nothing
    // set the buffer is empty, replace clamps its end to the length, and the result is
    // "PushPaymentStatusResponse{}".
    return builder.replace(0, 2, "PushPaymentStatusResponse{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields mirror the message; build validates them through the
   * message constructor.
   */
  public static final class Builder extends Message.Builder<PushPaymentStatusResponse, Builder> {
    /**
     * These public fields can be assigned directly, which bypasses the oneof clearing done by the
     * setters. If both authorization fields end up non-null that way, build throws.
     */
    public PushPaymentStatusState status;

    public EntryMethod entry_method;

    public String transaction_lookup_id;

    public String transaction_id;

    public String wallet_payment_method;

    public CashAppBuyerPermission cash_app_authorization;

    public AlipayBuyerPermission alipay_buyer_authorization;

    public Builder() {
    }

    public Builder status(PushPaymentStatusState status) {
      this.status = status;
      return this;
    }

    /**
     * @deprecated Use of this field is no longer supported.
     */
    @Deprecated
    public Builder entry_method(EntryMethod entry_method) {
      this.entry_method = entry_method;
      return this;
    }

    public Builder transaction_lookup_id(String transaction_lookup_id) {
      this.transaction_lookup_id = transaction_lookup_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder wallet_payment_method(String wallet_payment_method) {
      this.wallet_payment_method = wallet_payment_method;
      return this;
    }

    /**
     * Setting one authorization clears the other, so the last setter called wins. Decode relies on
     * this when the input contains both tag 2 and tag 4.
     */
    public Builder cash_app_authorization(CashAppBuyerPermission cash_app_authorization) {
      this.cash_app_authorization = cash_app_authorization;
      this.alipay_buyer_authorization = null;
      return this;
    }

    public Builder alipay_buyer_authorization(
        AlipayBuyerPermission alipay_buyer_authorization) {
      this.alipay_buyer_authorization = alipay_buyer_authorization;
      this.cash_app_authorization = null;
      return this;
    }

    @Override
    public PushPaymentStatusResponse build() {
      // buildUnknownFields gathers the bytes added through addUnknownField and addUnknownFields,
      // so they are carried into the new message.
      return new PushPaymentStatusResponse(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusResponse extends ProtoAdapter<PushPaymentStatusResponse> {
    public ProtoAdapter_PushPaymentStatusResponse() {
      // LENGTH_DELIMITED because a message embedded in another is written as a length-prefixed
      // block of bytes. The string is the type URL for this message, and the last argument names
      // the proto source path.
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusResponse.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusResponse", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusResponse value) {
      // Must equal exactly the number of bytes encode writes, because writers use it for length
      // prefixes. It sums each non-null field together with its tag, then adds the size of the raw
      // unknown field bytes.
      return (value.status != null ? PushPaymentStatusState.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + (value.entry_method != null ? EntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_method) : 0)
          + (value.transaction_lookup_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.transaction_lookup_id) : 0)
          + (value.transaction_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.transaction_id) : 0)
          + (value.wallet_payment_method != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.wallet_payment_method) : 0)
          + (value.cash_app_authorization != null ? CashAppBuyerPermission.ADAPTER.encodedSizeWithTag(2, value.cash_app_authorization) : 0)
          + (value.alipay_buyer_authorization != null ? AlipayBuyerPermission.ADAPTER.encodedSizeWithTag(4, value.alipay_buyer_authorization) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusResponse value) throws IOException {
      // Fields are written in declaration order rather than tag order, which protobuf parsers
      // accept; the unknown field bytes go last.
      if (value.status != null) PushPaymentStatusState.ADAPTER.encodeWithTag(writer, 1, value.status);
      if (value.entry_method != null) EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
      if (value.transaction_lookup_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_lookup_id);
      if (value.transaction_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
      if (value.wallet_payment_method != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_payment_method);
      if (value.cash_app_authorization != null) CashAppBuyerPermission.ADAPTER.encodeWithTag(writer, 2, value.cash_app_authorization);
      if (value.alipay_buyer_authorization != null) AlipayBuyerPermission.ADAPTER.encodeWithTag(writer, 4, value.alipay_buyer_authorization);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusResponse value) throws IOException {
      // ReverseProtoWriter builds its output from the end backwards, so this writes everything in
      // the opposite order to the forward encode: unknown bytes first and status last. The result
      // is the same byte layout.
      writer.writeBytes(value.unknownFields());
      if (value.alipay_buyer_authorization != null) AlipayBuyerPermission.ADAPTER.encodeWithTag(writer, 4, value.alipay_buyer_authorization);
      if (value.cash_app_authorization != null) CashAppBuyerPermission.ADAPTER.encodeWithTag(writer, 2, value.cash_app_authorization);
      if (value.wallet_payment_method != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_payment_method);
      if (value.transaction_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.transaction_id);
      if (value.transaction_lookup_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.transaction_lookup_id);
      if (value.entry_method != null) EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
      if (value.status != null) PushPaymentStatusState.ADAPTER.encodeWithTag(writer, 1, value.status);
    }

    @Override
    public PushPaymentStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields after
      // the loop. nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no matching constant raises EnumConstantNotFoundException.
              // Rather than failing, the value is kept as an unknown varint field under the same
              // tag, so it round-trips.
              builder.status(PushPaymentStatusState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Goes through the oneof setter, so a later tag 4 in the same input replaces this
            // value and leaves cash_app_authorization null.
            builder.cash_app_authorization(CashAppBuyerPermission.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            try {
              builder.entry_method(EntryMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            builder.alipay_buyer_authorization(AlipayBuyerPermission.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.transaction_lookup_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 6: {
            builder.transaction_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            builder.wallet_payment_method(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Skips a field with an unrecognized tag while the reader records its bytes;
            // endMessageAndGetUnknownFields returns those bytes below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build runs the constructor check, but the oneof setters above already ensure that at most
      // one authorization is set.
      return builder.build();
    }

    @Override
    public PushPaymentStatusResponse redact(PushPaymentStatusResponse value) {
      // Starts from a full copy and replaces only the nested authorization messages with their
      // redacted forms. Unknown fields are dropped, while status, entry_method and the three
      // strings are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.cash_app_authorization != null) builder.cash_app_authorization = CashAppBuyerPermission.ADAPTER.redact(builder.cash_app_authorization);
      if (builder.alipay_buyer_authorization != null) builder.alipay_buyer_authorization = AlipayBuyerPermission.ADAPTER.redact(builder.alipay_buyer_authorization);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
