/*
 * Wraps an ActionMode.Callback so the text selection toolbar cannot change the text. Every
 * callback is delegated to the wrapped one. Cut, paste, paste-as-plain-text, replace, undo and
 * redo are then stripped from the menu on create and prepare, and a click on any of them is
 * refused if one still arrives. One id list in forEachMutatingItemId drives both the removal and
 * the click check, so an id added there covers both paths.
 */
package com.squareup.ui.internal.utils.text

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

internal class ReadOnlyActionModeCallback(
  private val callback: ActionMode.Callback
) : ActionMode.Callback2() {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
        // The wrapped callback runs first so it can fill the menu. Removal afterwards also catches
        // items it added, and its Boolean result is returned unchanged.
        callback.onCreateActionMode(mode, menu)
            .also { menu?.removeMutatingItems() }
            .let { return it }
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu?): Boolean {
        callback.onPrepareActionMode(mode, menu)
            .also { menu?.removeMutatingItems() }
            .let { return it }
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem?): Boolean {
        // Prevent default action from occurring...
        if (item?.isMutating() == true) return false
        // any other action is allowed.
        return callback.onActionItemClicked(mode, item)
    }

    override fun onGetContentRect(mode: ActionMode, view: View?, outRect: Rect?) {
        // onGetContentRect exists only on Callback2, so a plain Callback falls back to the base
        // Callback2 behaviour.
        when (callback) {
            is ActionMode.Callback2 -> callback.onGetContentRect(mode, view, outRect)
            else -> super.onGetContentRect(mode, view, outRect)
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        callback.onDestroyActionMode(mode)
    }

    private fun Menu.removeMutatingItems() {
        forEachMutatingItemId { itemId -> removeItem(itemId) }
    }

    /**
     * Because forEachMutatingItemId is inline, this return leaves isMutating as soon as an id
     * matches.
     */
    private fun MenuItem.isMutating(): Boolean {
        forEachMutatingItemId { itemId ->
            if (itemId == this.itemId) return true
        }
        return false
    }

    private inline fun forEachMutatingItemId(block: (Int) -> Unit) {
        block(android.R.id.cut)
        block(android.R.id.paste)
        block(android.R.id.pasteAsPlainText)
        block(android.R.id.replaceText)
        block(android.R.id.undo)
        block(android.R.id.redo)
    }
}
