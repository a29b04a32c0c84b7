/*
 * Lists two versions, R12A and R12B. Each pairs a short and a full model text, and both are
 * ResourceString text models backed by string resources.
 */
package com.squareup.cardreaders

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel

enum class R12abVersion(
  val shortModel: TextModel<String>,
  val fullModel: TextModel<String>
) {
  R12A(
    ResourceString(R.string.reader_r12a_model_short),
    ResourceString(R.string.reader_r12a_model_full)
  ),
  R12B(
    ResourceString(R.string.reader_r12b_model_short),
    ResourceString(R.string.reader_r12b_model_full)
  )
}
