package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app: one getter per binding adapter that
 * is an instance method. Every binding adapter in this tree is static, so it has no members.
 */
public interface DataBindingComponent {
}
