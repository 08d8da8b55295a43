package app.io

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayList

/** Reads a file as a list of its lines (mode 0) or as a single string (other modes). */
class FileContentReader(
    private val mode: Int,
    private val charset: Charset,
) : (File) -> Any {
    /**
     * Both branches close the reader, and with it the file stream, when reading ends or throws.
     */
    override fun invoke(file: File): Any = when (mode) {
        0 -> {
            val list = ArrayList<String>()
            val reader = BufferedReader(InputStreamReader(FileInputStream(file), charset))
            // Line terminators are dropped, so an empty file gives an empty list.
            reader.use { it.lineSequence().forEach { line -> list.add(line) } }
            list
        }
        else -> {
            val reader = InputStreamReader(FileInputStream(file), charset)
            reader.use { it.readText() }
        }
    }
}
