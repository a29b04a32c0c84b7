/*
 * Declares a deprecated, Scoped contract with Observable streams of contacts and of optional
 * loader progress keyed by RolodexContactLoader.Input, calls to add a contact or to remove one by
 * token, and a writable flag.
 */
package com.squareup.crm

import com.squareup.datafetch.AbstractLoader
import com.squareup.protos.client.rolodex.Contact
import com.squareup.util.Optional

import io.reactivex.Observable

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.RUNTIME

import shadow.mortar.Scoped

@Deprecated("Use ChooseCustomerFlow")
interface RolodexRecentContactLoader : Scoped {
  @Scope
  @Retention(RUNTIME)
  annotation class SharedScope

  fun progress(): Observable<Optional<AbstractLoader.LoaderState.Progress<RolodexContactLoader.Input>>>
  fun contacts(): Observable<List<Contact>>
  fun addContact(contact: Contact)
  fun removeContact(contactToken: String)

  var firstContactJustSaved: Boolean
}
