/*
 * Enumerates seller interaction steps that CatalogObjectEditInteract records as interaction_name.
 */
package com.squareup.cdp.events.global.catalogobject

enum class InteractionName {
  START,
  INITIATE_SAVE,
  INITIATE_EXIT,
  INITIATE_DELETE,
  PROMPT_INFO,
  DISMISS,
  RECEIVE_ERROR,
  RECEIVE_WARNING,
  EXIT,
  SAVE,
  DELETE
}
