package com.squareup.listpicker

/**
 * Implements no members, so every default from HelpTextRenderer applies; used when no help text is
 * wanted.
 */
internal val emptyHelpTextRenderer = object : HelpTextRenderer {}
