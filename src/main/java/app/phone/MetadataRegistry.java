/*
 * A single shared registry, created when the class loads, for phone number metadata sources. It
 * keeps a MetadataReader, a ResourceLoader for alternate formats and a MetadataFileNameProvider
 * rooted at the phone number metadata proto path. The constructor also creates several holders,
 * maps and concatenated path strings that it does not store in any field.
 */
package app.phone;

import app.config2.TaggedHolder;
import app.devices.EditorSpanHandler;
import app.loader.MetadataReader;
import app.loader.ResourceLoader;
import app.query.IndexedLambda;

import metadata.MetadataFileNameProvider;

import java.util.concurrent.ConcurrentHashMap;

public final class MetadataRegistry {
    public static final MetadataRegistry Instance = new MetadataRegistry();
    public final MetadataReader metadataSource;
    public final ResourceLoader alternateFormatsSource;
    public final MetadataFileNameProvider phoneNumberMetadata;

    public MetadataRegistry() {
        this.metadataSource = new MetadataReader();
        this.alternateFormatsSource = new ResourceLoader();
        this.phoneNumberMetadata = new MetadataFileNameProvider("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", 1);
        new TaggedHolder(new IndexedLambda(17));
        new TaggedHolder(new EditorSpanHandler(17));
        new ConcurrentHashMap();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
