package com.squareup.papa.maintrace;

public final class R {

  private R() {
  }
}
