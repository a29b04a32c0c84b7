package shadow.com.squareup.api.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Version of the sync service API that a request is written against.
 */
public enum ApiVersion implements WireEnum {
  VERSION_1(1);

  public static final ProtoAdapter<ApiVersion> ADAPTER = new ProtoAdapter_ApiVersion();

  private final int value;

  ApiVersion(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ApiVersion fromValue(int value) {
    switch (value) {
      case 1: return VERSION_1;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ApiVersion extends EnumAdapter<ApiVersion> {
    ProtoAdapter_ApiVersion() {
      super(ApiVersion.class);
    }

    @Override
    protected ApiVersion fromValue(int value) {
      return ApiVersion.fromValue(value);
    }
  }
}
