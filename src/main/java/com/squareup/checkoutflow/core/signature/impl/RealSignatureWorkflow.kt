package com.squareup.checkoutflow.core.signature.impl
