/*
 * Exception that only wraps an optional cause; a non-null cause also supplies its message.
 */
package com.meltelin.android.library.common.network.exceptions

class WrongMagicTokenException(cause: Throwable?) : Exception(cause)
