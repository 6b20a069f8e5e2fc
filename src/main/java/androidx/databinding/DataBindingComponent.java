package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates in an app; the layouts of this
 * app use no binding adapters that need one, so it is empty.
 */
public interface DataBindingComponent {
}
