package shadow.com.squareup.api.sync;

import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;

/**
 * Why the catalog sync service refused a request, carried on an rpc Error.
 */
public enum SyncErrorCode implements WireEnum {
  /**
   * The sync session is no longer valid: the client asks for a new session and tries again.
   */
  SESSION_EXPIRED(1),

  /**
   * The caller may not read or write this catalog.
   */
  UNAUTHORIZED(2);

  public static final ProtoAdapter<SyncErrorCode> ADAPTER = new ProtoAdapter_SyncErrorCode();

  private final int value;

  SyncErrorCode(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SyncErrorCode fromValue(int value) {
    switch (value) {
      case 1: return SESSION_EXPIRED;
      case 2: return UNAUTHORIZED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_SyncErrorCode extends EnumAdapter<SyncErrorCode> {
    ProtoAdapter_SyncErrorCode() {
      super(SyncErrorCode.class);
    }

    @Override
    protected SyncErrorCode fromValue(int value) {
      return SyncErrorCode.fromValue(value);
    }
  }
}
