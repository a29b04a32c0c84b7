/*
 * Filters a time-worked calculation by employee through a message that declares no fields and so
 * holds only unknown-field bytes. decode keeps every tag as raw bytes, encode writes those bytes
 * back untouched, and newBuilder plus build carry them across a round trip. redact clears them.
 */
package com.squareup.protos.client.timecards;

import java.io.IOException;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.okio.ByteString;

/**
 * Narrows a time-worked calculation to some of the merchant's employees.
 */
public final class MerchantEmployeeRequestFilter extends Message<MerchantEmployeeRequestFilter, MerchantEmployeeRequestFilter.Builder> {
  /**
   * Codec passed to Message by the constructor and used for all reading and writing of the filter.
   */
  public static final ProtoAdapter<MerchantEmployeeRequestFilter> ADAPTER = new ProtoAdapter_MerchantEmployeeRequestFilter();

  private static final long serialVersionUID = 0L;

  /**
   * Requires the raw bytes; new Builder().build() gives a filter with none.
   */
  public MerchantEmployeeRequestFilter(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * The unknown bytes move into the builder, so rebuilding it returns an equal filter.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only for identical raw bytes, so field order on the wire changes the result.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantEmployeeRequestFilter)) return false;
    MerchantEmployeeRequestFilter o = (MerchantEmployeeRequestFilter) other;
    return unknownFields().equals(o.unknownFields());
  }

  /**
   * The inherited cache treats 0 as unset, so a real hash of 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Replace clamps on the empty builder, so the text is always "MerchantEmployeeRequestFilter{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "MerchantEmployeeRequestFilter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantEmployeeRequestFilter, Builder> {
    public Builder() {
    }

    @Override
    public MerchantEmployeeRequestFilter build() {
      return new MerchantEmployeeRequestFilter(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantEmployeeRequestFilter extends ProtoAdapter<MerchantEmployeeRequestFilter> {
    public ProtoAdapter_MerchantEmployeeRequestFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantEmployeeRequestFilter.class);
    }

    /**
     * Equals the byte count that encode writes, as the raw bytes are all it writes.
     */
    @Override
    public int encodedSize(MerchantEmployeeRequestFilter value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantEmployeeRequestFilter value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantEmployeeRequestFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag goes through readUnknownField, because none is known, until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: reader.readUnknownField(tag); break;
        }
      }
      // The token from beginMessage closes the message and hands back the collected bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Removes all bytes, so any two redacted filters are equal.
     */
    @Override
    public MerchantEmployeeRequestFilter redact(MerchantEmployeeRequestFilter value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
