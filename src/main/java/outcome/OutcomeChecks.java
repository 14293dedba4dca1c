package outcome;

/** Result checks of coroutine bodies under the name the OCR handlers import (throwOnFailure). */
public class OutcomeChecks extends app.result.ResultChecks {
}
