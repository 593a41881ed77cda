package androidx.databinding;

/**
 * The component that bindings are handed; this app declares no binding adapters that need an
 * instance, so it has no members.
 */
public interface DataBindingComponent {
}
