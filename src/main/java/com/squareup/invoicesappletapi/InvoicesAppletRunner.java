package com.squareup.invoicesappletapi;

import com.squareup.container.ContainerTreeKey;
import com.squareup.ui.main.Home;
import com.squareup.util.Objects;

import io.reactivex.Observable;

import kotlin.Unit;

import shadow.flow.History;

/**
 * Provides entry and nav points into the Invoices Applet.
 */
public interface InvoicesAppletRunner {
  boolean isTakingInvoicePayment();

  @Deprecated
  boolean isInvoiceHistoryScreen(ContainerTreeKey containerTreeKey);

  @Deprecated
  ContainerTreeKey getInstanceOfHistoryScreen();

  /**
   * Returns the history to sit under the invoice tender screen, built from the given home and
   * current history.
   */
  History historyBehindInvoiceTenderScreen(Home home, History history);

  void start();

  void viewFullInvoiceDetail(String id);

  void invoicePaymentSucceeded();

  void invoicePaymentCanceled(String invoice);

  /**
   * Called when the confirmation screen of a card/wallet invoice payment flow is canceled.
   */
  void cancelInvoiceConfirmation();

  /**
   * Emits when the confirmation screen of a card/wallet invoice payment flow is canceled.
   */
  Observable<Unit> onInvoiceConfirmationCanceled();

  /**
   * Lets a component expose the runner so dependents can pull it without knowing the concrete
   * implementation.
   */
  interface ParentComponent {
    InvoicesAppletRunner invoicesAppletRunner();
  }

  /**
   * Default for builds without the Invoices Applet; any call on it throws
   * UnsupportedOperationException.
   */
  InvoicesAppletRunner NOT_SUPPORTED = Objects.allMethodsThrowUnsupportedOperation(InvoicesAppletRunner.class);
}
