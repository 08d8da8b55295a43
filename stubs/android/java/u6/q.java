// Adapter for a renamed library class: Media3's ExtractorOutput (the type a section reader's init takes).
package u6;

public interface q extends androidx.media3.extractor.ExtractorOutput {
}
