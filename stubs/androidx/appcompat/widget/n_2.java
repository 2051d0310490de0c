// Stand-in for an obfuscated class of Google Play services measurement that the shrinker moved into this
// package (no registry serves it): the interpreter's evaluator. In this plainest form a value evaluates to
// itself.
package androidx.appcompat.widget;

import app.analytics.Value;
import app.support.ScopedHolder;

public class n_2 {
    public Value B(ScopedHolder scope, Value value) {
        return value;
    }
}
