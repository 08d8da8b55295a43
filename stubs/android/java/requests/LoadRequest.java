// Stand-in for a renamed library class with no served match known: the request SubtitleParserFactory's load listener takes.
package requests;

public final class LoadRequest {
}
