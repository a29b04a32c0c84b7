/*
 * Screen handlers for reader-warning screens shown during an EMV payment. The base class sends
 * both its cancel button and the back key through a permission check before asking the runner to
 * cancel. The fallback handlers prompt for a swipe, toast on failed swipes while their scope is
 * live, and move to the preparing-payment screen when a chip card is inserted. The retryable-error
 * handler offers a retry through reauthorize and cancels when the card is removed. The
 * dip-required handler asks for a dip and reacts to insertion the same way as the fallback
 * handlers.
 */
package com.squareup.ui.buyer.emv;

import android.view.View;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.ui.api.ButtonDescriptor;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.cardreader.HudToasts;
import com.squareup.ui.main.errors.ReaderWarningScreenHandler;
import com.squareup.util.Res;
import com.squareup.wavpool.swipe.SwipeBusWhenVisible;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;

@Deprecated
public abstract class PaymentScreenHandler extends ReaderWarningScreenHandler {
  /**
   * Protected so subclasses can drive payment steps on the same runner, such as reauthorize and
   * goToPreparingPaymentScreen.
   */
  protected EmvScope.Runner emvRunner;
  private final PermissionGatekeeper permissionGatekeeper;

  public PaymentScreenHandler(EmvScope.Runner emvRunner, PermissionGatekeeper permissionGatekeeper) {
    this.emvRunner = emvRunner;
    this.permissionGatekeeper = permissionGatekeeper;
  }

