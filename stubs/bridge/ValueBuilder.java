package bridge;

// Stand-in for Pangle's keyed event payload builder (the ad SDK is not served).

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueBuilder {

    /** Payload entries by numeric key. */
    public final Map<Integer, Object> values = new HashMap<>();

    private ValueBuilder() {
    }

    public static ValueBuilder create() {
        return new ValueBuilder();
    }

    public ValueBuilder putInt(int key, int value) {
        values.put(key, value);
        return this;
    }

    public Values build() {
        return new Values(new HashMap<>(values));
    }

    /** The built, read-only payload. */
    public static final class Values {
        private final Map<Integer, Object> map;

        Values(Map<Integer, Object> map) {
            this.map = Collections.unmodifiableMap(map);
        }

        public Object get(int key) {
            return map.get(key);
        }
    }
}
