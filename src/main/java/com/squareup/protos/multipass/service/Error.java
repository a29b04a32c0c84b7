/*
 * Defines the fixed set of numeric error codes a service reply can carry, plus the Wire adapter
 * that converts those numbers to enum constants and back. Each constant stores its wire number,
 * which getValue hands to the adapter when encoding. Decoding goes through fromValue, whose switch
 * must list exactly the same numbers as the constructors. Codes sit in blocks starting at 0, 1000,
 * 2000 and so on up to 9000, with unused numbers between blocks. Any number that is not listed
 * maps to null rather than to a constant.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Implements WireEnum so Wire reads each constant's number through getValue; only the numbers
 * passed to the constructors shape the encoding, not the order of the constants.
 */
public enum Error implements WireEnum {
  /**
   * A wire value of 0 decodes to this constant through fromValue, and it is also the identity
   * value passed to the adapter below.
   */
  NO_ERROR(0),

  /**
   * First code of the 1000 block; within every block the numbers rise by one with no gaps, and
   * fromValue mirrors that case by case.
   */
  TEMPORARY_LOCKOUT(1000),

  EMAIL_INVALID(1001),

  USER_TOKEN_INVALID(1002),

  NEW_EMAIL_INVALID(1003),

  NEW_EMAIL_TAKEN(1004),

  PHONE_INVALID(1005),

  CAPTCHA_REQUIRED(1006),

  CAPTCHA_RESPONSE_INVALID(1007),

  FORWARD_TO_MASTER(1008),

  VERIFICATION_REQUIRED(1009),

  VERIFICATION_METHOD_INVALID(1010),

  VERIFICATION_CODE_NOT_SENT(1011),

  ACCOUNT_LOCKED(1012),

  ALIAS_IN_USE(1013),

  ALIAS_INVALID(1014),

  ACCOUNT_ALREADY_CLAIMED(1015),

  PROOF_OF_WORK_MISSING(1016),

  PROOF_OF_WORK_INVALID(1017),

  PROOF_OF_WORK_EXPIRED(1018),

  PROOF_OF_WORK_INCORRECT(1019),

  GENERATE_OTP_FAILED(1020),

  NEW_PHONE_INVALID(1021),

  NEW_PHONE_TAKEN(1022),

  /**
   * Numbering jumps from 1022 to 2000 here, so a number in the gap such as 1023 has no case in
   * fromValue and comes back as null.
   */
  PASSWORD_INVALID(2000),

  VERIFICATION_CODE_INVALID(2001),

  PASSWORD_REUSE(2002),

  PASSWORD_COMMON(2003),

  PASSWORD_COMPROMISED(2004),

  PASSWORD_FAILS_REQUIREMENTS(2005),

  PASSWORD_TOO_SHORT(2006),

  PASSWORD_TOO_LONG(2007),

  PASSWORD_SIMILAR_TO_EMAIL(2008),

  DORMANT_ACCOUNT(2009),

  SECURE_CONTACT_CONFLICT(2010),

  SECURE_CONTACT_VERIFICATION_REQUIRED(2011),

  SECURE_CONTACT_NOT_FOUND(2012),

  SECURE_CONTACT_ALIAS_CONFLICT(2013),

  RECOVERY_ATTEMPTS_EXCEEDED(2014),

  RECOVERY_DECISION_DECLINED(2015),

  RECOVERY_VERIFICATION_REQUIRED(2016),

  BLOCKED_SMS_NUMBER(2017),

  MANDATORY_2FA(2018),

  REGISTERED_PASSKEYS_LIMIT(2019),

  PASSKEY_REGISTRATION_FAILED(2020),

  PASSKEY_DEREGISTRATION_FAILED(2021),

  PASSKEY_AUTHENTICATION_FAILED(2022),

  PASSKEY_AUTHENTICATION_INVALID(2023),

  SESSION_ID_INVALID(3000),

  SESSION_ID_EXPIRED(3001),

  SESSION_ID_TERMINATED(3002),

  SESSION_ID_IDLE(3003),

  SESSION_ID_INVALID_SELECTION(3004),

  SESSION_ID_ASSUMED_INVALID(3005),

