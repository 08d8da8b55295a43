/*
 * Converts VideoArchiveUrlResponse to and from a JSON object whose single field url may be null or
 * missing. Unknown fields are skipped, and reading never fails because of url itself.
 */
package com.meltelin.player.archive.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused")
class VideoArchiveUrlResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoArchiveUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(VideoArchiveUrlResponse)"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): VideoArchiveUrlResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and a missing url both leave url null, so the two cases cannot be told
        // apart afterwards.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoArchiveUrlResponse(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoArchiveUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // A null url is passed to the writer as a null value; whether "url": null appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
