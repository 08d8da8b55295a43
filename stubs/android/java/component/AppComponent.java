// Stand-in for a renamed library class (SubtitleParserFactory's load listener takes it and does nothing with it);
// members are added as callers need them.
package component;

public class AppComponent {
}
