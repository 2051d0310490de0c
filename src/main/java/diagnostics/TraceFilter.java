package diagnostics;

import java.util.Arrays;

/** Trims a stack trace to its first frames. */
public class TraceFilter {
    private final int maxFrames;

    public TraceFilter(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    public StackTraceElement[] filter(StackTraceElement[] trace) {
        // Returns the same array when it is short enough, else a copy; a negative maxFrames
        // throws.
        return trace.length <= maxFrames ? trace : Arrays.copyOf(trace, maxFrames);
    }
}
