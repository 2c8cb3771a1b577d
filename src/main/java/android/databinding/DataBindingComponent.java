package android.databinding;

/**
 * The component handed to every binding. No binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
