/*
 * Exception with no message or cause, so it is identified only by its type.
 */
package com.meltelin.android.library.common.network.exceptions

class LoginRequiredException : Exception()
