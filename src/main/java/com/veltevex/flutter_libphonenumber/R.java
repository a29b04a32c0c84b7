package com.veltevex.flutter_libphonenumber;

public final class R {
    private R() {
    }
}
