package com.squareup.cdx.record

/**
 * Flag string for the feature flag that enables the record V2 workflow.
 */
const val ENABLE_RECORD_V2_FLAG_STRING = "enable_record_v2"
