package com.squareup.crm

import com.squareup.protos.client.rolodex.AudienceType
import com.squareup.protos.client.rolodex.Group
import io.reactivex.Observable
import shadow.mortar.Scoped

/**
 * Loader for a list of [Group]
 * Usage:
 *
 * group loader provides the following functions:
 * - [success]: list of group
 * - [success]: A specific group of audience type
 * - [success]: A specific group of token
 * - [group]: A specific group of token which is observed until success or fail
 * - [allCustomersCount]: Retrieve the size of the global customer db. Needs to be observed
 *     to be populated
 * - [progress]
 * - [failure]
 * - [refresh]
 *
 */
interface RolodexGroupLoader : Scoped {

  /**
   * Emits the full list of groups after each successful load.
   */
  fun success(): Observable<List<Group>>

  fun success(audienceType: AudienceType): Observable<Group>

  fun success(groupToken: String): Observable<Group>

  /**
   * Stays empty until observed, since observing it is what fills it.
   */
  fun allCustomersCount(): Observable<Int>

  /**
   * Emits true while a load is running.
   */
  fun progress(): Observable<Boolean>

  /**
   * True while a load is running.
   */
  val isLoading: Boolean

  fun failure(): Observable<Boolean>

  /**
   * refresh will trigger a load with the network.
   */
  fun refresh()

  /**
   * setIncludeCounts will set boolean of whether to include customer counts when doing
   * the next refresh.
   */
  fun setIncludeCounts(includeCounts: Boolean)

  /**
   * Unlike success(groupToken), this is observed only until the group loads or fails.
   */
  fun group(groupToken: String): Observable<Group>

}
