// Stand-in for androidx's ViewPropertyAnimatorCompat (final there) under the name this code uses.
package viewcompat;

public final class ViewAnimatorCompat {
    private ViewAnimatorCompat() {
    }
}
