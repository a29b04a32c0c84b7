/*
 * Records a buyer's email address against a payment by upserting a contact through the rolodex
 * helper. The address is merged into the supplied contact, or into an empty contact when none was
 * given. The request token is fixed when Builder.build runs and stored in a non-transient final
 * field, so every run of the same task sends the same token.
 */
package com.squareup.queue.crm;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.crm.util.RolodexContactHelper;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.queue.QueueModule;
import com.squareup.queue.Retrofit2Task;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

/**
 * Task for "collecting" a customer's email address.
 */
public class EmailCollectionTask extends Retrofit2Task<SimpleResponse, QueueModule.Component>
    implements QueueModule.LoggedInQueueModuleTask {

  /**
   * Transient, so it is not serialized and has to be injected again after the task is restored.
   */
  @Inject transient RolodexServiceHelper rolodex;
  private final UUID requestToken;
  private final String paymentToken;
  private final String buyerEmailAddress;
  private final Contact customerContact;

  public EmailCollectionTask(Builder builder) {
    this.requestToken = builder.requestToken;
    this.paymentToken = builder.paymentToken;
    this.buyerEmailAddress = builder.buyerEmailAddress;
    this.customerContact = builder.customerContact;
  }

  @Override public void injectTask(QueueModule.Component component, MortarScope scope) {
    component.inject(this);
  }

  @Override public String toString() {
    return String.format(
        "EmailCollectionTask{paymentToken='%s', buyerEmailAddress='%s', "
            + "customerContact='%s', requestToken='%s'}", paymentToken, buyerEmailAddress,
        customerContact, requestToken.toString());
  }

  /**
   * The log copy keeps the payment and request tokens but replaces the address with a placeholder.
   * It also sets no contact, so getCustomerContact returns null on the copy.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return new Builder()
        .paymentToken(paymentToken)
        .emailAddress("[REDACTED_EMAIL]")
        .requestToken(requestToken)
        .build();
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // A null contact becomes an empty Contact, so withEmail always receives a non-null base to add
    // the address to.
    Contact baseContact = this.customerContact != null
        ? this.customerContact
        : new Contact.Builder().build();
    Contact contact = RolodexContactHelper.withEmail(baseContact, buyerEmailAddress);

    // The request token travels with the upsert, and noRetryOnFailure is applied to whatever the
    // helper returns.
    return rolodex.upsertContactForEmailCollection(requestToken, paymentToken, contact)
        .compose(noRetryOnFailure());
  }

  public UUID getRequestToken() {
    return requestToken;
  }

  public String getPaymentToken() {
    return paymentToken;
  }

  public String getBuyerEmailAddress() {
    return buyerEmailAddress;
  }

  public Contact getCustomerContact() {
    return customerContact;
  }

  public static class Builder {
    private UUID requestToken;
    private String paymentToken;
    private String buyerEmailAddress;
    private Contact customerContact;

    public Builder paymentToken(String paymentToken) {
      this.paymentToken = paymentToken;
      return this;
    }

    public Builder emailAddress(String emailAddress) {
      this.buyerEmailAddress = emailAddress;
      return this;
    }

    public Builder contact(Contact contact) {
      this.customerContact = contact;
      return this;
    }

    /**
     * Package-private, so code outside this package cannot choose the token.
     * secureCopyWithoutPIIForLogs uses it to carry over the original token and avoid getting a new
     * random one.
     */
    Builder requestToken(UUID requestToken) {
      this.requestToken = requestToken;
      return this;
    }

    public EmailCollectionTask build() {
      // A token is drawn only when none was given. A builder that already holds a token keeps it,
      // and a fresh builder gets a new random UUID.
      if (requestToken == null) {
        requestToken = UUID.randomUUID();
      }
      return new EmailCollectionTask(this);
    }
  }
}