  /**
   * Each call returns a fresh descriptor. Its click goes through the same permission-gated
   * cancelPayment as the back key, so the button and the back key cannot diverge.
   */
  protected ButtonDescriptor cancelPaymentButton() {
    return new ButtonDescriptor(R.string.emv_cancel_payment, new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        cancelPayment();
      }
    });
  }

  /**
   * Returns true so the back press counts as handled here. The payment is cancelled only if the
   * permission callback succeeds.
   */
  @Override public boolean handleBackPressed() {
    cancelPayment();
    return true;
  }

  /** Cancels only once the cancel-buyer-flow permission has been explicitly granted. */
  private void cancelPayment() {
    permissionGatekeeper.runWhenAccessExplicitlyGranted(
        Permission.CANCEL_BUYER_FLOW, new PermissionGatekeeper.When() {
          @Override public void success() {
            // Runs only inside the success callback, so the runner is never told to cancel without
            // the permission check passing.
            emvRunner.cancelPayment();
          }
        });
  }

  @Deprecated
  public abstract static class EmvFallbackScreenHandler extends PaymentScreenHandler {

    /**
     * Read only by the failed-swipe subscription, which uses it to show a toast.
     */
    private final SwipeBusWhenVisible badBus;
    private final HudToaster hudToaster;
    /**
     * String resource for the body text, fixed per subclass: the technical and scheme fallbacks
     * pass different messages.
     */
    private final int messageId;

    public EmvFallbackScreenHandler(SwipeBusWhenVisible badBus, HudToaster hudToaster,
        EmvScope.Runner emvRunner, int messageId, PermissionGatekeeper permissionGatekeeper) {
      super(emvRunner, permissionGatekeeper);
      this.badBus = badBus;
      this.hudToaster = hudToaster;
      this.messageId = messageId;
    }

    /**
     * disposeOnExit ties the failed-swipe subscription to this Mortar scope, so toasts stop once
     * the scope exits instead of piling up across screens.
     */
    @Override public void onEnterScope(MortarScope scope) {
      MortarScopes.disposeOnExit(scope, badBus.failedSwipes().subscribe(swipe -> onFailedSwipe()));
    }

    /**
     * The incoming params are ignored. Every screen from this handler gets the swipe glyph, the
     * fallback title, the subclass message and a cancel button.
     */
    @Override public ReaderWarningParameters from(ReaderWarningParameters params) {
      return new ReaderWarningParameters.Builder()
          .glyph(GlyphTypeface.Glyph.HUD_SWIPE)
          .titleId(R.string.emv_fallback_title)
          .messageId(messageId)
          .defaultButton(cancelPaymentButton())
          .build();
    }

    /**
     * A chip inserted during swipe fallback ends the fallback and moves the payment to the
     * preparing-payment screen.
     */
    @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
      emvRunner.goToPreparingPaymentScreen();
    }

    private void onFailedSwipe() {
      hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT);
    }
  }

  public static class EmvTechnicalFallbackScreenHandler extends PaymentScreenHandler.EmvFallbackScreenHandler {

    @Inject EmvTechnicalFallbackScreenHandler(SwipeBusWhenVisible badBus, HudToaster hudToaster,
        EmvScope.Runner emvRunner, PermissionGatekeeper permissionGatekeeper) {
      // Fixes the body text to the technical-fallback message. Everything else comes from
      // EmvFallbackScreenHandler.
      super(badBus, hudToaster, emvRunner, R.string.emv_tech_fallback_msg, permissionGatekeeper);
    }
  }

  public static class EmvSchemeFallbackScreenHandler extends PaymentScreenHandler.EmvFallbackScreenHandler {
    @Inject EmvSchemeFallbackScreenHandler(SwipeBusWhenVisible badBus, HudToaster hudToaster,
                                           EmvScope.Runner emvRunner, PermissionGatekeeper permissionGatekeeper, Res res) {
      // Same as the technical fallback, but with the scheme-fallback message.
      super(badBus, hudToaster, emvRunner, R.string.emv_scheme_fallback_msg, permissionGatekeeper);
    }
  }

  @Deprecated
  public static class RetryableErrorScreenHandler extends PaymentScreenHandler {

    @Inject
    RetryableErrorScreenHandler(EmvScope.Runner emvRunner, PermissionGatekeeper permissionGatekeeper) {
      super(emvRunner, permissionGatekeeper);
    }

    /**
     * The default button is retry rather than cancel. Cancelling is still possible through the
     * back key.
     */
    @Override public ReaderWarningParameters from(ReaderWarningParameters params) {
      return new ReaderWarningParameters.Builder()
          .glyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
          .titleId(R.string.connection_error_title)
          .messageId(R.string.connection_error_message)
          .defaultButton(retryPaymentButton())
          .build();
    }

    /**
     * Pulling the card out on this error screen cancels the payment directly, without the
     * permission check that the back key and cancel button require.
     */
    @Override public void processEmvCardRemoved(CardReaderInfo cardReaderInfo) {
      emvRunner.cancelPayment();
    }

    /**
     * Retry calls reauthorize on the runner with no permission gate. Each call builds a new
     * descriptor.
     */
    protected ButtonDescriptor retryPaymentButton() {
      return new ButtonDescriptor(R.string.retry, new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
          emvRunner.reauthorize();
        }
      });
    }
  }

  @Deprecated
  public static class DipRequiredFallbackHandler extends PaymentScreenHandler {

    @Inject
    DipRequiredFallbackHandler(EmvScope.Runner emvRunner,
        PermissionGatekeeper permissionGatekeeper) {
      super(emvRunner, permissionGatekeeper);
    }

    @Override public ReaderWarningParameters from(ReaderWarningParameters params) {
      return new ReaderWarningParameters.Builder()
          .glyph(GlyphTypeface.Glyph.CIRCLE_SWIPE_ERROR)
          .titleId(R.string.emv_must_dip_title)
          .messageId(R.string.emv_must_dip_msg)
          .defaultButton(cancelPaymentButton())
          .build();
    }

    /**
     * Inserting a chip satisfies the dip requirement, so the flow moves to the preparing-payment
     * screen.
     */
    @Override public void processEmvCardInserted(CardReaderInfo cardReaderInfo) {
      emvRunner.goToPreparingPaymentScreen();
    }
  }
}
