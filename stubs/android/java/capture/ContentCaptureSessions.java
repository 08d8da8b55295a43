// Adapter for a library internal: reads a view's content capture session (API 29 and up).
package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureSessions {
    private ContentCaptureSessions() {
    }

    public static ContentCaptureSession sessionOf(View view) {
        return view.getContentCaptureSession();
    }
}
