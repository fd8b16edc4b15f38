// Bridge: ViewCommand is androidx's AccessibilityViewCommand with the arguments left out.
package accessibility;

import android.view.View;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view);
    }
}
