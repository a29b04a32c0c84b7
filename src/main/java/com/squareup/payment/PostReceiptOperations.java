/*
 * Finishes a transaction once the receipt step is reached. When the payment is complete, it closes
 * any open ticket, notifies both tutorial systems, logs analytics and experiment events, and
 * records ad analytics for bills with a server id, then resets the transaction. Otherwise it only
 * clears the card. No state is held beyond the injected collaborators.
 */
package com.squareup.payment;

import com.squareup.adanalytics.AdAnalytics;
import com.squareup.analytics.Analytics;
import com.squareup.experiments.ExperimentsClient;
import com.squareup.protos.client.tickets.Ticket;
import com.squareup.register.tutorial.TutorialApi;
import com.squareup.server.payment.Itemization;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tutorialv2.TutorialCore;

import java.util.List;

import javax.inject.Inject;

public class PostReceiptOperations {
  public static final String FINISHED_RECEIPT = "Finished with receipt";
  private final Transaction transaction;
  private final Analytics analytics;
  private final TutorialApi tutorialApi;
  private final TutorialCore tutorialCore;
  private final AdAnalytics adAnalytics;
  private final AccountStatusSettings accountStatusSettings;
  private final ExperimentsClient experimentsClient;

  @Inject public PostReceiptOperations(Transaction transaction, Analytics analytics,
      TutorialApi tutorialApi, TutorialCore tutorialCore, AdAnalytics adAnalytics,
      AccountStatusSettings accountStatusSettings, ExperimentsClient experimentsClient) {
    this.transaction = transaction;
    this.analytics = analytics;
    this.tutorialApi = tutorialApi;
    this.tutorialCore = tutorialCore;
    this.adAnalytics = adAnalytics;
    this.accountStatusSettings = accountStatusSettings;
    this.experimentsClient = experimentsClient;
  }

  public void resetTransactionBeforeReceiptScreen() {
    Payment payment = transaction.requirePayment();
    if (payment.isComplete()) {
      if (transaction.hasTicket()) {
        // Store-and-forward payments close the ticket as OFFLINE_CHARGE and all others as CHARGE.
        // This step runs ahead of transaction.reset() at the end of the branch.
        Ticket.CloseEvent.CloseReason closeReason =
            payment.isStoreAndForward() ? Ticket.CloseEvent.CloseReason.OFFLINE_CHARGE
                : Ticket.CloseEvent.CloseReason.CHARGE;
        transaction.closeCurrentTicketBeforeReset(payment.getBillId(), closeReason);
      }
      tutorialApi.onFinishedReceipt();
      tutorialCore.post(PostReceiptOperations.FINISHED_RECEIPT);
      // The same tender-type log name feeds both the analytics event and the experiment event.
      String tenderTypeLogName = payment.getTenderTypeForLogging().fullNameForLogging();
      analytics.logPaymentFinished(tenderTypeLogName);
      experimentsClient.trackEvent(new PaymentCompleteExperimentEvent(tenderTypeLogName));
      // Ad analytics run only when the bill id carries a server_id. With a null server_id, both ad
      // events are skipped.
      if (payment.getBillId().server_id != null) {
        adAnalytics.recordTakePayment(accountStatusSettings.getUserSettings().getMerchantToken(),
            payment.getBillId().server_id, payment.getTenderAmount().currency_code);
        // A payment counts as itemized when its first itemization has an item_id. An empty list,
        // or a first entry without an item_id, records only the plain take-payment event.
        List<Itemization> itemizations = payment.getOrder().getItemizationsForRequest();
        if (!itemizations.isEmpty() && itemizations.get(0).item_id != null) {
          adAnalytics.recordTakeItemizedPayment(
              accountStatusSettings.getUserSettings().getMerchantToken());
        }
      }
      // Reset happens only on the completed branch, after every event above has read from the
      // payment.
      transaction.reset();
    } else {
      // An incomplete payment leaves the transaction as it is; only the card is cleared.
      transaction.setCard(null);
    }
  }
}
