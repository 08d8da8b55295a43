package app.serializers;

public interface SingleProviderHolder extends ProviderHolder {
  /**
   * Holders exposing exactly one provider return it through this method as a String.
   */
  String getProvider_HI5AuCA();
}
