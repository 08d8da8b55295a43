/*
 * Converts `WebRTCModel` to and from JSON with Moshi. It asks Moshi for a list-of-`IceServer`
 * adapter, so each element is handled by whatever adapter Moshi returns for `IceServer`. Both keys
 * are required and must not be null. Unknown keys are skipped, and if a key appears twice, the
 * later value wins.
 */
package com.meltelin.player.webrtc.endpoint.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.sun.jna.a_2

class WebRTCModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebRTCModel>() {
  /**
   * Index 0 maps to `iceServers` and index 1 to `signedChannelURL`, matching the `when` branches
   * below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("iceServers", "signedChannelURL")

  /**
   * The parameterized type `List<IceServer>` lets Moshi build a list adapter whose elements are
   * read as `IceServer`.
   */
  val iceServersAdapter: JsonAdapter<List<IceServer>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      IceServer::class.java), emptySet(), "iceServers")

  val signedChannelURLAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signedChannelURL")

  /**
   * The capacity of 33 is 21 + 11 + 1, the length of the returned text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WebRTCModel").append(')') }

  override fun fromJson(reader: JsonReader): WebRTCModel {
    var iceServers: List<IceServer>? = null
    var signedChannelURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> iceServers = iceServersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iceServers", "iceServers",
                reader)
        1 -> signedChannelURL = signedChannelURLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signedChannelURL",
                "signedChannelURL", reader)
      }
    }
    reader.endObject()
    // Throws `missingProperty` if either key never appeared in the object.
    return WebRTCModel(
        iceServers = iceServers ?: throw Util.missingProperty("iceServers", "iceServers", reader),
        signedChannelURL = signedChannelURL ?: throw Util.missingProperty("signedChannelURL", "signedChannelURL",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: WebRTCModel?) {
    // When value is null, nothing is written; the message goes to `a_2.e` and the method returns.
    if (value == null) {
      a_2.e("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("iceServers")
    iceServersAdapter.toJson(writer, value.iceServers)
    writer.name("signedChannelURL")
    signedChannelURLAdapter.toJson(writer, value.signedChannelURL)
    writer.endObject()
  }
}
