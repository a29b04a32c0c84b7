/*
 * Holds a request message of nine fields (five strings, one Money amount and three enums) and
 * converts it to and from the protobuf wire format through the Wire runtime. Callers build
 * instances with Builder, either field by field or from newBuilder on an existing message, and
 * ADAPTER encodes, decodes, sizes and redacts them. Decoding reads tags one at a time into a
 * Builder and keeps any unrecognized tag or enum number as unknown fields, so re-encoding carries
 * them along. The Money field goes through MONEY_ADAPTER, which wraps Money's own encoding as a
 * length-delimited byte field.
 */
package com.squareup.protos.client.push;

import com.squareup.protos.common.Money;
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

/**
 * Every field is final and may be null. A field absent from the input stays null, because neither
 * build nor decode fills in the DEFAULT_ constants.
 */
public final class GetBuyerAuthUrlRequest extends Message<GetBuyerAuthUrlRequest, GetBuyerAuthUrlRequest.Builder> {
  /**
   * The Message base class and the constructor's super call both use this shared adapter, so every
   * encode, decode and redact of this type goes through ProtoAdapter_GetBuyerAuthUrlRequest.
   */
  public static final ProtoAdapter<GetBuyerAuthUrlRequest> ADAPTER = new ProtoAdapter_GetBuyerAuthUrlRequest();

  /**
   * Money is a message of the relocated (older) Wire runtime; this message carries it as the bytes
   * that Money's own adapter writes and reads.
   */
  public static final ProtoAdapter<Money> MONEY_ADAPTER =
      new ProtoAdapter<Money>(FieldEncoding.LENGTH_DELIMITED, Money.class) {
        @Override
        public int encodedSize(Money value) {
          // Returns only the payload length. Because this adapter is declared LENGTH_DELIMITED,
          // encodedSizeWithTag adds the tag and the length prefix on top of this number.
          return Money.ADAPTER.encodedSize(value);
        }

        @Override
        public void encode(ProtoWriter writer, Money value) throws IOException {
          // encodeWithTag has already written the tag and the payload length, so the raw bytes
          // from Money.ADAPTER.encode complete the field as an embedded message.
          writer.writeBytes(ByteString.of(Money.ADAPTER.encode(value)));
        }

        @Override
        public Money decode(ProtoReader reader) throws IOException {
          // readBytes consumes exactly this field's length-prefixed payload. Money.ADAPTER.decode
          // therefore sees one whole Money message and nothing past it, and any error in those
          // bytes surfaces from that call.
          return Money.ADAPTER.decode(reader.readBytes().toByteArray());
        }

        @Override
        public Money redact(Money value) {
          // The rules for redacting a Money value come from Money's own adapter, not from this
          // class.
          return Money.ADAPTER.redact(value);
        }
      };

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APP_ID = "";

