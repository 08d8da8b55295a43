package com.meltelin.android.library.e2ee.types

/**
 * The kind of an E2EE block: after the block's 2-byte length come its [typeCode] (header or body)
 * and its [algorithmCode]; one entry per metadata class of this package.
 */
enum class E2EEBlockType(val typeCode: Byte, val algorithmCode: Byte) {
    Invalid(0, 0),
    NullWrappedHeader(1, 0),
    RsaOaepSha1WrappedHeader(1, 1),
    RsaOaepSha256Aes128GcmWrappedHeader(1, 2),
    Aes256GcmWrappedHeader(1, 3),
    Argon2idWrappedHeader(1, 4),
    RsaOaepSha256Aes128GcmFixedLengthBody(2, 2),
    Aes256GcmFixedLengthBody(2, 3),
    NullNullBody(2, 0),
    RsaOaepSha1Body(2, 1),
    Aes128CbcNullBody(2, 5),
    Aes256GcmBody(2, 6),
}
