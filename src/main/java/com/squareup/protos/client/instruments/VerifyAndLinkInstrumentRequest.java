/*
 * Holds an immutable request message with a contact token, a cardholder name and postal code, card
 * data with its entry method, and a unique key, together with the Wire adapter that turns it into
 * bytes and back. Callers fill a Builder and call build, or decode bytes through ADAPTER. Decode
 * routes each tag to the matching builder setter and keeps unknown tags as raw bytes. The
 * entry-method enum gets special handling: a number with no matching constant is kept as an
 * unknown varint instead of failing the decode. Redaction passes only card_data through its own
 * adapter.
 */
package com.squareup.protos.client.instruments;

import com.squareup.protos.client.bills.CardData;
import com.squareup.protos.client.bills.CardTender;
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
 * Request to verify-and-link-instrument: the contact, the card's data and how it was entered, the cardholder's name and postal code, and a key that makes a retry the same request.
 */
public final class VerifyAndLinkInstrumentRequest extends Message<VerifyAndLinkInstrumentRequest, VerifyAndLinkInstrumentRequest.Builder> {
  /**
   * This adapter is shared by all requests, and each constructor passes it to Message.
   */
  public static final ProtoAdapter<VerifyAndLinkInstrumentRequest> ADAPTER = new ProtoAdapter_VerifyAndLinkInstrumentRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String contact_token;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String cardholder_name;

  @WireField(
      adapter = "com.squareup.protos.client.bills.CardData#ADAPTER",
      tag = 3
  )
  public final CardData card_data;

  @WireField(
      adapter = "com.squareup.protos.client.bills.CardTender$Card$EntryMethod#ADAPTER",
      tag = 4
  )
  public final CardTender.Card.EntryMethod entry_method;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String cardholder_postal_code;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String unique_key;

  /**
   * This form adds no unknown fields. All six values may be null, since nothing here checks them.
   */
  public VerifyAndLinkInstrumentRequest(String contact_token, String cardholder_name, CardData card_data, CardTender.Card.EntryMethod entry_method, String cardholder_postal_code, String unique_key) {
    this(contact_token, cardholder_name, card_data, entry_method, cardholder_postal_code, unique_key, ByteString.EMPTY);
  }

  /**
   * Parameter order matches tags 1 to 6 and the order in which build() passes the builder's
   * fields. Four parameters are Strings, so swapping two of them would still compile and would
   * silently swap fields.
   */
  public VerifyAndLinkInstrumentRequest(String contact_token, String cardholder_name, CardData card_data, CardTender.Card.EntryMethod entry_method, String cardholder_postal_code, String unique_key, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact_token = contact_token;
    this.cardholder_name = cardholder_name;
    this.card_data = card_data;
    this.entry_method = entry_method;
    this.cardholder_postal_code = cardholder_postal_code;
    this.unique_key = unique_key;
  }

