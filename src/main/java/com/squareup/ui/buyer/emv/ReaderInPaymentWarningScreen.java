/*
 * A deprecated screen inside the EMV scope that shows a reader warning during a payment. It keeps
 * warning parameters built from only the given warning type, and it uses the shared reader warning
 * layout. To parcel the screen, it writes the scope and then the parameters; CREATOR reads them
 * back in the same order and rebuilds the screen from the scope and the warning type. The nested
 * Component exposes the handlers for the retryable-error, technical-fallback, scheme-fallback and
 * dip-required cases.
 */
package com.squareup.ui.buyer.emv;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.buyer.PaymentExempt;
import com.squareup.ui.main.errors.ReaderWarningScreen;
import com.squareup.ui.main.errors.ReaderWarningTypeHandlerFactory;
import com.squareup.ui.main.errors.ReaderWarningView;

import dagger.Subcomponent;

@Deprecated
@WithComponent(ReaderInPaymentWarningScreen.Component.class)
public final class ReaderInPaymentWarningScreen extends InEmvScope implements ReaderWarningScreen,
    LayoutScreen, PaymentExempt {
  private final ReaderWarningParameters initialParameters;

  public ReaderInPaymentWarningScreen(EmvScope emvScope, ReaderWarningType warningType) {
    super(emvScope);
    // Only the warning type is set, so every other parameter keeps the builder's default.
    initialParameters = new ReaderWarningParameters.Builder()
        .warningType(warningType)
        .build();
  }

  @Override public ReaderWarningParameters getInitialParameters() {
    return initialParameters;
  }

  @Override public String getName() {
    // Produces a name such as "ReaderInPaymentWarningScreen{warningType=X}", so screens that
    // differ only by warning type get different names.
    return getClass().getSimpleName() + "{warningType=" + initialParameters.warningType + "}";
  }

  @Override public void doWriteToParcel(Parcel dest, int flags) {
    super.doWriteToParcel(dest, flags);
    // The scope must be written before the parameters, because CREATOR reads them in exactly this
    // order.
    dest.writeParcelable(emvPath, flags);
    dest.writeParcelable(initialParameters, flags);
  }

  @Override public int screenLayout() {
    return R.layout.reader_warning_view;
  }

  public static final Parcelable.Creator<ReaderInPaymentWarningScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(source -> {
        EmvScope emvPath = source.readParcelable(EmvScope.class.getClassLoader());
        ReaderWarningParameters initialParameters =
            source.readParcelable(ReaderWarningParameters.class.getClassLoader());
        // Only the warning type is taken from the restored parameters; the constructor rebuilds
        // the rest from builder defaults.
        return new ReaderInPaymentWarningScreen(emvPath, initialParameters.warningType);
      });

  /** Dagger component for screens of type {@link ReaderInPaymentWarningScreen}. */
  @Deprecated
  @Subcomponent
  public interface Component extends ReaderWarningTypeHandlerFactory
      .ReaderInPaymentWarningScreenParentComponent,
      ReaderWarningView.Component {

    /**
     * Handler accessors used by the warning view to respond to the different warning types.
     */
    PaymentScreenHandler.RetryableErrorScreenHandler retryableError();

    PaymentScreenHandler.EmvTechnicalFallbackScreenHandler emvTechnicalFallback();

    PaymentScreenHandler.EmvSchemeFallbackScreenHandler emvSchemeFallback();

    PaymentScreenHandler.DipRequiredFallbackHandler dipRequiredFallback();

  }
}
