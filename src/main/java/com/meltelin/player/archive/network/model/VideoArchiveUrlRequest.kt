/*
 * Request body carrying a video export id, serialized by Moshi and passable as a Parcelable.
 */
package com.meltelin.player.archive.network.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoArchiveUrlRequest(val videoExportId: String) : Parcelable
