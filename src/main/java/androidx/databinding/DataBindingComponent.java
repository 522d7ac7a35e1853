package androidx.databinding;

/** No binding adapter needs an instance: the component is empty. */
public interface DataBindingComponent {
}
