package com.elvitec;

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
        assertTrue(app instanceof PictureApplication);
        // onCreate ran: the instance is published and it waits for the agreement event.
        assertSame(app, BaseApplication.getInstance());
        assertSame(app, CommonApplication.getAppContext());
        assertTrue(EventBus.getDefault().isRegistered(app));
    }
}
