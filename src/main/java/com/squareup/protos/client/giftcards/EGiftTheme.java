/*
 * Holds one theme record with a single optional string, read_only_token, and moves it between
 * objects, protobuf bytes and Android parcels. Builder collects the field, the adapter turns bytes
 * into a Builder and then into an EGiftTheme, and newBuilder goes the other way so a copy can be
 * edited and rebuilt. Tags the adapter does not know ride along in unknownFields and are written
 * back after tag 1, so a round trip keeps them.
 */
package com.squareup.protos.client.giftcards;

import android.os.Parcelable;
import java.io.IOException;
import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A design that an eGift card can be sold with; read_only_token identifies it in the order
 * configuration's enabled theme tokens.
 */
public final class EGiftTheme extends AndroidMessage<EGiftTheme, EGiftTheme.Builder> {
  /**
   * One shared adapter: the constructors pass it to the superclass, CREATOR is built from it, and
   * GetEGiftOrderConfigurationResponse sizes, writes, reads and redacts its themes through it.
   */
  public static final ProtoAdapter<EGiftTheme> ADAPTER = new ProtoAdapter_EGiftTheme();

  /**
   * Parcel support is derived from ADAPTER, so any change to the protobuf encoding also changes
   * what goes into a Parcel.
   */
  public static final Parcelable.Creator<EGiftTheme> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String read_only_token;

  /**
   * Starts with no unknown fields, so equals treats it as different from a decoded theme that
   * carries the same token plus extra tags.
   */
  public EGiftTheme(String read_only_token) {
    this(read_only_token, ByteString.EMPTY);
  }

  public EGiftTheme(String read_only_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.read_only_token = read_only_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.read_only_token = read_only_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EGiftTheme)) return false;
    EGiftTheme o = (EGiftTheme) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(read_only_token, o.read_only_token);
  }

  @Override
  public int hashCode() {
    // The superclass's hashCode field is the cache and 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on each call. Example: unknownFields.hashCode() * 37 +
    // read_only_token.hashCode(), or + 0 when the token is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (read_only_token != null ? read_only_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (read_only_token != null) builder.append(", read_only_token=").append(read_only_token);
    // Every field adds a ", " prefix, and replacing the first two characters swaps that separator
    // for the class name: ", read_only_token=abc" becomes "EGiftTheme{read_only_token=abc}". With
    // a null token the builder is empty, Math.min gives 0 and the result is "EGiftTheme{}".
    return builder.replace(0, Math.min(2, builder.length()), "EGiftTheme{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EGiftTheme, Builder> {
    public String read_only_token;

    public Builder() {
    }

    public Builder read_only_token(String read_only_token) {
      this.read_only_token = read_only_token;
      return this;
    }

    @Override
    public EGiftTheme build() {
      return new EGiftTheme(read_only_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EGiftTheme extends ProtoAdapter<EGiftTheme> {
    ProtoAdapter_EGiftTheme() {
      super(FieldEncoding.LENGTH_DELIMITED, EGiftTheme.class);
    }

    @Override
    public int encodedSize(EGiftTheme value) {
      // Must count exactly what encode writes, because an enclosing message uses this number for
      // its length prefix. Example: token "abc" costs one key byte, one length byte and three
      // bytes, 5 in total, plus the unknown field bytes; a null token adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.read_only_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EGiftTheme value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.read_only_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EGiftTheme decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears twice, the later value
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.read_only_token(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is buffered as raw bytes and returned by endMessageAndGetUnknownFields,
          // which is how extra tags survive re-encoding.
          default: reader.readUnknownField(tag);
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EGiftTheme redact(EGiftTheme value) {
      // Keeps read_only_token and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
