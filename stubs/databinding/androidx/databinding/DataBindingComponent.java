// Stand-in for the interface that the data-binding compiler generates for an app; no binding
// adapter of this app needs a component, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
