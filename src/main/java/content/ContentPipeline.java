/*
 * Immutable triple of serialization settings, content type and converter; the constructor fails
 * with NullPointerException through getClass() when the content type is null.
 */
package content;

import ts.e_2;
import ts.f_2;

import serialization.g_2;

public final class ContentPipeline {
    public final f_2 converter;
    public final e_2 request;
    public final g_2 settings;

    public ContentPipeline(g_2 serializationSettings,
                           e_2 contentType,
                           f_2 converter) {
        contentType.getClass();
        this.settings = serializationSettings;
        this.request = contentType;
        this.converter = converter;
    }
}
