// Stand-in for a renamed library class with no served match known: the key data SubtitleParserFactory's DRM key listener takes.
package crypto;

public final class Aes256GcmBodyMetadataSerializer {
}
