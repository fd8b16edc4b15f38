package overlay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.x0_2;

/**
 * Holds the context, anchor view and optional container of an overlay, together with an
 * optional listener.
 */
public final class OverlayHost {
  @NonNull
  public final Context context;

  @NonNull
  public final View anchorView;

  @Nullable
  public final ViewGroup container;

  @Nullable
  public OverlayListener listener;

  public OverlayHost(
      @NonNull Context context,
      @NonNull View anchorView, @Nullable ViewGroup container
  ) {
    this.context = context;
    this.anchorView = anchorView;
    this.container = container;
  }

  public interface OverlayListener {

    /** Called when the overlay is applied. */
    void onApplied(@NonNull x0_2 view);

    /** Called when the overlay is dismissed. */
    void onDismissed();

    class NoOpOverlayListener implements OverlayListener {
      @Override
      public void onApplied(@NonNull x0_2 view) {
      }

      @Override
      public final void onDismissed() {
      }
    }
  }
}
