package com.meltelin.android.library.e2ee.types

/**
 * The kind of an E2EE block, written as the first byte of its metadata ([code]); one entry per
 * metadata class of com.meltelin.android.library.e2ee.types.
 */
enum class E2EEBlockType(val code: Int) {
    Invalid(0),
    NullWrappedHeader(1),
    Aes256GcmWrappedHeader(2),
    Argon2idWrappedHeader(3),
    RsaOaepSha1WrappedHeader(4),
    RsaOaepSha256Aes128GcmWrappedHeader(5),
    NullNullBody(6),
    Aes128CbcNullBody(7),
    Aes256GcmBody(8),
    Aes256GcmFixedLengthBody(9),
    RsaOaepSha1Body(10),
    RsaOaepSha256Aes128GcmFixedLengthBody(11),
}
