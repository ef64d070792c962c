// Stand-in for the data-binding runtime's DataBindingComponent: the per-binding holder of adapter
// instances. No binding of this app uses instance adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
