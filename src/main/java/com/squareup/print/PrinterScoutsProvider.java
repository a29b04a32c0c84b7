/*
 * Defines where the set of available printer scouts comes from, with an empty default.
 */
package com.squareup.print;

import java.util.Collections;
import java.util.Set;

/** Provides access to the available {@link PrinterScout}s. */
public interface PrinterScoutsProvider {
  Set<PrinterScout> availableScouts();

  /**
   * Stateless, so INSTANCE can be shared; it returns an immutable empty set.
   */
  class NoPrinterScouts implements PrinterScoutsProvider {
    public static final NoPrinterScouts INSTANCE = new NoPrinterScouts();

    @Override
    public Set<PrinterScout> availableScouts() {
      return Collections.emptySet();
    }
  }
}
