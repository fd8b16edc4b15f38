// Stand-in for DivKit's tabs layout (not served).
package tabs;

public interface TabsLayout {
    int getCollapsiblePaddingBottom();
}
