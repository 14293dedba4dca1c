/*
 * Each createDataSource call returns a new, unopened FileDataSource, so every read gets its own
 * instance and no source is shared between them.
 */
package datasource;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;

/** Makes media3 sources that read local files (the cache's own files). */
public final class FileDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        return new FileDataSource();
    }
}
