package com.squareup.text

import javax.inject.Qualifier

/**
 * Injection qualifier for formatters formatting numbers as file sizes.
 */
@Qualifier
annotation class ForFileSize
