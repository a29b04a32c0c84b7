/*
 * Holds one immutable protobuf response message with eight fields (tags 1–8) and the Wire plumbing
 * it needs. Builder gathers field values, and build() passes them to the full constructor along
 * with any unknown fields it has collected. The nested adapter writes fields in tag order, then
 * the unknown bytes. It reads tags into a fresh Builder until the stream ends, and keeps tags it
 * does not recognise as unknown fields. equals, hashCode and toString all cover the same eight
 * fields, and equals and hashCode include the unknown fields too.
 */
package com.squareup.protos.client.push;

import com.squareup.protos.client.Status;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import shadow.okio.ByteString;

public final class GetBuyerAuthUrlResponse extends Message<GetBuyerAuthUrlResponse, GetBuyerAuthUrlResponse.Builder> {
  /**
   * One shared adapter instance; the constructor passes it to Message, so serialisation of every
   * instance goes through ProtoAdapter_GetBuyerAuthUrlResponse.
   */
  public static final ProtoAdapter<GetBuyerAuthUrlResponse> ADAPTER = new ProtoAdapter_GetBuyerAuthUrlResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AUTH_URL = "";

  public static final ByteString DEFAULT_QR_CODE = ByteString.EMPTY;

  public static final String DEFAULT_REDIRECT_URL = "";

  public static final String DEFAULT_CASH_APP_CUSTOMIZABLE_QR_IMAGE_URL = "";

  public static final Long DEFAULT_EXPIRES_IN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * the prepared QR code image
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString qr_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cash_app_customizable_qr_image_url;

  /**
   * Expirable time of the Buyer Auth URL.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long expires_in;

  @Deprecated
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.push.AlipayPaymentData#ADAPTER"
  )
  public final AlipayPaymentData alipay_payment_data;

  /**
   * returns a lists of accepted payment methods
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_wallet_payment_methods;

  public GetBuyerAuthUrlResponse(Status status, ByteString qr_code, String auth_url,
      String redirect_url, String cash_app_customizable_qr_image_url, Long expires_in,
      AlipayPaymentData alipay_payment_data, List<String> supported_wallet_payment_methods) {
    // Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY.
    this(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, ByteString.EMPTY);
  }

  public GetBuyerAuthUrlResponse(Status status, ByteString qr_code, String auth_url,
      String redirect_url, String cash_app_customizable_qr_image_url, Long expires_in,
      AlipayPaymentData alipay_payment_data, List<String> supported_wallet_payment_methods,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; they are read back later through
    // unknownFields() and during encoding.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.qr_code = qr_code;
    this.auth_url = auth_url;
    this.redirect_url = redirect_url;
    this.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
    this.expires_in = expires_in;
    this.alipay_payment_data = alipay_payment_data;
    // Stores an unmodifiable copy, so later changes to the caller's or a Builder's list do not
    // reach this message.
    this.supported_wallet_payment_methods = Internal.immutableCopyOf("supported_wallet_payment_methods", supported_wallet_payment_methods);
  }

  @Override
  public Builder newBuilder() {
    // Copies every field into a new Builder, including unknown fields, so build() on an unchanged
    // builder gives a message equal to this one.
    Builder builder = new Builder();
    builder.status = status;
    builder.qr_code = qr_code;
    builder.auth_url = auth_url;
    builder.redirect_url = redirect_url;
    builder.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
    builder.expires_in = expires_in;
    builder.alipay_payment_data = alipay_payment_data;
    // The builder gets its own mutable copy, so adding to it leaves this message's list untouched.
    builder.supported_wallet_payment_methods = Internal.copyOf(supported_wallet_payment_methods);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuyerAuthUrlResponse)) return false;
    GetBuyerAuthUrlResponse o = (GetBuyerAuthUrlResponse) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(qr_code, o.qr_code)
        && Internal.equals(auth_url, o.auth_url)
        && Internal.equals(redirect_url, o.redirect_url)
        && Internal.equals(cash_app_customizable_qr_image_url, o.cash_app_customizable_qr_image_url)
        && Internal.equals(expires_in, o.expires_in)
        && Internal.equals(alipay_payment_data, o.alipay_payment_data)
        && supported_wallet_payment_methods.equals(o.supported_wallet_payment_methods);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null, in the same
      // field order as equals.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (qr_code != null ? qr_code.hashCode() : 0);
      result = result * 37 + (auth_url != null ? auth_url.hashCode() : 0);
      result = result * 37 + (redirect_url != null ? redirect_url.hashCode() : 0);
      result = result * 37 + (cash_app_customizable_qr_image_url != null ? cash_app_customizable_qr_image_url.hashCode() : 0);
      result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
      result = result * 37 + (alipay_payment_data != null ? alipay_payment_data.hashCode() : 0);
      result = result * 37 + supported_wallet_payment_methods.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ". Null fields and an empty list are left
    // out.
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (qr_code != null) builder.append(", qr_code=").append(qr_code);
    if (auth_url != null) builder.append(", auth_url=").append(Internal.sanitize(auth_url));
    if (redirect_url != null) builder.append(", redirect_url=").append(Internal.sanitize(redirect_url));
    if (cash_app_customizable_qr_image_url != null) builder.append(", cash_app_customizable_qr_image_url=").append(Internal.sanitize(cash_app_customizable_qr_image_url));
    if (expires_in != null) builder.append(", expires_in=").append(expires_in);
    if (alipay_payment_data != null) builder.append(", alipay_payment_data=").append(alipay_payment_data);
    if (!supported_wallet_payment_methods.isEmpty()) builder.append(", supported_wallet_payment_methods=").append(Internal.sanitize(supported_wallet_payment_methods));
    // Replaces the first two characters with the class prefix. With only expires_in=30 set, ",
    // expires_in=30" becomes "GetBuyerAuthUrlResponse{expires_in=30}". With nothing set, the empty
    // builder becomes "GetBuyerAuthUrlResponse{}".
    return builder.replace(0, 2, "GetBuyerAuthUrlResponse{").append('}').toString();
  }

  /**
   * Mutable staging area for the message. Fields start null, except the list, and build() may be
   * called more than once.
   */
  public static final class Builder extends Message.Builder<GetBuyerAuthUrlResponse, Builder> {
    public Status status;

