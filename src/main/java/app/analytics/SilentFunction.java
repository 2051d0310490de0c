/*
 * Function named "silent" that ignores its scope and arguments and returns itself as the result.
 */
package app.analytics;

import app.support.ScopedHolder;

import java.util.List;

public final class SilentFunction extends FunctionBase {
    public SilentFunction() {
        super("silent");
    }

    @Override // app.analytics.FunctionBase
    public final Value evaluate(ScopedHolder scope, List<Value> list) {
        return this;
    }
}
