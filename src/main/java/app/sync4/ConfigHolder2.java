/*
 * Keeps one FlagHolder and rejects null through getClass(). The int picks a switch branch, but
 * both branches run the same code.
 */
package app.sync4;

import app.sync3.FlagHolder;

public final class ConfigHolder2 {
    public final FlagHolder config;

    public ConfigHolder2(FlagHolder flagHolder, int i) {
        switch (i) {
            case 1:
                flagHolder.getClass();
                this.config = flagHolder;
                return;
            default:
                flagHolder.getClass();
                this.config = flagHolder;
                return;
        }
    }
}
