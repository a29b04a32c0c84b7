/*
 * Lists the buyer features callers may query. PosSharedBuyerFeatures.isEnabled maps every constant
 * in an exhaustive when, so each new constant needs a branch there.
 */
package com.squareup.features.buyer

/**
 * Enum of all possible shared buyer features.
 */
enum class AvailableBuyerFeature {
  SPE_FWUP_WITHOUT_MATCHING_TMS,
  SPE_FWUP_CRQ,
  TMN_RECORD_TIMINGS,
  TMN_VERBOSE_TIMINGS,
  ENABLE_TMN_THREADING,
  SHOW_CCPA_NOTICE,
  USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN,
  HARDWARE_SECURE_TOUCH_PIN_BYPASS,
  PAY_WITH_CASH_APP_X2_BRAN_SHOW_BUYER_INCENTIVE,
  ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
  CAN_PLAY_MASTERCARD_EMV_TONES,
  SPE_AUTH_USE_EXISTING_SESSION,
  ECR_ENABLE_INTERAC,
}
