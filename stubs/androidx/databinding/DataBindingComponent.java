/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
 * generates and no reachable registry serves. No layout of this app names binding adapters, so
 * the component has no members; it is only passed through to the binding constructors.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
