/*
 * Maps eighteen WalletPaymentMethod constants to the protobuf numbers 0 to 17, one each, with no
 * gaps. Each constant keeps its number in value, which getValue returns when the enum is encoded.
 * fromValue goes the other way with a switch, and the nested adapter uses it to decode wire
 * numbers. UNKNOWN_DO_NOT_USE holds 0 and is the adapter's default constant.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum WalletPaymentMethod implements WireEnum {
  /**
   * For internal use only; maps to the value zero.
   */
  UNKNOWN_DO_NOT_USE(0),

  CASH_APP(1),

  ALIPAY_CN(2),

  /**
   * ALIPAY_US is the US specific ALIPAY payment method.
   */
  ALIPAY_US(3),

  PAYPAY(4),

  MULTIBANCO(5),

  BANCONTACT(6),

  IDEAL(7),

  KONBINI(8),

  MB_WAY(9),

  UNIQRN(10),

  AU_PAY(11),

  MER_PAY(12),

  RAKUTEN_PAY(13),

  D_BARAI(14),

  ALIPAY_PLUS(15),

  WECHAT_PAY(16),

  LWC(17);

  public static final ProtoAdapter<WalletPaymentMethod> ADAPTER = new ProtoAdapter_WalletPaymentMethod();

  /**
   * Wire number for the constant, fixed at construction and returned by getValue.
   */
  private final int value;

  private WalletPaymentMethod(int value) {
    this.value = value;
  }

  /**
   * Each case must match a constructor argument above; a number outside 0 to 17, such as 18,
   * returns null.
   */
  public static WalletPaymentMethod fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_DO_NOT_USE;
      case 1: return CASH_APP;
      case 2: return ALIPAY_CN;
      case 3: return ALIPAY_US;
      case 4: return PAYPAY;
      case 5: return MULTIBANCO;
      case 6: return BANCONTACT;
      case 7: return IDEAL;
      case 8: return KONBINI;
      case 9: return MB_WAY;
      case 10: return UNIQRN;
      case 11: return AU_PAY;
      case 12: return MER_PAY;
      case 13: return RAKUTEN_PAY;
      case 14: return D_BARAI;
      case 15: return ALIPAY_PLUS;
      case 16: return WECHAT_PAY;
      case 17: return LWC;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_WalletPaymentMethod extends EnumAdapter<WalletPaymentMethod> {
    ProtoAdapter_WalletPaymentMethod() {
      // Proto2 enum adapter whose default constant is UNKNOWN_DO_NOT_USE, the constant with number
      // 0.
      super(WalletPaymentMethod.class, Syntax.PROTO_2, UNKNOWN_DO_NOT_USE);
    }

    @Override
    protected WalletPaymentMethod fromValue(int value) {
      return WalletPaymentMethod.fromValue(value);
    }
  }
}
