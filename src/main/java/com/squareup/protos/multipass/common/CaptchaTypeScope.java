/*
 * Wraps the `CaptchaType` enum, which maps protobuf numbers 0 to 7 onto captcha kinds. Its
 * `ADAPTER` reads and writes those numbers. `fromValue` returns null for anything outside that
 * range, which the adapter reports as an unknown constant.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Scope the captcha types
 */
public final class CaptchaTypeScope {
  private CaptchaTypeScope() {
    // Throwing keeps this holder class from ever being instantiated, even through reflection.
    throw new AssertionError();
  }

  public enum CaptchaType implements WireEnum {
    UNKNOWN(0),

    /**
     * @deprecated
     */
    @Deprecated
    RECAPTCHA_V2_CHECKBOX(1),

    RECAPTCHA_V2_ANDROID(2),

    APPLE_DEVICECHECK(3),

    SQUID_MCAP(4),

    RECAPTCHA_ENTERPRISE_V2_CHECKBOX(5),

    RECAPTCHA_ENTERPRISE_V3_WEB(6),

    RECAPTCHA_ENTERPRISE_V3_ANDROID(7);

    public static final ProtoAdapter<CaptchaType> ADAPTER = new ProtoAdapter_CaptchaType();

    private final int value;

    CaptchaType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CaptchaType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return RECAPTCHA_V2_CHECKBOX;
        case 2: return RECAPTCHA_V2_ANDROID;
        case 3: return APPLE_DEVICECHECK;
        case 4: return SQUID_MCAP;
        case 5: return RECAPTCHA_ENTERPRISE_V2_CHECKBOX;
        case 6: return RECAPTCHA_ENTERPRISE_V3_WEB;
        case 7: return RECAPTCHA_ENTERPRISE_V3_ANDROID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CaptchaType extends EnumAdapter<CaptchaType> {
      ProtoAdapter_CaptchaType() {
        // `UNKNOWN`, value 0, is given as the identity value for this proto2 enum.
        super(CaptchaType.class, Syntax.PROTO_2, CaptchaType.UNKNOWN);
      }

      @Override protected CaptchaType fromValue(int value) {
        // Delegates to the switch above, so a new constant must be added there too or it will
        // decode as not found.
        return CaptchaType.fromValue(value);
      }
    }
  }
}
