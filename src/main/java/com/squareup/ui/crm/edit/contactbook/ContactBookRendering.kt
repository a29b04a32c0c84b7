/*
 * What the contact book screen shows: a title, its content, and a close callback.
 */
package com.squareup.ui.crm.edit.contactbook

import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

data class ContactBookRendering(
  val title: TextModel<String>,
  val content: ContactBookRenderingContent,
  val onClose: () -> Unit = {}
): V2Screen
