package com.squareup.papa;

public final class R {

  private R() {
  }

  public static final class bool {

    public static int papa_spy_main_thread_messages = 0x7f05000d;
    public static int papa_track_input_events = 0x7f05000f;
    public static int papa_track_main_thread_triggers = 0x7f050010;

    private bool() {
    }
  }
}
