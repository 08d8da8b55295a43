package text;

/** The end of a hand-written toString: the last value and the closing text. */
public final class BuilderFinisher {

    private BuilderFinisher() {
    }

    public static String finish(StringBuilder builder, String last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }
}
