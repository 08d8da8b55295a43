// Stand-in for media3's MediaChunkIterator under a renamed name: only the members SubtitleParserFactory's empty
// iterator implements (the library's isEnded/getDataSpec/reset are not there, so it can't be the served type).
package chunks;

public interface ChunkIterator {
    boolean next();

    long getStartPosition();

    long getEndPosition();
}
