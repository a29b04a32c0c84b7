package shadow.com.squareup.api.sync;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The user a sync request acts for and the catalog features its client supports.
 */
public final class RequestScope extends Message<RequestScope, RequestScope.Builder> {
  public static final ProtoAdapter<RequestScope> ADAPTER = new ProtoAdapter_RequestScope();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.api.sync.CatalogFeature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogFeature> supported_features;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_token;

  public RequestScope(List<CatalogFeature> supported_features, String user_token) {
    this(supported_features, user_token, ByteString.EMPTY);
  }

  public RequestScope(List<CatalogFeature> supported_features, String user_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.supported_features = Internal.immutableCopyOf("supported_features", supported_features);
    this.user_token = user_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.supported_features = Internal.copyOf(supported_features);
    builder.user_token = user_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestScope)) return false;
    RequestScope o = (RequestScope) other;
    return unknownFields().equals(o.unknownFields())
        && supported_features.equals(o.supported_features)
        && Internal.equals(user_token, o.user_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + supported_features.hashCode();
      result = result * 37 + (user_token != null ? user_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!supported_features.isEmpty()) builder.append(", supported_features=").append(supported_features);
    if (user_token != null) builder.append(", user_token=").append(user_token);
    return builder.replace(0, 2, "RequestScope{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestScope, Builder> {
    public List<CatalogFeature> supported_features;

    public String user_token;

    public Builder() {
      supported_features = Internal.newMutableList();
    }

    public Builder supported_features(List<CatalogFeature> supported_features) {
      Internal.checkElementsNotNull(supported_features);
      this.supported_features = supported_features;
      return this;
    }

    public Builder user_token(String user_token) {
      this.user_token = user_token;
      return this;
    }

    @Override
    public RequestScope build() {
      return new RequestScope(supported_features, user_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestScope extends ProtoAdapter<RequestScope> {
    public ProtoAdapter_RequestScope() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestScope.class);
    }

    @Override
    public int encodedSize(RequestScope value) {
      return CatalogFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.supported_features)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestScope value) throws IOException {
      CatalogFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.supported_features);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestScope decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.supported_features.add(CatalogFeature.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.user_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RequestScope redact(RequestScope value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
