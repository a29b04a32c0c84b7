package com.squareup.ui.main;

import android.content.Intent;

/**
 * A means to parse intents that the system sends us, to interpret deep link requests.
 */
public interface IntentParser {
  /**
   * Implementations should analyze this Intent and tell us if we should go back in response
   * to it.
   */
  boolean isGoBackIntent(Intent intent);

  /**
   * Implementations should analyze this Intent and tell us if we should stay put in response
   * to it.
   */
  boolean isStayPutIntent(Intent intent);

  /**
   * Implementations should analyze this Intent and return a corresponding HistoryFactory.
   */
  HistoryFactory parseIntent(Intent intent);
}
