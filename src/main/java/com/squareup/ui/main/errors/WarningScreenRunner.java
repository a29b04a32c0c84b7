package com.squareup.ui.main.errors;

import io.reactivex.Observable;

/**
 * Supplies the data for a warning screen and receives its button and back presses.
 */
interface WarningScreenRunner {

  /**
   * The data the warning screen displays.
   */
  Observable<WarningScreenData> screenData();

  /**
   * The default button was pressed.
   */
  void onDefaultButtonPressed(WarningScreenButtonConfig.ButtonBehaviorType default_button);

  /**
   * The top alternative button was pressed.
   */
  void onTopAlternativeButtonPressed(
      WarningScreenButtonConfig.ButtonBehaviorType topAlternativeButton);

  /**
   * The back button was pressed.
   */
  void onBackPressed();

  /**
   * The cancel button was pressed.
   */
  void onCancelPressed();
}
