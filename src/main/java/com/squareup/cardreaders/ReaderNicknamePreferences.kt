package com.squareup.cardreaders

import javax.inject.Qualifier

/**
 * Qualifier for the preferences that store reader nicknames.
 */
@Qualifier annotation class ReaderNicknamePreferences
