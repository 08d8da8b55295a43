/*
 * Narrows block metadata to the kind that body blocks carry.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
sealed interface E2EEBodyMetadata : E2EEBlockMetadata
