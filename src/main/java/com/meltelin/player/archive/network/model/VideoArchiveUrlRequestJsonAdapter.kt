/*
 * Converts VideoArchiveUrlRequest to and from a JSON object with the single required string field
 * videoExportId. Reading matches names against a prebuilt options list, skips unknown fields, and
 * throws when the field is null or absent. Writing always emits the one field.
 */
package com.meltelin.player.archive.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class VideoArchiveUrlRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoArchiveUrlRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoExportId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "videoExportId")

  override fun toString(): String = "GeneratedJsonAdapter(VideoArchiveUrlRequest)"

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): VideoArchiveUrlRequest {
    var videoExportId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "videoExportId" and -1 for any other name. If the name appears
      // twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> videoExportId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoExportId", "videoExportId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the object is closed, so input such as {"other":1} throws a
    // missing-property error here rather than inside the loop.
    return VideoArchiveUrlRequest(
        videoExportId = videoExportId ?: throw Util.missingProperty("videoExportId", "videoExportId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoArchiveUrlRequest?) {
    // This adapter never writes JSON null itself; a null value needs a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoExportId")
    stringAdapter.toJson(writer, value_.videoExportId)
    writer.endObject()
  }
}
