package velrobex;

import app.callback.BinaryOperation;

/** Receives the results of a streaming recognition session: (result code, recognised text or null). */
public interface AsrResultCallback extends BinaryOperation {
}
