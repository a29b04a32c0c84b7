/*
 * Serves as a namespace that cannot be instantiated, holding the enum of sources a secure contact
 * enrollment can come from and the Wire adapter that maps its protobuf integer values.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EnrollSecureContactRequest {
  /**
   * Throws so that the class can never produce an instance, not even through reflection.
   */
  private EnrollSecureContactRequest() {
    throw new AssertionError();
  }

  public enum SecureContactEnrollmentSource implements WireEnum {
    UNKNOWN(0),

    USER_PROVIDED(1),

    TWO_FACTOR_NUMBER(2);

    public static final ProtoAdapter<SecureContactEnrollmentSource> ADAPTER = new ProtoAdapter_SecureContactEnrollmentSource();

    private final int value;

    SecureContactEnrollmentSource(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps wire numbers 0 to 2 to constants and returns null for any other number, which the
     * adapter below uses to detect unknown values.
     */
    public static SecureContactEnrollmentSource fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return USER_PROVIDED;
        case 2: return TWO_FACTOR_NUMBER;
        default: return null;
      }
    }

    private static final class ProtoAdapter_SecureContactEnrollmentSource extends EnumAdapter<SecureContactEnrollmentSource> {
      ProtoAdapter_SecureContactEnrollmentSource() {
        // UNKNOWN, with value 0, is passed as the adapter's identity value.
        super(SecureContactEnrollmentSource.class, Syntax.PROTO_2, UNKNOWN);
      }

      @Override
      protected SecureContactEnrollmentSource fromValue(int value) {
        return SecureContactEnrollmentSource.fromValue(value);
      }
    }
  }
}
