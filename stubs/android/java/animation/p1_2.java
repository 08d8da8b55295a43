// Adapter for a renamed library type: androidx.compose.animation.AnimatedContentScope, the content scope a navigation
// destination hands its screen; the login screens pass it on to their surface (SettingsComposables.ThemedSurface).
package animation;

public interface p1_2 extends androidx.compose.animation.AnimatedContentScope {
}
