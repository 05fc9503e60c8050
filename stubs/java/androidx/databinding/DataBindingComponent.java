// Stand-in for the androidx data binding runtime, which no registry serves. The app declares no
// instance binding adapters, so the component it passes around (always null here) has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
