package app.network;

import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo;
import com.bytedance.ttnet.http.HttpRequestInfo;

/**
 * Factory that supplies the melveren HttpRequestInfo wherever the base network layer asks for a
 * request-info object.
 */
public final class HttpRequestInfoFactory implements BaseHttpRequestInfo.ICreate {
    @Override // com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo.ICreate
    public final BaseHttpRequestInfo create() {
        return new HttpRequestInfo();
    }
}
