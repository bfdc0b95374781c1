package androidx.databinding;

/**
 * Written per app by the data binding compiler; empty because the app has no instance @BindingAdapter methods.
 */
public interface DataBindingComponent {
}
