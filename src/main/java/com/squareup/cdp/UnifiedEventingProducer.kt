package com.squareup.cdp

/**
 * Producers of events that can be logged via the UnifiedEventing (UE) tooling that can be used
 * with CDP endpoints.
 */
public interface UnifiedEventingProducer {
  /** The registered name in the UE producer registry. */
  public val registryName: String
}
