package com.squareup.posencryption

/**
 * Marks the encryption module's own types (encrypted PAN and PIN blocks, key provider factories):
 * code outside the module that touches them is warned that they are internal to the encryption
 * layer.
 */
@RequiresOptIn(
  level = RequiresOptIn.Level.WARNING,
  message = "Internal to the encryption layer."
)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class InternalCryptonomicon
