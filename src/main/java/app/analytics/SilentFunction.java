package app.analytics;

import eval.Scope;

import java.util.List;

public final class SilentFunction extends FunctionBase {
    /**
     * Registers the name "silent" with FunctionBase.
     */
    public SilentFunction() {
        super("silent");
    }

    @Override // app.analytics.FunctionBase
    public final Value evaluate(Scope scope, List<Value> list) {
        // Ignores scope and arguments and returns this function.
        return this;
    }
}