  /**
   * Each tag number in these annotations must match the number used for that field in encodedSize,
   * both encode methods and decode. If one changes without the others, the wire format breaks.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  public static final String DEFAULT_CLIENT_ID = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  public static final String DEFAULT_TRANSACTION_ID = "";

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  public static final String DEFAULT_REDIRECT_URI = "";

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_uri;

  /**
   * This names MONEY_ADAPTER by class and field name as a string, so renaming either one requires
   * updating this annotation.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.push.GetBuyerAuthUrlRequest#MONEY_ADAPTER"
  )
  public final Money total_transaction_amount;

  public static final PaymentLocation DEFAULT_PAYMENT_LOCATION = PaymentLocation.IN_STORE;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.push.PaymentLocation#ADAPTER"
  )
  public final PaymentLocation payment_location;

  public static final String DEFAULT_QR_CODE_URL_PARAMETERS = "";

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qr_code_url_parameters;

  public static final WalletPaymentMethod DEFAULT_WALLET_PAYMENT_METHOD = WalletPaymentMethod.UNKNOWN_DO_NOT_USE;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.push.WalletPaymentMethod#ADAPTER"
  )
  public final WalletPaymentMethod wallet_payment_method;

  public static final ServerCompletedVersion DEFAULT_SERVER_COMPLETED_VERSION = ServerCompletedVersion.UNKNOWN_VERSION;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.push.ServerCompletedVersion#ADAPTER"
  )
  public final ServerCompletedVersion server_completed_version;

  public GetBuyerAuthUrlRequest(String app_id, String client_id, String transaction_id,
      String redirect_uri, Money total_transaction_amount, PaymentLocation payment_location,
      String qr_code_url_parameters, WalletPaymentMethod wallet_payment_method,
      ServerCompletedVersion server_completed_version) {
    // For callers that have no unknown fields; it passes ByteString.EMPTY.
    this(app_id, client_id, transaction_id, redirect_uri, total_transaction_amount, payment_location, qr_code_url_parameters, wallet_payment_method, server_completed_version, ByteString.EMPTY);
  }

  public GetBuyerAuthUrlRequest(String app_id, String client_id, String transaction_id,
      String redirect_uri, Money total_transaction_amount, PaymentLocation payment_location,
      String qr_code_url_parameters, WalletPaymentMethod wallet_payment_method,
      ServerCompletedVersion server_completed_version, ByteString unknownFields) {
    // super stores the adapter and the unknown fields. The values below are stored exactly as
    // given, with no null checks and no defaults applied.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_id = client_id;
    this.transaction_id = transaction_id;
    this.redirect_uri = redirect_uri;
    this.total_transaction_amount = total_transaction_amount;
    this.payment_location = payment_location;
    this.qr_code_url_parameters = qr_code_url_parameters;
    this.wallet_payment_method = wallet_payment_method;
    this.server_completed_version = server_completed_version;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field reference and the unknown fields, so calling build without any changes
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_id = client_id;
    builder.transaction_id = transaction_id;
    builder.redirect_uri = redirect_uri;
    builder.total_transaction_amount = total_transaction_amount;
    builder.payment_location = payment_location;
    builder.qr_code_url_parameters = qr_code_url_parameters;
    builder.wallet_payment_method = wallet_payment_method;
    builder.server_completed_version = server_completed_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuyerAuthUrlRequest)) return false;
    GetBuyerAuthUrlRequest o = (GetBuyerAuthUrlRequest) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(client_id, o.client_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(redirect_uri, o.redirect_uri)
        && Internal.equals(total_transaction_amount, o.total_transaction_amount)
        && Internal.equals(payment_location, o.payment_location)
        && Internal.equals(qr_code_url_parameters, o.qr_code_url_parameters)
        && Internal.equals(wallet_payment_method, o.wallet_payment_method)
        && Internal.equals(server_completed_version, o.server_completed_version);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash really is 0 simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // every field null, the result is the unknown-fields hash h times 37 nine times (h·37^9),
      // wrapping on int overflow.
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (redirect_uri != null ? redirect_uri.hashCode() : 0);
      result = result * 37 + (total_transaction_amount != null ? total_transaction_amount.hashCode() : 0);
      result = result * 37 + (payment_location != null ? payment_location.hashCode() : 0);
      result = result * 37 + (qr_code_url_parameters != null ? qr_code_url_parameters.hashCode() : 0);
      result = result * 37 + (wallet_payment_method != null ? wallet_payment_method.hashCode() : 0);
      result = result * 37 + (server_completed_version != null ? server_completed_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", name=value". Strings go through Internal.sanitize, while Money
    // and the enums print with their own toString.
    if (app_id != null) builder.append(", app_id=").append(Internal.sanitize(app_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (redirect_uri != null) builder.append(", redirect_uri=").append(Internal.sanitize(redirect_uri));
    if (total_transaction_amount != null) builder.append(", total_transaction_amount=").append(total_transaction_amount);
    if (payment_location != null) builder.append(", payment_location=").append(payment_location);
    if (qr_code_url_parameters != null) builder.append(", qr_code_url_parameters=").append(Internal.sanitize(qr_code_url_parameters));
    if (wallet_payment_method != null) builder.append(", wallet_payment_method=").append(wallet_payment_method);
    if (server_completed_version != null) builder.append(", server_completed_version=").append(server_completed_version);
    // replace(0, 2, ...) turns the first leading ", " into the class name and brace. With only
    // app_id="a" set, the result is "GetBuyerAuthUrlRequest{app_id=a}". With every field null the
    // builder is empty, replace clamps its end to 0, and the result is "GetBuyerAuthUrlRequest{}".
    return builder.replace(0, 2, "GetBuyerAuthUrlRequest{").append('}').toString();
  }

  /**
   * A mutable builder with public fields. Its setters return this for chaining and do no
   * validation, and build may be called more than once, giving a new message each time.
   */
  public static final class Builder extends Message.Builder<GetBuyerAuthUrlRequest, Builder> {
    public String app_id;

    public String client_id;

    public String transaction_id;

    public String redirect_uri;

    public Money total_transaction_amount;

    public PaymentLocation payment_location;

    public String qr_code_url_parameters;

    public WalletPaymentMethod wallet_payment_method;

    public ServerCompletedVersion server_completed_version;

