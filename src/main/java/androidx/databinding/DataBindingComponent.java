package androidx.databinding;

/** What the databinding compiler generates into every app: here no binding adapters need one. */
public interface DataBindingComponent {
}
