package app.analytics;

/** A value of the expression evaluator. */
public class Value {
    /** The value of nothing, such as an empty statement list. */
    public static final Value EMPTY = new Value();
}
