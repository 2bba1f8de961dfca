package bridge;

// Stand-in for Pangle's event result holder (the ad SDK is not served).

public final class CallResult {

    public final boolean success;
    public final int code;
    public final String message;
    public final ValueBuilder.Values values;

    public CallResult(boolean success, int code, String message, ValueBuilder.Values values) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.values = values;
    }
}
