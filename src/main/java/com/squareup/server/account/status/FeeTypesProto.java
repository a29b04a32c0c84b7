/*
 * Wraps a repeated list of FeeType messages, field 1, as a protobuf message. Decode appends each
 * tag-1 entry to the builder's list in wire order and keeps other tags as unknown bytes. The
 * message stores the list through Internal.immutableCopyOf, and newBuilder passes it through
 * Internal.copyOf so edits go to the builder's own list. populateDefaults and redact both work
 * over the list entry by entry through helpers.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.com.squareup.wired.Wired;
import shadow.okio.ByteString;

public final class FeeTypesProto extends AndroidMessage<FeeTypesProto, FeeTypesProto.Builder> implements PopulatesDefaults<FeeTypesProto> {
  public static final ProtoAdapter<FeeTypesProto> ADAPTER = new ProtoAdapter_FeeTypesProto();

  public static final Parcelable.Creator<FeeTypesProto> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Decode always yields a list here, empty when no tag 1 was read, because the builder's list
   * starts empty.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.server.account.status.FeeType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FeeType> types;

  public FeeTypesProto(List<FeeType> types) {
    this(types, ByteString.EMPTY);
  }

  public FeeTypesProto(List<FeeType> types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.types = Internal.immutableCopyOf("types", types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.types = Internal.copyOf(types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeeTypesProto)) return false;
    FeeTypesProto o = (FeeTypesProto) other;
    return unknownFields().equals(o.unknownFields())
        && types.equals(o.types);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving 'FeeTypesProto{}'.
    if (!types.isEmpty()) builder.append(", types=").append(types);
    return builder.replace(0, Math.min(2, builder.length()), "FeeTypesProto{").append('}').toString();
  }

  @Override
  public FeeTypesProto populateDefaults() {
    List<FeeType> populated = Wired.populateDefaults(types);
    // When Wired.populateDefaults returns the same list object, this instance is reused. Otherwise
    // a new message is built with the returned list and the same unknown bytes.
    return populated == types ? this : newBuilder().types(populated).build();
  }

  public static final class Builder extends Message.Builder<FeeTypesProto, Builder> {
    /**
     * Starts as an empty mutable list so that decode can call add on it directly.
     */
    public List<FeeType> types = Internal.newMutableList();

    public Builder types(List<FeeType> types) {
      // Rejects a list that holds null entries before it is stored.
      Internal.checkElementsNotNull(types);
      this.types = types;
      return this;
    }

    @Override
    public FeeTypesProto build() {
      return new FeeTypesProto(types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeeTypesProto extends ProtoAdapter<FeeTypesProto> {
    public ProtoAdapter_FeeTypesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, FeeTypesProto.class);
    }

    @Override
    public int encodedSize(FeeTypesProto value) {
      // Each entry is counted as its own tag-1 field through the repeated adapter, matching how
      // encode writes it.
      return FeeType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FeeTypesProto value) throws IOException {
      FeeType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FeeTypesProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one entry, so the entries keep wire order.
          case 1: builder.types.add(FeeType.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FeeTypesProto redact(FeeTypesProto value) {
      Builder builder = value.newBuilder();
      // Each entry in the builder's list is redacted with FeeType's adapter before the unknown
      // bytes are cleared.
      Internal.redactElements(builder.types, FeeType.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
