package com.elvitec.picture;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

/**
 * The view model factory is one per process and keeps the application of the first test that made
 * a view model; each test's screens need it made anew for their own application.
 */
public final class TestViewModels {

    private TestViewModels() {
    }

    public static void reset() throws Exception {
        // This relies on the lifecycle library's private field name; getDeclaredField throws
        // NoSuchFieldException if it differs.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // A null static makes the next view model request create a factory for the current
        // application.
        factory.set(null, null);
    }
}
