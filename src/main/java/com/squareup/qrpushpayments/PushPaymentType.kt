package com.squareup.qrpushpayments

/**
 * Type of a push payment.
 */
public enum class PushPaymentType {
  /** Cash App Pay. */
  CashApp,
  /** Multi-QR Code. */
  MultiQrCode
}
