package com.squareup.protos.logging.events.minesweeper;

import com.squareup.wire.WireEnum;

/**
 * Minesweeper's errors on Android, as logged.
 */
public final class AndroidMinesweeperError {
  private AndroidMinesweeperError() {
  }

  public enum ErrorType implements WireEnum {
    /** Minesweeper could not start at all. */
    TOTAL_FAILURE(1);

    private final int value;

    ErrorType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ErrorType fromValue(int value) {
      switch (value) {
        case 1: return TOTAL_FAILURE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }
}
