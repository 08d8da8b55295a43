/*
 * Exception built with a null cause, exposing a fixed errorCode field.
 */
package com.meltelin.passapp.data.exceptions

class CapacityLimitExceededException : Exception(null as Throwable?) {
    @Suppress("MagicNumber")
    @JvmField
    val errorCode: Int = 6
}