  SESSION_SECONDARY_TOKEN_INVALID(3006),

  SESSION_COOKIE_INVALID(3007),

  ACCESS_TOKEN_INVALID(3008),

  OAUTH_SESSION_DISABLED(3009),

  TOKEN_INVALID(3010),

  IP_ADDRESS_INVALID(3011),

  ACCESS_TOKEN_EXPIRED(3012),

  ACCESS_TOKEN_REVOKED(3013),

  SESSION_ID_MISSING(3014),

  ACCESS_TOKEN_MISSING(3015),

  SESSION_ID_MULTIPLE(3016),

  ACCESS_TOKEN_MULTIPLE(3017),

  ACCESS_TOKEN_LEGACY_SANDBOX(3018),

  REFRESH_TOKEN_INVALID(3019),

  TWO_FACTOR_REQUIRED(3020),

  TARGET_TOKEN_MISSING(3021),

  TARGET_TOKEN_MULTIPLE(3022),

  ACTOR_ID_INVALID(3023),

  CALLER_CLIENT_OU_INVALID(3024),

  END_USER_CREDENTIAL_INVALID(3025),

  END_USER_CREDENTIAL_MULTIPLE(3026),

  END_USER_CREDENTIAL_EMPTY(3027),

  DEVICE_DETAILS_INVALID(4000),

  DEVICE_CREDENTIAL_TOKEN_INVALID(4001),

  DEVICE_CREDENTIAL_LIMIT_EXCEEDED(4002),

  DEVICE_CREDENTIAL_EXPECTED_REGISTER_PRODUCT(4003),

  DEVICE_CREDENTIAL_EXPECTED_RETAIL_PRODUCT(4004),

  DEVICE_CREDENTIAL_EXPECTED_RESTAURANT_PRODUCT(4005),

  DEVICE_CREDENTIAL_ALREADY_PAIRED(4006),

  DEVICE_CREDENTIAL_EXPECTED_KDS_PRODUCT(4007),

  DEVICE_CREDENTIAL_EXPECTED_RESTAURANT_MOBILE_PRODUCT(4008),

  DEVICE_CREDENTIAL_SOFTWARE_UPDATE_REQUIRED(4009),

  DEVICE_CREDENTIAL_UNPAIRED_LIMIT_EXCEEDED(4010),

  DEVICE_CREDENTIAL_EXPECTED_TERMINAL_API_PRODUCT(4011),

  DEVICE_CREDENTIAL_EXPECTED_FNB_KIOSK_PRODUCT(4012),

  DEVICE_CREDENTIAL_EXPECTED_INVOICES_PRODUCT(4013),

  DEVICE_CREDENTIAL_CREATE_POLICY_FAILED(4014),

  OTK_INVALID(5000),

  REPLICATION_LAG(6000),

  RATE_LIMITED(6001),

  RETRIED_AFTER_SUCCESS(6002),

  MERCHANT_INVALID(7000),

  UNIT_INVALID(7001),

  APPLICATION_NOT_ALLOWED(7002),

  REDIRECT_URL_INVALID(7003),

  PERSON_TOKEN_INVALID(7004),

  EMPLOYMENTS_INVALID(7005),

  CREDENTIAL_TOKEN_INVALID(8000),

  PERSON_TOKEN_INVALID_CASH_USER(8001),

  CASH_APP_MERCHANT_NO_LOGIN(8002),

  /**
   * Highest code; a new constant also needs its own case in fromValue, or decoding will not
   * recognize its number.
   */
  NOT_FOUND(9000),
  ;

  /**
   * Shared adapter instance that message fields refer to by name, for example the tag 2 error
   * field of GetDisplayUnitsResponse, to read and write these codes.
   */
  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  /**
   * Wire number of the constant; it is set at construction and never derived from ordinal(), so
   * reordering the constants leaves encodings unchanged.
   */
  private final int value;

