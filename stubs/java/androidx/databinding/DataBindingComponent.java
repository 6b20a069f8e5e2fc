// The project's stand-in for androidx.databinding.DataBindingComponent, which the data-binding
// compiler generates in an app and no artifact carries. The app declares no binding adapters that
// need a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
