/*
 * Declares a Requirable type that exposes one provider as a String.
 */
package app.serializers;

public interface SingleProviderHolder extends Requirable {
  String getProvider_HI5AuCA();
}