    public Builder() {
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder redirect_uri(String redirect_uri) {
      this.redirect_uri = redirect_uri;
      return this;
    }

    public Builder total_transaction_amount(Money total_transaction_amount) {
      this.total_transaction_amount = total_transaction_amount;
      return this;
    }

    public Builder payment_location(PaymentLocation payment_location) {
      this.payment_location = payment_location;
      return this;
    }

    public Builder qr_code_url_parameters(String qr_code_url_parameters) {
      this.qr_code_url_parameters = qr_code_url_parameters;
      return this;
    }

    public Builder wallet_payment_method(WalletPaymentMethod wallet_payment_method) {
      this.wallet_payment_method = wallet_payment_method;
      return this;
    }

    public Builder server_completed_version(ServerCompletedVersion server_completed_version) {
      this.server_completed_version = server_completed_version;
      return this;
    }

    @Override
    public GetBuyerAuthUrlRequest build() {
      // buildUnknownFields returns whatever addUnknownField and addUnknownFields gathered, which
      // decode and newBuilder both rely on.
      return new GetBuyerAuthUrlRequest(app_id, client_id, transaction_id, redirect_uri, total_transaction_amount, payment_location, qr_code_url_parameters, wallet_payment_method, server_completed_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBuyerAuthUrlRequest extends ProtoAdapter<GetBuyerAuthUrlRequest> {
    public ProtoAdapter_GetBuyerAuthUrlRequest() {
      // Registers the type URL, proto2 syntax, a null identity value and the source .proto path
      // with the Wire runtime.
      super(FieldEncoding.LENGTH_DELIMITED, GetBuyerAuthUrlRequest.class, "type.googleapis.com/squareup.client.push.GetBuyerAuthUrlRequest", Syntax.PROTO_2, null, "squareup/client/push/push.proto");
    }

    @Override
    public int encodedSize(GetBuyerAuthUrlRequest value) {
      // Adds each field's tagged size, where a null field adds 0, plus the raw unknown bytes. This
      // total must agree byte for byte with what both encode methods write.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.redirect_uri)
          + MONEY_ADAPTER.encodedSizeWithTag(5, value.total_transaction_amount)
          + PaymentLocation.ADAPTER.encodedSizeWithTag(6, value.payment_location)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.qr_code_url_parameters)
          + WalletPaymentMethod.ADAPTER.encodedSizeWithTag(8, value.wallet_payment_method)
          + ServerCompletedVersion.ADAPTER.encodedSizeWithTag(9, value.server_completed_version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBuyerAuthUrlRequest value) throws IOException {
      // Writes fields in ascending tag order. encodeWithTag writes nothing for a null value, so
      // unset fields leave no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_uri);
      MONEY_ADAPTER.encodeWithTag(writer, 5, value.total_transaction_amount);
      PaymentLocation.ADAPTER.encodeWithTag(writer, 6, value.payment_location);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qr_code_url_parameters);
      WalletPaymentMethod.ADAPTER.encodeWithTag(writer, 8, value.wallet_payment_method);
      ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 9, value.server_completed_version);
      // Unknown fields go last as raw bytes that already carry their own tags and lengths.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetBuyerAuthUrlRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end backward. Writing unknown fields first
      // and tag 1 last therefore yields the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ServerCompletedVersion.ADAPTER.encodeWithTag(writer, 9, value.server_completed_version);
      WalletPaymentMethod.ADAPTER.encodeWithTag(writer, 8, value.wallet_payment_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qr_code_url_parameters);
      PaymentLocation.ADAPTER.encodeWithTag(writer, 6, value.payment_location);
      MONEY_ADAPTER.encodeWithTag(writer, 5, value.total_transaction_amount);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.redirect_uri);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
    }

    @Override
    public GetBuyerAuthUrlRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is what endMessageAndGetUnknownFields needs to close this
      // nesting level and return the unknown fields recorded inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice overwrites through
      // its setter, so the last occurrence wins, for Money as for the other fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.redirect_uri(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.total_transaction_amount(MONEY_ADAPTER.decode(reader)); break;
          case 6: {
            try {
              // An enum number with no matching constant is caught and kept as a varint unknown
              // field under the same tag rather than failing the decode. The typed field stays as
              // it was, null if never set, and re-encoding still carries the number.
              builder.payment_location(PaymentLocation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.qr_code_url_parameters(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              // Same handling as tag 6: an unmatched WalletPaymentMethod number becomes a varint
              // unknown field under tag 8.
              builder.wallet_payment_method(WalletPaymentMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              // Same handling as tag 6: an unmatched ServerCompletedVersion number becomes a
              // varint unknown field under tag 9.
              builder.server_completed_version(ServerCompletedVersion.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // readUnknownField consumes the unrecognized field and records it inside the reader.
            // It reaches the builder only through endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, once every tag is consumed, so that all unknown fields gathered
      // at this level are attached before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBuyerAuthUrlRequest redact(GetBuyerAuthUrlRequest value) {
      Builder builder = value.newBuilder();
      // Only total_transaction_amount changes, through Money.ADAPTER.redact. The string and enum
      // fields are copied unchanged.
      if (builder.total_transaction_amount != null) builder.total_transaction_amount = Money.ADAPTER.redact(builder.total_transaction_amount);
      // Drops every unknown field, including enum numbers kept during decode, so the redacted
      // message re-encodes only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
