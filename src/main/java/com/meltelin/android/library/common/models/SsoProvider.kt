/*
 * Sealed parent type for providers that must be both serializable and parcelable.
 */
package com.meltelin.android.library.common.models

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed interface SsoProvider : Parcelable {
    companion object
}
