package com.squareup.ms;

public interface MsFactory {
  Minesweeper getMinesweeper();

  void initialize();

  /** Clear callbacks when they're no longer needed. */
  void clearListeners();
}
