/*
 * Adapts a one-argument function to a call shape picked by an integer variant set at construction.
 * Variants 0, 2 and any unlisted value discard the result and return Unit, 3 passes the result
 * through, 1 registers a returned snapshot, and 4 builds a view for the function to set up.
 */
package app.ui.login;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import functions.Function1;

import kotlin.Unit;

import snapshots.Snapshot;
import snapshots.SnapshotRegistry;

// Each variant wraps a different one-argument callback.
public final class ComposeLambdaAdapter implements Function1 {
    public final int variant;
    public final Function1 function;

    public ComposeLambdaAdapter(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.function.invoke(obj);
                return Unit.INSTANCE;
            case 1: {
                // The result must be a Snapshot; holding the registry lock makes reading and
                // reassigning openIds one step.
                Snapshot snapshot = (Snapshot) this.function.invoke(obj);
                // Registers the new snapshot's id as open.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(snapshot.getId());
                }
                return snapshot;
            }
            case 2:
                this.function.invoke(obj);
                return Unit.INSTANCE;
            case 3:
                return this.function.invoke(obj);
            case 4: {
                // The argument must be a Context; after the function configures the new
                // SurfaceView, the view is sized to fill its FrameLayout parent (-1 is
                // match-parent).
                Context context = (Context) obj;
                View view = new SurfaceView(context);
                this.function.invoke(view);
                view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return view;
            }
            default:
                this.function.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
