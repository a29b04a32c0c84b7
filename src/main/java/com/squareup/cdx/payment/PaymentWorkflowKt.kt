package com.squareup.cdx.payment
