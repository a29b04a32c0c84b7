/*
 * Suspends while the workflow's group loader refreshes, callable from coroutines.
 */
package com.squareup.ui.crm.edit

internal suspend fun RealEditCustomerWorkflow.refreshGroupLoader() {
  groupLoader.refresh()
}
