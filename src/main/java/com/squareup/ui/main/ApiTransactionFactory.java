/*
 * Turns an inbound charge intent into API transaction state and a navigation history that opens on
 * the API transaction bootstrap screen. Parser checks the intent action, and parseIntent reads the
 * intent extras, starts the transaction on ApiTransactionController and then stores its parameters
 * on ApiTransactionState, in that order. It then returns an ApiTransactionFactory whose
 * createHistory always yields a single-screen history.
 */
package com.squareup.ui.main;

import android.content.Intent;

import com.squareup.api.ApiTenderType;
import com.squareup.api.ApiTransactionBootstrapScreen;
import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionParams;
import com.squareup.api.ApiTransactionState;
import com.squareup.api.ApiVersion;
import com.squareup.permissions.Permission;

import java.util.Set;

import javax.inject.Inject;

import shadow.flow.History;

public class ApiTransactionFactory implements HistoryFactory {

  @Override
  public History createHistory(Home home, History existingHistory) {
    return History.single(ApiTransactionBootstrapScreen.INSTANCE);
  }

  @Override public Set<Permission> getPermissions() {
    return null;
  }

  static class Parser {
    private final ApiTransactionState apiTransactionState;
    private final ApiTransactionController apiTransactionController;

    @Inject
    Parser(ApiTransactionState apiTransactionState,
        ApiTransactionController apiTransactionController) {
      this.apiTransactionState = apiTransactionState;
      this.apiTransactionController = apiTransactionController;
    }

    /**
     * Exact, case-sensitive match against one action string; a null action throws
     * NullPointerException because equals is called on it.
     */
    public boolean applies(String intentAction) {
      return intentAction.equals("com.squareup.pos.action.CHARGE");
    }

    /**
     * Returns a new factory even when the guard below skips all parsing, so a repeated charge
     * intent still yields the bootstrap history while the earlier transaction's state is kept.
     */
    public ApiTransactionFactory parseIntent(Intent inboundIntent) {
      // Only start a new transaction when no API transaction is already in progress.
      if (!apiTransactionState.isApiTransactionRequest()) {
        String clientId = inboundIntent.getStringExtra("com.squareup.pos.CLIENT_ID");
        // A missing timeout extra defaults to 0.
        long autoReturnTimeout = inboundIntent.getLongExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", 0);
        Set<ApiTenderType> apiTenderTypes = ApiTenderType.extractTenderTypes(inboundIntent);

        ApiVersion apiVersion =
            ApiVersion.parse(inboundIntent.getStringExtra("com.squareup.pos.API_VERSION"));
        String sequenceUuid = inboundIntent.getStringExtra("SEQUENCE_UUID");
        // The value -1 marks a missing start time. It is checked before startTransaction, so a bad
        // intent throws without touching the controller or the state; an explicit -1 is rejected
        // the same way.
        long requestStartTime = inboundIntent.getLongExtra("REQUEST_START_TIME", -1);
        if (requestStartTime == -1) {
          throw new IllegalArgumentException("ApiActivity intent should have set the start time.");
        }
        String state = inboundIntent.getStringExtra("com.squareup.pos.STATE");
        String browserContext = inboundIntent.getStringExtra("com.android.browser.application_id");
        String returnUri = inboundIntent.getStringExtra("callback_url");
        boolean allowSplitTender = inboundIntent.getBooleanExtra("com.squareup.pos.ALLOW_SPLIT_TENDER", false);
        boolean delayCapture = inboundIntent.getBooleanExtra("com.squareup.pos.DELAY_CAPTURE", false);

        apiTransactionController.startTransaction(
            clientId, sequenceUuid, requestStartTime, browserContext, returnUri, state);

        apiTransactionState.setApiTransactionParams(
            new ApiTransactionParams(apiTenderTypes, apiVersion, autoReturnTimeout, allowSplitTender,
                delayCapture));
      }

      return new ApiTransactionFactory();
    }
  }
}
