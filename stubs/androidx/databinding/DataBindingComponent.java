// Stand-in for the AndroidX data binding runtime (not served here). The app's binding adapters are all static,
// so the component carries no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
