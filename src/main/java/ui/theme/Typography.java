package ui.theme;

import androidx.compose.ui.text.TextStyle;

/**
 * The design system's typography, the value of ThemeKeys.localTypography (LocalVDSTypography);
 * the tree builds it only with its defaults (LazyValueFactory case 14).
 */
public final class Typography {
    /** The screen titles, their subtitles, the body text and the small print; the defaults are Material3's. */
    public final TextStyle title;
    public final TextStyle subtitle;
    public final TextStyle body;
    public final TextStyle caption;
    /** The text of buttons and of dialog buttons (Material3's label style). */
    public final TextStyle button;
    public final TextStyle dialogButton;

    public Typography() {
        androidx.compose.material3.Typography material = new androidx.compose.material3.Typography();
        this.title = material.getTitleLarge();
        this.subtitle = material.getTitleMedium();
        this.body = material.getBodyMedium();
        this.caption = material.getBodySmall();
        this.button = material.getLabelLarge();
        this.dialogButton = material.getLabelLarge();
    }
}
