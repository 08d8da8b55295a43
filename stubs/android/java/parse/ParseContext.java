// Adapter for a renamed library class: ReLinker's ApkLibraryInstaller (copies a native library out of the APK when
// System.loadLibrary can't find it), handing on to com.getkeepsafe.relinker.
package parse;

import com.getkeepsafe.relinker.ApkLibraryInstaller;

public class ParseContext extends ApkLibraryInstaller {
}