  @Override
  public Builder newBuilder() {
    // The builder copies this request's field references and unknown bytes. redact edits that copy
    // and leaves this message untouched.
    Builder builder = new Builder();
    builder.contact_token = contact_token;
    builder.cardholder_name = cardholder_name;
    builder.card_data = card_data;
    builder.entry_method = entry_method;
    builder.cardholder_postal_code = cardholder_postal_code;
    builder.unique_key = unique_key;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VerifyAndLinkInstrumentRequest)) return false;
    VerifyAndLinkInstrumentRequest o = (VerifyAndLinkInstrumentRequest) other;
    // Suppose decode read an entry-method number that has no matching constant. That request has
    // entry_method null and the number in its unknown bytes, so it does not equal a request whose
    // entry_method is set.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contact_token, o.contact_token)
        && Internal.equals(cardholder_name, o.cardholder_name)
        && Internal.equals(card_data, o.card_data)
        && Internal.equals(entry_method, o.entry_method)
        && Internal.equals(cardholder_postal_code, o.cardholder_postal_code)
        && Internal.equals(unique_key, o.unique_key);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field, where 0 means unset. Six steps
    // of result*37 plus the field hash run in tag order, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contact_token != null ? contact_token.hashCode() : 0);
      result = result * 37 + (cardholder_name != null ? cardholder_name.hashCode() : 0);
      result = result * 37 + (card_data != null ? card_data.hashCode() : 0);
      result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
      result = result * 37 + (cardholder_postal_code != null ? cardholder_postal_code.hashCode() : 0);
      result = result * 37 + (unique_key != null ? unique_key.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every non-null field is printed as name=value, including card data and postal code. The
    // leading ", " of the first pair becomes the class-name prefix. A request with all fields null
    // prints VerifyAndLinkInstrumentRequest{}.
    StringBuilder builder = new StringBuilder();
    if (contact_token != null) builder.append(", contact_token=").append(contact_token);
    if (cardholder_name != null) builder.append(", cardholder_name=").append(cardholder_name);
    if (card_data != null) builder.append(", card_data=").append(card_data);
    if (entry_method != null) builder.append(", entry_method=").append(entry_method);
    if (cardholder_postal_code != null) builder.append(", cardholder_postal_code=").append(cardholder_postal_code);
    if (unique_key != null) builder.append(", unique_key=").append(unique_key);
    return builder.replace(0, 2, "VerifyAndLinkInstrumentRequest{").append('}').toString();
  }

  /**
   * This is a mutable builder with public fields. build() applies no checks, so any field left
   * unset stays null in the message.
   */
  public static final class Builder extends Message.Builder<VerifyAndLinkInstrumentRequest, Builder> {
    public String contact_token;

    public String cardholder_name;

    public CardData card_data;

    public CardTender.Card.EntryMethod entry_method;

    public String cardholder_postal_code;

    public String unique_key;

    public Builder() {
    }

    public Builder contact_token(String contact_token) {
      this.contact_token = contact_token;
      return this;
    }

    public Builder cardholder_name(String cardholder_name) {
      this.cardholder_name = cardholder_name;
      return this;
    }

    public Builder card_data(CardData card_data) {
      this.card_data = card_data;
      return this;
    }

    public Builder entry_method(CardTender.Card.EntryMethod entry_method) {
      this.entry_method = entry_method;
      return this;
    }

    public Builder cardholder_postal_code(String cardholder_postal_code) {
      this.cardholder_postal_code = cardholder_postal_code;
      return this;
    }

    public Builder unique_key(String unique_key) {
      this.unique_key = unique_key;
      return this;
    }

    @Override
    public VerifyAndLinkInstrumentRequest build() {
      // Unknown bytes collected through addUnknownField and addUnknownFields are attached here, in
      // the order they were added.
      return new VerifyAndLinkInstrumentRequest(contact_token, cardholder_name, card_data, entry_method, cardholder_postal_code, unique_key, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VerifyAndLinkInstrumentRequest extends ProtoAdapter<VerifyAndLinkInstrumentRequest> {
    public ProtoAdapter_VerifyAndLinkInstrumentRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, VerifyAndLinkInstrumentRequest.class);
    }

    @Override
    public int encodedSize(VerifyAndLinkInstrumentRequest value) {
      // This size must equal the bytes encode writes. Null fields add nothing, and the unknown
      // bytes, including a kept entry-method number, count at raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cardholder_name)
          + CardData.ADAPTER.encodedSizeWithTag(3, value.card_data)
          + CardTender.Card.EntryMethod.ADAPTER.encodedSizeWithTag(4, value.entry_method)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.cardholder_postal_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.unique_key)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VerifyAndLinkInstrumentRequest value) throws IOException {
      // Fields are written in tag order 1 to 6, and a null field writes nothing. The saved unknown
      // bytes follow, so an unmapped entry-method number reappears after the known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardholder_name);
      CardData.ADAPTER.encodeWithTag(writer, 3, value.card_data);
      CardTender.Card.EntryMethod.ADAPTER.encodeWithTag(writer, 4, value.entry_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cardholder_postal_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.unique_key);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VerifyAndLinkInstrumentRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contact_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cardholder_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.card_data(CardData.ADAPTER.decode(reader)); break;
          // The enum adapter throws EnumConstantNotFoundException when it reads a number with no
          // matching EntryMethod constant. The number is then stored as a varint unknown field
          // under tag 4, so encode writes it back. For example, if 42 has no constant,
          // entry_method stays null and tag 4 with value 42 is re-emitted among the unknown
          // fields.
          case 4: {
            try {
              builder.entry_method(CardTender.Card.EntryMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.cardholder_postal_code(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.unique_key(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Bytes of any unrecognized tag are kept by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // These bytes are appended after any entry-method number that the loop already added to the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public VerifyAndLinkInstrumentRequest redact(VerifyAndLinkInstrumentRequest value) {
      // Only card_data is replaced, by the redacted copy from CardData.ADAPTER. The contact token,
      // name, postal code, entry method and unique key pass through unchanged. Clearing unknown
      // fields also drops any entry-method number kept by decode.
      Builder builder = value.newBuilder();
      if (builder.card_data != null) builder.card_data = CardData.ADAPTER.redact(builder.card_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
