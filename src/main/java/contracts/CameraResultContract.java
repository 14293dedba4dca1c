package contracts;

import contract.ResultContract;

/**
 * Starts the capture screen's intent for a result (its result code and data), as ResultContract.
 */
public class CameraResultContract extends ResultContract {
}
