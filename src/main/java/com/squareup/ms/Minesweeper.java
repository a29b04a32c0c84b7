package com.squareup.ms;

import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError;

/**
 * An interface over the Minesweeper library.
 */
public interface Minesweeper {
  /**
   * Callbacks for reporting initialization failures and free-form events.
   */
  interface MinesweeperLogger {
    void onMinesweeperFailureToInitialize(AndroidMinesweeperError.ErrorType errorType, Throwable throwable);
    void logMinesweeperEvent(String message);
  }

  /**
   * A listener for data events from Minesweeper.
   */
  interface DataListener {
    /**
     * Sends data to the server. After sending, the response will be passed to the Minesweeper SDK via
     * a call to {@linkplain Minesweeper#passDataToMinesweeper(byte[])}.
     *
     * @param data The data to send in the request.
     * @param minesweeper The Minesweeper instance.
     */
    void passDataToServer(byte[] data, Minesweeper minesweeper);
  }

  /**
   * Gives a server response back to the library. This completes the round trip started by
   * DataListener.passDataToServer.
   */
  void passDataToMinesweeper(byte[] data);
  void addStatusListener(NativeAppFunctionStatusListener nativeAppFunctionStatusListener);
  void removeStatusListener(NativeAppFunctionStatusListener nativeAppFunctionStatusListener);
  void updateTicketAsync();
  boolean isInitialized();
  /**
   * MinesweeperHelper reads this value after each server response and stores it together with the
   * new ticket.
   */
  long getNonce();
  void onResume();
  void onPause();
}
