package com.squareup.compose.utilities.preview

// The device specs of the hardware device previews, each of the size its annotation gives.

const val BRAN_DEVICE_ID = "spec:width=834dp,height=1112dp"

const val T2_DEVICE_ID = "spec:width=768dp,height=1024dp"

const val T3_DEVICE_ID = "spec:width=768dp,height=1024dp"

const val HODOR_DEVICE_ID = "spec:width=1324dp,height=848dp"
