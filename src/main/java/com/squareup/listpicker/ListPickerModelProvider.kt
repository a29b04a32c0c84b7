/*
 * Supplies the list picker's view model as an RxJava Observable stream.
 */
package com.squareup.listpicker

import io.reactivex.Observable

interface ListPickerModelProvider {
  fun provide(): Observable<ListPickerViewModel>
}
