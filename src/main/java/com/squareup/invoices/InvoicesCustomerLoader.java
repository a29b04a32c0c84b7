/*
 * Pages through the sent invoices of one customer, identified by a contact token, using the
 * AbstractLoader paging base. The caller must first set the token on the main thread. It goes into
 * a BehaviorRelay whose distinct values serve as the loader's input, and refresh refuses to run
 * until a non-blank token is present. For each token and page, fetch asks the invoice service for
 * invoices under the ALL_SENT filter and maps the reply to a success carrying the invoices and
 * next paging key, or to a generic error.
 */
package com.squareup.invoices;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.datafetch.AbstractLoader;
import com.squareup.datafetch.LoaderError;
import com.squareup.protos.client.invoice.InvoiceDisplayDetails;
import com.squareup.protos.client.invoice.ListInvoicesResponse;
import com.squareup.protos.client.invoice.StateFilter;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Scope;

/** Responsible for populating invoices for a given customer in app. */
public class InvoicesCustomerLoader
    extends AbstractLoader<String, InvoiceDisplayDetails> {

  /**
   * Scope annotation declared alongside this loader; it has no members.
   */
  @Scope
  public @interface SharedScope {
  }

  private final ClientInvoiceServiceHelper invoiceService;

  /**
   * Holds the latest token; refresh reads it through getValue, and input() subscribes to it.
   */
  private final BehaviorRelay<String> contactToken = BehaviorRelay.create();

  @Inject public InvoicesCustomerLoader(
      ConnectivityMonitor connectivityMonitor,
      @Main Scheduler mainScheduler,
      @Main ThreadEnforcer mainThreadEnforcer,
      ClientInvoiceServiceHelper invoiceService) {
    super(connectivityMonitor, mainScheduler, mainThreadEnforcer);
    this.invoiceService = invoiceService;
  }

  public void setContactToken(String contactToken) {
    // Rejects blank tokens and calls made off the main thread before anything is emitted.
    Preconditions.checkState(!Strings.isBlank(contactToken), "contactToken cannot be blank");
    AndroidMainThreadEnforcer.checkMainThread();
    this.contactToken.accept(contactToken);
  }

  @Override public void refresh() {
    Preconditions.checkState(!Strings.isBlank(contactToken.getValue()), "contactToken must be set.");
    super.refresh();
  }

  @Override protected Observable<String> input() {
    // Setting the same token twice in a row emits nothing new, so loading does not restart.
    return contactToken.distinctUntilChanged();
  }

  @Override protected Single<Response<String, InvoiceDisplayDetails>> fetch(
      String contactToken, PagingParams pagingParams, Consumer<Disposable> onSubscribed) {
    // Requests one page using the page's key and size, the ALL_SENT filter and the contact token;
    // the subscription is reported back through onSubscribed.
    return invoiceService.list(
        null,
        pagingParams.getPagingKey(),
        pagingParams.getPageSize(),
        StateFilter.ALL_SENT,
        contactToken, null).doOnSubscribe(onSubscribed).map(successOrFailure -> {
      // Any result other than HandleSuccess becomes an error with the fixed message "Request
      // failed.", so the service's failure details are not passed on.
      if (successOrFailure instanceof SuccessOrFailure.HandleSuccess) {
        ListInvoicesResponse response =
            (ListInvoicesResponse) ((SuccessOrFailure.HandleSuccess) successOrFailure).getResponse();
        // The response's paging_key is passed on as the key for the next page.
        return new AbstractLoader.Response.Success<>(contactToken, pagingParams, response.invoice,
            response.paging_key);
      } else {
        return new AbstractLoader.Response.Error<>(
            contactToken,
            pagingParams,
            new LoaderError.ThrowableError(new Throwable("Request failed.")));
      }
    });
  }
}
