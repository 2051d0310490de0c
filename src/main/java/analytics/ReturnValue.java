package analytics;

import app.analytics.Value;

/** The value of a return statement: evaluation of the enclosing list stops at it. */
public class ReturnValue extends Value {
    /**
     * The result the enclosing list yields once evaluation stops here.
     */
    public final Value value;

    public ReturnValue(Value value) {
        this.value = value;
    }
}
