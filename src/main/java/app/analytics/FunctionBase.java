package app.analytics;

import app.support.ScopedHolder;

import java.util.List;

/** A function value of the evaluator, known by its name. */
public abstract class FunctionBase extends Value {
    /**
     * Final, so a function keeps for its lifetime the name it was created with.
     */
    public final String name;

    public FunctionBase(String name) {
        this.name = name;
    }

    public abstract Value evaluate(ScopedHolder scope, List<Value> arguments);
}
