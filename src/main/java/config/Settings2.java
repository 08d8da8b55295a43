/*
 * Holds one shared ComposableLambda, created once when the class loads.
 */
package config;

import app.compose.SwitchLambda;

import composable.ComposableLambda;

public abstract class Settings2 {
    public static final ComposableLambda defaults = new ComposableLambda(new SwitchLambda(2), false, 1827802505);
}
