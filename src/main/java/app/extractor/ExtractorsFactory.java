/*
 * Supplies media extractors by handing every createExtractors call to one
 * DefaultExtractorsFactory, kept for this object's whole life with its default settings.
 */
package app.extractor;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;

/** The extractors for every container format media3 supports. */
public final class ExtractorsFactory implements androidx.media3.extractor.ExtractorsFactory {
    private final DefaultExtractorsFactory formats = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return formats.createExtractors();
    }
}
