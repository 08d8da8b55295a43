// Stand-in for Tink's AesSivParameters (its constructor is private): the key size in bytes and
// the output-prefix variant of an AES-SIV key.
package app.crypto

class AesSivParameters(@JvmField val keySizeBytes: Int, @JvmField val variant: AesSivVariant)
