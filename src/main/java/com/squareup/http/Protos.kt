package com.squareup.http

/** Accept header asking for protobuf responses. */
const val ACCEPT_PROTOBUF_HEADER = "Accept: application/x-protobuf"
