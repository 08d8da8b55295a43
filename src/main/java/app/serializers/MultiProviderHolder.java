/*
 * Declares a Requirable type exposing a provider list and one provider String.
 */
package app.serializers;

import java.util.List;

public interface MultiProviderHolder extends Requirable {
  List getProviders();

  String getProvider__wIFIIA();
}
