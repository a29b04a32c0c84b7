/*
 * Maps a ReaderWarningType to its screen handler by asking a component looked up in the Mortar
 * scope to build it. Three fallback types come from the in-payment component, and every other
 * listed type comes from the root reader warning component. The scope passed in must therefore
 * expose whichever component the type needs.
 */
package com.squareup.ui.main.errors;

import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.dagger.Components;

import shadow.mortar.MortarScope;

public class ReaderWarningTypeHandlerFactory {

  public static ReaderWarningScreenHandler handlerForType(ReaderWarningType warning,
      MortarScope scope) {

    // A null warning throws NullPointerException from the enum switch. A type with no case here
    // throws UnsupportedOperationException.
    switch (warning) {
      case DEVICE_UNSUPPORTED:
        return warningInRoot(scope).deviceUnsupported();
      case DIP_REQUIRED_ROOT_SCREEN:
        return warningInRoot(scope).dipRequired();
      // These three cases only work in a scope that provides
      // ReaderInPaymentWarningScreenParentComponent.
      case DIP_REQUIRED_DURING_FALLBACK_SCREEN:
        return warningInPayment(scope).dipRequiredFallback();
      case FALLBACK_SCHEME:
        return warningInPayment(scope).emvSchemeFallback();
      case FALLBACK_TECHNICAL:
        return warningInPayment(scope).emvTechnicalFallback();
      case FIRMWARE_UPDATE_ERROR:
        return warningInRoot(scope).firmwareUpdateError();
      case NFC_ENABLED_WARNING:
        return warningInRoot(scope).disableNfcWarning();
      case PAYMENT_CANCELED:
        return warningInRoot(scope).genericFailed();
      case PAYMENT_DECLINED:
        return warningInRoot(scope).paymentDeclined();
      case POST_REBOOTING_FWUP_DISCONNECT:
        return warningInRoot(scope).postFwupDisconnect();
      case R6_LOW_BATTERY:
        return warningInRoot(scope).r6LowBattery();
      case R12_LOW_BATTERY:
        return warningInRoot(scope).r12LowBattery();
      case R12_UPDATE_BLOCKING:
        return warningInRoot(scope).r12BlockingUpdate();
      case GENERIC_ERROR:
        return warningInRoot(scope).genericReaderWarning();
      case SECURE_SESSION_FAILED:
        return warningInRoot(scope).secureSessionFailed();
      case UPDATE_REGISTER:
        return warningInRoot(scope).updateRegister();
      case TAMPER_ERROR:
        return warningInRoot(scope).tamperError();
      case LIBRARY_LOAD_ERROR:
        return warningInRoot(scope).libraryLoadingError();
      case TALKBACK_ENABLED:
        return warningInRoot(scope).talkbackEnabled();
      default:
        throw new UnsupportedOperationException("Unrecognized ReaderWarningType: " + warning);
    }
  }

  /**
   * Supplies the handlers that exist only during a payment, and warningInPayment resolves it from
   * the scope.
   */
  public interface ReaderInPaymentWarningScreenParentComponent {
    ReaderWarningScreenHandler dipRequiredFallback();
    ReaderWarningScreenHandler emvSchemeFallback();
    ReaderWarningScreenHandler emvTechnicalFallback();
  }

  /**
   * Looks the component up again on each call, with nothing cached between calls.
   */
  private static RootReaderWarningScreen.Component warningInRoot(MortarScope scope) {
    return Components.component(scope, RootReaderWarningScreen.Component.class);
  }

  private static ReaderInPaymentWarningScreenParentComponent warningInPayment(MortarScope scope) {
    return Components.component(scope, ReaderInPaymentWarningScreenParentComponent.class);
  }
}
