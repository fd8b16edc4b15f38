// Stand-in for DivKit's tabs host (not served): the holder of its controller.
package tabs;

public class TabsHost {
    public Object controllerHolder;
}
