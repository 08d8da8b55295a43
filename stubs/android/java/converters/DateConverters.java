// Stand-in for a renamed library class with no served match known: the object SubtitleParserFactory.createDecoderInput makes.
package converters;

public final class DateConverters {
}
