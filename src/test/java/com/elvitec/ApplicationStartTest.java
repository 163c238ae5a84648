/*
 * Starts the manifest's application under Robolectric and checks what its onCreate leaves behind.
 */
package com.elvitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.angogo.framework.BaseApplication;
import com.seldeno.next.common.baseapp.CommonApplication;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void manifestApplicationStarts() {
        Application app = RuntimeEnvironment.getApplication();
        // The application Robolectric creates is the class the manifest names.
        assertTrue(app instanceof PictureApplication);
        // onCreate ran: the instance is published, the start-up task read the package and the
        // application waits for the agreement event.
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, CommonApplication.getAppContext());
        // The start-up task stores the package name in PictureApplication.f.
        assertEquals(app.getPackageName(), PictureApplication.f);
        // Registration with the default EventBus shows the application is waiting for the
        // agreement event.
        assertTrue(EventBus.getDefault().isRegistered(app));
    }
}
