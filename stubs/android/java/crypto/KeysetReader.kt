// Adapter: crypto.KeysetReader is Tink's binary keyset reader, whose stream is private in the library;
// it holds the stream that an encrypted keyset is read from.
package crypto

import java.io.InputStream

class KeysetReader(val inputStream: InputStream)
