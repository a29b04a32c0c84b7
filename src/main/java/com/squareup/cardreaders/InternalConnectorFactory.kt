package com.squareup.cardreaders

/**
 * Factory used only internally to communicate with certain types of readers.
 */
interface InternalConnectorFactory {
  /**
   * Each call yields a connector; whether instances are shared is up to the implementation.
   */
  fun create(): InternalConnector
}
