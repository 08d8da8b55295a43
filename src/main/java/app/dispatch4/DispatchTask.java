/*
 * Defers one call of target.execute(argument) to whatever runs this Runnable.
 */
package app.dispatch4;

import task.TaskTarget;

import payload.Payload;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final TaskTarget target;
    public final Payload argument;

    public DispatchTask(TaskTarget target, Payload argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so kind has no effect on what runs.
        switch (this.kind) {
            case 0:
                this.target.execute(this.argument);
                return;
            default:
                this.target.execute(this.argument);
                return;
        }
    }
}
