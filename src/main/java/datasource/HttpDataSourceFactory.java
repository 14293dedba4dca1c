/*
 * Builds a fresh default HTTP source on each call and reads allowCrossProtocolRedirects at that
 * moment. Changing the field therefore affects only sources created afterwards, and it is false
 * until set.
 */
package datasource;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/** Makes media3 HTTP sources; allowCrossProtocolRedirects lets them follow http/https switching redirects. */
public final class HttpDataSourceFactory implements DataSource.Factory {
    public boolean allowCrossProtocolRedirects;

    @Override
    public DataSource createDataSource() {
        return new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(allowCrossProtocolRedirects).createDataSource();
    }
}
