@file:JvmName("AttributeAnalyticsNames")

package com.squareup.crm.util

import com.squareup.protos.client.rolodex.AttributeSchema

/** The name a custom attribute's type is logged under in analytics, e.g. "Text" or "Phone". */
fun getAnalyticsName(type: AttributeSchema.Type?): String =
  (type ?: AttributeSchema.Type.UNKNOWN).name.lowercase().replaceFirstChar { it.uppercase() }
