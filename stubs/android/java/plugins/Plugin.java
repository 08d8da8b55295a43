// Plain stand-in for a library marker interface that CrashlyticsEventLogger and ResponseResolver implement (no member is called through it).
package plugins;

public interface Plugin {
}
