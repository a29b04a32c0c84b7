/*
 * Static helpers that take a ReaderInPaymentWarningScreen.Component explicitly and return the
 * result of its matching handler method.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.ui.main.errors.ReaderWarningScreenHandler;

public final class ReaderInPaymentWarningScreen$Component$_CC {
  public static ReaderWarningScreenHandler $default$dipRequiredFallback(ReaderInPaymentWarningScreen.Component $this) {
    // Delegates straight to the component and returns its handler unchanged.
    return $this.dipRequiredFallback();
  }

  public static ReaderWarningScreenHandler $default$emvSchemeFallback(ReaderInPaymentWarningScreen.Component $this) {
    return $this.emvSchemeFallback();
  }

  public static ReaderWarningScreenHandler $default$emvTechnicalFallback(ReaderInPaymentWarningScreen.Component $this) {
    return $this.emvTechnicalFallback();
  }
}
