/*
 * Converts `IceServer` objects to and from JSON using Moshi. The constructor gets one adapter per
 * value type from the supplied Moshi, and a single string adapter serves all three text fields.
 * `fromJson` collects values into nullable locals while scanning the object and builds the data
 * class only at the end, so key order in the input does not matter. `toJson` writes the five keys
 * back in a fixed order.
 */
package com.meltelin.player.webrtc.endpoint.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.sun.jna.a_2

class IceServerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IceServer>() {
  /**
   * `selectName` returns a key's index in this list (credential 0 through username 4), which is
   * what the `when` branches match. Reordering the names would swap fields.
   */
  val options: JsonReader.Options = JsonReader.Options.of("credential", "credentialType", "ttl", "urls", "username")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "credential")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "ttl")

  val urlsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "urls")

  /**
   * The capacity of 31 is the length of "GeneratedJsonAdapter(IceServer)": 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("IceServer").append(')') }

  override fun fromJson(reader: JsonReader): IceServer {
    var credential: String? = null
    var credentialType: String? = null
    var ttl: Int? = null
    var urls: List<String>? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, both name and value, instead of failing.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws `unexpectedNull` here. If a key appears twice, the later
        // value overwrites the earlier one.
        0 -> credential = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credential", "credential",
                reader)
        1 -> credentialType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentialType",
                "credentialType", reader)
        2 -> ttl = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl", reader)
        3 -> urls = urlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls", reader)
        4 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
      }
    }
    reader.endObject()
    // Any of the five keys left unread throws `missingProperty`.
    return IceServer(
        credential = credential ?: throw Util.missingProperty("credential", "credential", reader),
        credentialType = credentialType ?: throw Util.missingProperty("credentialType", "credentialType",
            reader),
        ttl = ttl ?: throw Util.missingProperty("ttl", "ttl", reader),
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: IceServer?) {
    // A null value calls `a_2.e` with the message and returns without writing anything.
    if (value == null) {
      a_2.e("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("credential")
    stringAdapter.toJson(writer, value.credential)
    writer.name("credentialType")
    stringAdapter.toJson(writer, value.credentialType)
    writer.name("ttl")
    intAdapter.toJson(writer, value.ttl)
    writer.name("urls")
    urlsAdapter.toJson(writer, value.urls)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }
}
