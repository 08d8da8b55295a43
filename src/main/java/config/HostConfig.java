package config;

/** The command host that HostRewriteInterceptor sends requests to; the default host until one is set. */
public final class HostConfig {
    public static volatile String host = "command.service.example";

    private HostConfig() {
    }
}
