package com.squareup.cardreaders

/**
 * Each kind of reader property change, used to narrow down what differs
 * between the current and the previously set reader info.
 */
enum class WhatChanged {
  TAMPERED,
  READER_ERROR,
  BATTERY,
  CONNECTION_STATE,
  SECURE_SESSION,
  FIRMWARE_UPDATE,
  CARD_PRESENCE,
  READER_NICKNAME,
}
