package app.cache;

import androidx.media3.datasource.DataSource;

/** Factory of the (cached) data sources media is read through. */
public interface DataSourceFactory extends DataSource.Factory {
}
