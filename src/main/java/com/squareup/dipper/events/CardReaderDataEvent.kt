package com.squareup.dipper.events

/**
 * Data that the card reader layer publishes about the reader's surroundings (Bluetooth ACL
 * connections and their errors), carried by CardReaderListeners.cardReaderDataEvents().
 */
abstract class CardReaderDataEvent
