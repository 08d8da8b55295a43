// Adapter for a library internal: marks a view important for content capture (API 30 and up).
package viewcompat;

import android.view.View;

public final class ContentCaptureSupport {
    private ContentCaptureSupport() {
    }

    public static void markImportant(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
