package androidx.databinding;

/**
 * The app's binding component. The binding classes call no instance binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
