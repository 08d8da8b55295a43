package storage

/** The auth repository's store on the device; SsoLoginRepository takes it but calls no member. */
interface StorageSource
