/*
 * The layout runner shows title and upIcon in the action bar and places data in its child stub. It
 * runs onClose on back or up.
 */
package com.squareup.noho.workflow.checkable

import com.squareup.noho.UpIcon
import com.squareup.ui.resources.TextModel
import shadow.com.squareup.workflow.legacy.V2Screen

data class CheckableGroupCardRendering(
	val title: TextModel<CharSequence>,
	val upIcon: UpIcon,
	val data: CheckableGroupRendering,
	val onClose: () -> Unit,
) : V2Screen
