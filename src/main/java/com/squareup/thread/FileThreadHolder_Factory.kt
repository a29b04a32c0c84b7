/*
 * Stateless Dagger factory for FileThreadHolder. Each get() or newInstance() builds a new holder,
 * which starts another thread.
 */
package com.squareup.thread

import dagger.internal.Factory

public object FileThreadHolder_Factory : Factory<FileThreadHolder> {
  override public fun `get`(): FileThreadHolder = newInstance()

  @JvmStatic
  public fun create(): FileThreadHolder_Factory = FileThreadHolder_Factory

  @JvmStatic
  public fun newInstance(): FileThreadHolder = FileThreadHolder()
}
