/*
 * Starts the launcher activity under Robolectric, with the service worker controller swapped for a
 * mock, and checks the URL its bridge's WebView loads.
 */
package es.cysazo.movil;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;

import android.webkit.ServiceWorkerController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.NoServiceWorker.class)
public class MainActivityTest {
  /**
   * Robolectric routes ServiceWorkerController.getInstance calls here, so activity setup gets a
   * Mockito mock whose methods do nothing.
   */
  @Implements(ServiceWorkerController.class)
  public static class NoServiceWorker {
    @Implementation
    protected static ServiceWorkerController getInstance() {
      return mock(ServiceWorkerController.class);
    }
  }

  @Test
  public void launcherLoadsWebAppFromLocalhost() {
    // setupActivity runs create, start and resume before returning.
    MainActivity app = Robolectric.setupActivity(MainActivity.class);
    // Compared as an exact string, so a trailing slash would fail.
    assertEquals("https://localhost", app.getBridge().getWebView().getUrl());
  }
}
