package com.squareup.util.rx2

// We need a substitute value to indicate that an Observable has no item ready (so we can replace it
// with a default value), but RxJava 2 does not accept null values
internal object NoItemAvailable
