/*
 * Holds a driver's licence as two optional protobuf strings, state_code at tag 1 and number at tag
 * 2, plus any unknown bytes read off the wire. Instances are immutable; newBuilder copies both
 * fields and the unknown bytes into a Builder, and build creates a fresh instance. The nested
 * adapter sizes, writes and reads the fields by tag, and its redact keeps both strings, dropping
 * only the unknown bytes.
 */
package squareup.onboard.activation.au.common;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class DriversLicense extends Message<DriversLicense, DriversLicense.Builder> {
  public static final ProtoAdapter<DriversLicense> ADAPTER = new ProtoAdapter_DriversLicense();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor or the Builder; an unset field stays null
   * and is left out when encoded.
   */
  public static final String DEFAULT_STATE_CODE = "";

  public static final String DEFAULT_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String state_code;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  public DriversLicense(String state_code, String number) {
    this(state_code, number, ByteString.EMPTY);
  }

  public DriversLicense(String state_code, String number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state_code = state_code;
    this.number = number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state_code = state_code;
    builder.number = number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DriversLicense)) return false;
    DriversLicense o = (DriversLicense) other;
    // Unknown bytes are compared first, so matching strings decoded from input with different
    // unrecognised fields still count as different messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(state_code, o.state_code)
        && Internal.equals(number, o.number);
  }

  @Override
  public int hashCode() {
    // Same lazy caching as in Document: computed once and stored in the inherited hashCode field,
    // unless the result is 0, which is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (state_code != null ? state_code.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state_code != null) builder.append(", state_code=").append(state_code);
    if (number != null) builder.append(", number=").append(number);
    // Strips the leading ", " of the first appended part; both strings appear in full, for example
    // DriversLicense{state_code=X, number=Y}.
    return builder.replace(0, 2, "DriversLicense{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DriversLicense, Builder> {
    public String state_code;

    public String number;

    public Builder() {
    }

    public Builder state_code(String state_code) {
      this.state_code = state_code;
      return this;
    }

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    @Override
    public DriversLicense build() {
      return new DriversLicense(state_code, number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DriversLicense extends ProtoAdapter<DriversLicense> {
    public ProtoAdapter_DriversLicense() {
      super(FieldEncoding.LENGTH_DELIMITED, DriversLicense.class);
    }

    @Override
    public int encodedSize(DriversLicense value) {
      // Null strings contribute 0 bytes; each present string costs one tag byte, a length varint
      // and its UTF-8 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.state_code)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.number)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DriversLicense value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.state_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DriversLicense decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a later occurrence of the same tag replaces the earlier
      // string.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.state_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips an unrecognised tag while the reader records its bytes for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DriversLicense redact(DriversLicense value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are removed; state_code and number pass through unchanged, and this is
      // the copy Document's redact stores as its drivers_license.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
