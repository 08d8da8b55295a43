// Adapter for a renamed library class: Tink's EngineWrapper (getInstance(algorithm, provider) of a JCE engine).
package engines;

import com.google.crypto.tink.subtle.EngineWrapper;

public interface Entry extends EngineWrapper<Object> {
}
