/*
 * Narrows block metadata to the kind that header blocks carry.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
sealed interface E2EEHeaderMetadata : E2EEBlockMetadata
