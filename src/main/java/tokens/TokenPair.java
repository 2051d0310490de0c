package tokens;

/** An instance id with its token. */
public final class TokenPair {
    /**
     * Both fields are fixed at construction; null is not checked.
     */
    public final String id;
    public final String token;

    public TokenPair(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
