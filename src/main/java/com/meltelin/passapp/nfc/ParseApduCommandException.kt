package com.meltelin.passapp.nfc

import java.io.IOException

/**
 * Exception thrown when parsing an ApduCommand.
 * @param message the message describing the failure
 */
class ParseApduCommandException(message: String) : IOException(message)