  private Error(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Error fromValue(int value) {
    // Maps a wire number back to its constant with one explicit case per code: 2006 returns
    // PASSWORD_TOO_SHORT, while -1, 1023 or 9001 fall through to the default branch.
    switch (value) {
      case 0: return NO_ERROR;
      case 1000: return TEMPORARY_LOCKOUT;
      case 1001: return EMAIL_INVALID;
      case 1002: return USER_TOKEN_INVALID;
      case 1003: return NEW_EMAIL_INVALID;
      case 1004: return NEW_EMAIL_TAKEN;
      case 1005: return PHONE_INVALID;
      case 1006: return CAPTCHA_REQUIRED;
      case 1007: return CAPTCHA_RESPONSE_INVALID;
      case 1008: return FORWARD_TO_MASTER;
      case 1009: return VERIFICATION_REQUIRED;
      case 1010: return VERIFICATION_METHOD_INVALID;
      case 1011: return VERIFICATION_CODE_NOT_SENT;
      case 1012: return ACCOUNT_LOCKED;
      case 1013: return ALIAS_IN_USE;
      case 1014: return ALIAS_INVALID;
      case 1015: return ACCOUNT_ALREADY_CLAIMED;
      case 1016: return PROOF_OF_WORK_MISSING;
      case 1017: return PROOF_OF_WORK_INVALID;
      case 1018: return PROOF_OF_WORK_EXPIRED;
      case 1019: return PROOF_OF_WORK_INCORRECT;
      case 1020: return GENERATE_OTP_FAILED;
      case 1021: return NEW_PHONE_INVALID;
      case 1022: return NEW_PHONE_TAKEN;
      case 2000: return PASSWORD_INVALID;
      case 2001: return VERIFICATION_CODE_INVALID;
      case 2002: return PASSWORD_REUSE;
      case 2003: return PASSWORD_COMMON;
      case 2004: return PASSWORD_COMPROMISED;
      case 2005: return PASSWORD_FAILS_REQUIREMENTS;
      case 2006: return PASSWORD_TOO_SHORT;
      case 2007: return PASSWORD_TOO_LONG;
      case 2008: return PASSWORD_SIMILAR_TO_EMAIL;
      case 2009: return DORMANT_ACCOUNT;
      case 2010: return SECURE_CONTACT_CONFLICT;
      case 2011: return SECURE_CONTACT_VERIFICATION_REQUIRED;
      case 2012: return SECURE_CONTACT_NOT_FOUND;
      case 2013: return SECURE_CONTACT_ALIAS_CONFLICT;
      case 2014: return RECOVERY_ATTEMPTS_EXCEEDED;
      case 2015: return RECOVERY_DECISION_DECLINED;
      case 2016: return RECOVERY_VERIFICATION_REQUIRED;
      case 2017: return BLOCKED_SMS_NUMBER;
      case 2018: return MANDATORY_2FA;
      case 2019: return REGISTERED_PASSKEYS_LIMIT;
      case 2020: return PASSKEY_REGISTRATION_FAILED;
      case 2021: return PASSKEY_DEREGISTRATION_FAILED;
      case 2022: return PASSKEY_AUTHENTICATION_FAILED;
      case 2023: return PASSKEY_AUTHENTICATION_INVALID;
      case 3000: return SESSION_ID_INVALID;
      case 3001: return SESSION_ID_EXPIRED;
      case 3002: return SESSION_ID_TERMINATED;
      case 3003: return SESSION_ID_IDLE;
      case 3004: return SESSION_ID_INVALID_SELECTION;
      case 3005: return SESSION_ID_ASSUMED_INVALID;
      case 3006: return SESSION_SECONDARY_TOKEN_INVALID;
      case 3007: return SESSION_COOKIE_INVALID;
      case 3008: return ACCESS_TOKEN_INVALID;
      case 3009: return OAUTH_SESSION_DISABLED;
      case 3010: return TOKEN_INVALID;
      case 3011: return IP_ADDRESS_INVALID;
      case 3012: return ACCESS_TOKEN_EXPIRED;
      case 3013: return ACCESS_TOKEN_REVOKED;
      case 3014: return SESSION_ID_MISSING;
      case 3015: return ACCESS_TOKEN_MISSING;
      case 3016: return SESSION_ID_MULTIPLE;
      case 3017: return ACCESS_TOKEN_MULTIPLE;
      case 3018: return ACCESS_TOKEN_LEGACY_SANDBOX;
      case 3019: return REFRESH_TOKEN_INVALID;
      case 3020: return TWO_FACTOR_REQUIRED;
      case 3021: return TARGET_TOKEN_MISSING;
      case 3022: return TARGET_TOKEN_MULTIPLE;
      case 3023: return ACTOR_ID_INVALID;
      case 3024: return CALLER_CLIENT_OU_INVALID;
      case 3025: return END_USER_CREDENTIAL_INVALID;
      case 3026: return END_USER_CREDENTIAL_MULTIPLE;
      case 3027: return END_USER_CREDENTIAL_EMPTY;
      case 4000: return DEVICE_DETAILS_INVALID;
      case 4001: return DEVICE_CREDENTIAL_TOKEN_INVALID;
      case 4002: return DEVICE_CREDENTIAL_LIMIT_EXCEEDED;
      case 4003: return DEVICE_CREDENTIAL_EXPECTED_REGISTER_PRODUCT;
      case 4004: return DEVICE_CREDENTIAL_EXPECTED_RETAIL_PRODUCT;
      case 4005: return DEVICE_CREDENTIAL_EXPECTED_RESTAURANT_PRODUCT;
      case 4006: return DEVICE_CREDENTIAL_ALREADY_PAIRED;
      case 4007: return DEVICE_CREDENTIAL_EXPECTED_KDS_PRODUCT;
      case 4008: return DEVICE_CREDENTIAL_EXPECTED_RESTAURANT_MOBILE_PRODUCT;
      case 4009: return DEVICE_CREDENTIAL_SOFTWARE_UPDATE_REQUIRED;
      case 4010: return DEVICE_CREDENTIAL_UNPAIRED_LIMIT_EXCEEDED;
      case 4011: return DEVICE_CREDENTIAL_EXPECTED_TERMINAL_API_PRODUCT;
      case 4012: return DEVICE_CREDENTIAL_EXPECTED_FNB_KIOSK_PRODUCT;
      case 4013: return DEVICE_CREDENTIAL_EXPECTED_INVOICES_PRODUCT;
      case 4014: return DEVICE_CREDENTIAL_CREATE_POLICY_FAILED;
      case 5000: return OTK_INVALID;
      case 6000: return REPLICATION_LAG;
      case 6001: return RATE_LIMITED;
      case 6002: return RETRIED_AFTER_SUCCESS;
      case 7000: return MERCHANT_INVALID;
      case 7001: return UNIT_INVALID;
      case 7002: return APPLICATION_NOT_ALLOWED;
      case 7003: return REDIRECT_URL_INVALID;
      case 7004: return PERSON_TOKEN_INVALID;
      case 7005: return EMPLOYMENTS_INVALID;
      case 8000: return CREDENTIAL_TOKEN_INVALID;
      case 8001: return PERSON_TOKEN_INVALID_CASH_USER;
      case 8002: return CASH_APP_MERCHANT_NO_LOGIN;
      case 9000: return NOT_FOUND;
      // Null marks a number with no constant, and the adapter relies on it to detect numbers it
      // cannot map, so callers must be ready for it.
      default: return null;
    }
  }

  /**
   * Returns the number Wire writes for this constant, for example 3012 for ACCESS_TOKEN_EXPIRED.
   */
  @Override public int getValue() {
    return value;
  }

  /**
   * Bridges Wire's generic EnumAdapter to this enum: the base class handles varint reading and
   * writing, and this subclass supplies only the lookup from number to constant.
   */
  private static final class ProtoAdapter_Error extends EnumAdapter<Error> {
    ProtoAdapter_Error() {
      // Declares proto2 syntax and NO_ERROR as the adapter's identity value.
      super(Error.class, Syntax.PROTO_2, NO_ERROR);
    }

    /**
     * Delegates to the static lookup; when that yields null, Wire's EnumAdapter raises
     * EnumConstantNotFoundException, which the GetDisplayUnitsResponse decoder catches so it can
     * keep the raw number.
     */
    @Override protected Error fromValue(int value) {
      return Error.fromValue(value);
    }
  }
}
