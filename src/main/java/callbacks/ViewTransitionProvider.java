/*
 * ContextCallbacks that also builds enter and exit transitions for a view from two float values.
 */
package callbacks;

import android.view.View;

public interface ViewTransitionProvider extends ContextCallbacks {

    ElevatorRepository createEnterTransition(View view, float f, float f2);

    ElevatorRepository createExitTransition(View view, float f, float f2);
}
