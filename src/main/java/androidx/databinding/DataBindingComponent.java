package androidx.databinding;

/**
 * Holds the instance binding adapters; every adapter here is static, so it has no methods.
 */
public interface DataBindingComponent {
}
