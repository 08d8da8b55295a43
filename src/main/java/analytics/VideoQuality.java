/*
 * Lists three video quality constants: HD, SD and TD.
 */
package analytics;

public enum VideoQuality {
    HD,
    SD,
    TD
}
