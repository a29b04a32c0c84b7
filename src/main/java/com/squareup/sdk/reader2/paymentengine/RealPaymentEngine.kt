package com.squareup.sdk.reader2.paymentengine