    /**
     * the prepared QR code image
     */
    public ByteString qr_code;

    public String auth_url;

    public String redirect_url;

    public String cash_app_customizable_qr_image_url;

    /**
     * Expirable time of the Buyer Auth URL.
     */
    public Long expires_in;

    public AlipayPaymentData alipay_payment_data;

    /**
     * returns a lists of accepted payment methods
     */
    public List<String> supported_wallet_payment_methods;

    public Builder() {
      // Starts as an empty mutable list, so the decoder can append tag-8 values one at a time.
      supported_wallet_payment_methods = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder qr_code(ByteString qr_code) {
      this.qr_code = qr_code;
      return this;
    }

    public Builder auth_url(String auth_url) {
      this.auth_url = auth_url;
      return this;
    }

    public Builder redirect_url(String redirect_url) {
      this.redirect_url = redirect_url;
      return this;
    }

    public Builder cash_app_customizable_qr_image_url(String cash_app_customizable_qr_image_url) {
      this.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
      return this;
    }

    public Builder expires_in(Long expires_in) {
      this.expires_in = expires_in;
      return this;
    }

    @Deprecated
    public Builder alipay_payment_data(AlipayPaymentData alipay_payment_data) {
      this.alipay_payment_data = alipay_payment_data;
      return this;
    }

    public Builder supported_wallet_payment_methods(List<String> supported_wallet_payment_methods) {
      // Rejects null elements before storing the list. The list itself is kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(supported_wallet_payment_methods);
      this.supported_wallet_payment_methods = supported_wallet_payment_methods;
      return this;
    }

    @Override
    public GetBuyerAuthUrlResponse build() {
      // buildUnknownFields() hands over whatever addUnknownFields calls have gathered, for example
      // those made during decoding.
      return new GetBuyerAuthUrlResponse(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBuyerAuthUrlResponse extends ProtoAdapter<GetBuyerAuthUrlResponse> {
    public ProtoAdapter_GetBuyerAuthUrlResponse() {
      // The message is written length-delimited when it is embedded in another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetBuyerAuthUrlResponse.class);
    }

    @Override
    public int encodedSize(GetBuyerAuthUrlResponse value) {
      // Sums each field's tagged size; null fields add nothing. The list counts one tagged entry
      // per string, and the unknown bytes are added as-is. This total must match what encode
      // writes.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.qr_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.redirect_url)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cash_app_customizable_qr_image_url)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.expires_in)
          + AlipayPaymentData.ADAPTER.encodedSizeWithTag(7, value.alipay_payment_data)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.supported_wallet_payment_methods)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBuyerAuthUrlResponse value) throws IOException {
      // Writes fields in tag order 1 to 8, using the same adapters as encodedSize, so the two stay
      // consistent.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.qr_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_app_customizable_qr_image_url);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.expires_in);
      AlipayPaymentData.ADAPTER.encodeWithTag(writer, 7, value.alipay_payment_data);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.supported_wallet_payment_methods);
      // Unknown fields go last, as raw bytes, so tags this class does not recognise survive a
      // decode/encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBuyerAuthUrlResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields so the reader
      // can close this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. When a scalar tag appears twice,
      // the later value replaces the earlier one through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.qr_code(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.auth_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.redirect_url(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.cash_app_customizable_qr_image_url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.expires_in(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.alipay_payment_data(AlipayPaymentData.ADAPTER.decode(reader)); break;
          // Each tag-8 occurrence adds one element, so three tag-8 strings on the wire produce a
          // three-element list in the same order.
          case 8: builder.supported_wallet_payment_methods.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but recorded by the reader, then attached to the
            // builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBuyerAuthUrlResponse redact(GetBuyerAuthUrlResponse value) {
      // Starts from a full copy, passes the two nested message fields through their own adapters'
      // redact, and leaves the other fields unchanged.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.alipay_payment_data != null) builder.alipay_payment_data = AlipayPaymentData.ADAPTER.redact(builder.alipay_payment_data);
      // Redacted output drops unknown fields, since their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
