package com.meltelin.passapp

import android.app.Application
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.Coil
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import dagger.hilt.android.HiltAndroidApp
import intercom.IntercomApp
import intercom.IntercomCallingManager
import javax.inject.Inject

@HiltAndroidApp
class PassApplication : Hilt_PassApplication(), Configuration.Provider {
  @Inject
  lateinit var workManager: HiltWorkerFactory

  @Inject
  lateinit var intercomCallingManager: IntercomCallingManager

  // WorkManager starts on demand with this configuration, so the workers the graph makes
  // (IdentityRefreshWorker) are built by the injected factory.
  override val workManagerConfiguration: Configuration
    get() = Configuration.Builder().setWorkerFactory(workManager).build()

  override fun onCreate() {
    // Hilt injects the fields during super.onCreate, so they must not be used before this call.
    super.onCreate()

    intercomCallingManager.initialize(IntercomApp.PASS)

    // Decode animated images with ImageDecoder where available, otherwise with the GIF decoder.
    val imageLoader = Coil.imageLoader(this)
      .newBuilder()
      .components {
        // ImageDecoder is available from API 28. Older devices fall back to GifDecoder for
        // animated images.
        if (Build.VERSION.SDK_INT >= 28) {
          add(ImageDecoderDecoder.Factory())
        } else {
          add(GifDecoder.Factory())
        }
      }
      .respectCacheHeaders(false)
      .build()
    // Replaces the shared loader for the whole app. Cached images are used regardless of HTTP
    // cache headers.
    Coil.setImageLoader(imageLoader)
  }
}
