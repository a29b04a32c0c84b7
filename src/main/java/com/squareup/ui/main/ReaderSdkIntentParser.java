/*
 * Maps Reader SDK intents to a HistoryFactory. For the connect-reader and store-card actions it
 * first loads the matching API controller with the caller's client id, sequence id and request
 * start time. API transaction actions go to ApiTransactionFactory.Parser before either check. Null
 * intents, missing actions and any other action throw, and no intent is ever reported as go-back
 * or stay-put.
 */
package com.squareup.ui.main;

import android.content.Intent;

import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;
import com.squareup.crash.Breadcrumb;
import com.squareup.protos.client.rolodex.Contact;

import javax.inject.Inject;

public class ReaderSdkIntentParser implements IntentParser {

  private final ApiTransactionFactory.Parser apiTransactionFactoryParser;
  private final ApiAddCardOnFileController apiAddCustomerCardController;
  private final ApiReaderSettingsController apiReaderSettingsController;

  @Inject ReaderSdkIntentParser(ApiTransactionFactory.Parser apiTransactionFactoryParser,
      ApiReaderSettingsController apiReaderSettingsController,
      ApiAddCardOnFileController apiAddCustomerCardController) {
    this.apiTransactionFactoryParser = apiTransactionFactoryParser;
    this.apiReaderSettingsController = apiReaderSettingsController;
    this.apiAddCustomerCardController = apiAddCustomerCardController;
  }

  @Override public HistoryFactory parseIntent(Intent intent) {
    // A null intent or action throws here, where PosIntentParser would fall back to a deferred
    // deep link.
    if (intent == null || intent.getAction() == null) {
      throw new UnsupportedOperationException("Null reader SDK intent, " + intent);
    }

    String intentAction = intent.getAction();
    Breadcrumb.drop("HANDLE_INTENT - " + intentAction);
    if (apiTransactionFactoryParser.applies(intentAction)) {
      return apiTransactionFactoryParser.parseIntent(intent);
    }

    if (intentAction.equals("com.squareup.pos.action.CONNECT_READER")) {
      // When isApiReaderSettingsRequest() is true, nothing is loaded and no extras are read, yet
      // the same screen factory is still returned.
      if (!apiReaderSettingsController.isApiReaderSettingsRequest()) {
        String clientId = intent.getStringExtra("com.squareup.pos.CLIENT_ID");
        String sequenceUuid = intent.getStringExtra("SEQUENCE_UUID");
        long requestStartTime = intent.getLongExtra("REQUEST_START_TIME", -1);
        // -1 is the default for an absent extra, so a missing start time throws, and so would a
        // real start time of -1.
        if (requestStartTime == -1) {
          throw new IllegalArgumentException("ApiActivity intent should have set the start time.");
        }

        apiReaderSettingsController.loadReaderSettingsController(clientId, sequenceUuid,
            requestStartTime);
      }
      return new RegisterApiReaderSettingsScreenFactory();
    }

    if (intentAction.equals("com.squareup.pos.action.STORE_CARD")) {
      String sequenceUuid = intent.getStringExtra("SEQUENCE_UUID");
      String clientId = intent.getStringExtra("com.squareup.pos.CLIENT_ID");
      long requestStartTime = intent.getLongExtra("REQUEST_START_TIME", -1);
      if (requestStartTime == -1) {
        throw new IllegalArgumentException("ApiActivity intent should have set the start time.");
      }
      // A missing CONTACT extra casts to null and throws below; an extra of another type fails the
      // cast first.
      Contact contact = (Contact) intent.getSerializableExtra("CONTACT");
      if (contact == null) {
        throw new IllegalStateException(
            "ApiValidator intent should have fetched the contact by customer id.");
      }

      RegisterApiStoreCardFactory historyFactory = new RegisterApiStoreCardFactory(contact);
      // The controller receives the very factory instance that this method returns.
      apiAddCustomerCardController.loadAddCustomerCardController(
          historyFactory, clientId, sequenceUuid, requestStartTime);
      return historyFactory;
    }

    throw new UnsupportedOperationException("Unhandled intent " + intent);
  }

  /**
   * Both this check and isStayPutIntent return false for any intent, even null.
   */
  @Override public boolean isGoBackIntent(Intent intent) {
    return false;
  }

  @Override public boolean isStayPutIntent(Intent intent) {
    return false;
  }
}
