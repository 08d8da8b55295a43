package upload;

/**
 * The shared outcome returned by uploaders that do not upload.
 */
public final class AlertRuleGroupIdSerializer implements ScopeJob {
    public static final AlertRuleGroupIdSerializer INSTANCE = new AlertRuleGroupIdSerializer();

    private AlertRuleGroupIdSerializer() {
    }
}
