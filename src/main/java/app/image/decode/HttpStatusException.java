/*
 * I/O error whose message joins the text and the status: "Not found" with 404 gives "Not found,
 * status code: 404".
 */
package app.image.decode;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    private static final long serialVersionUID = 1L;

    public HttpStatusException(int i, String s, IOException ioexception) {
        super((new StringBuilder()).append(s).append(", status code: ").append(i).toString(), ioexception);
    }
}
