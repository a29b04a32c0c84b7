/*
 * Describes, as three Parcelable cases, what an attachment flow starts from: an Upload with a
 * default title and validation info, a ReadOnly view of an existing attachment's token and
 * metadata, or an Update of one.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class StartAttachmentInfo : Parcelable {

  @Parcelize
  data class Upload(
    val defaultTitle: String,
    val uploadValidationInfo: UploadValidationInfo
  ) : StartAttachmentInfo()

  @Parcelize
  data class ReadOnly(
    val attachmentToken: String,
    val fileName: String,
    val extension: String,
    val uploadedAt: String,
    val mimeType: String
  ) : StartAttachmentInfo()

  @Parcelize
  data class Update(
    val attachmentToken: String,
    val fileName: String,
    val extensionToPreserve: String,
    val mimeType: String
  ) : StartAttachmentInfo()
}
