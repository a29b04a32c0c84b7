package com.squareup.unifiedeventing

import javax.inject.Inject

/**
 * Wrapper that builds the [UnifiedEventing] from [ConstructUnifiedEventing] when it is created.
 */
public class HideUnifiedEventing @Inject constructor(
  constructUnifiedEventing: ConstructUnifiedEventing
) {
  /**
   * Built once at injection time, so every holder of this wrapper shares the same instance.
   */
  public val unifiedEventing: UnifiedEventing = constructUnifiedEventing.unifiedEventing()
}
