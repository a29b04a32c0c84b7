/*
 * Enumerates the eight reader type constants, from R4 to X2B.
 */
package com.squareup.cardreaders

enum class CardreaderType {
  R4,
  R6,
  R12,
  R12C,
  X2,
  T2,
  T2B,
  X2B
}
