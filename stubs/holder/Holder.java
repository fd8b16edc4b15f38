// Stand-in for DivKit's value holder (not served).
package holder;

public class Holder {
    public Object value;
}
