package com.squareup.papa.safetrace;

public final class R {

  private R() {
  }

  public static final class bool {

    public static int papa_trace_main_thread = 0x7f05000e;

    private bool() {
    }
  }
}
