/*
 * Calls each listed binding's static inflate(LayoutInflater) by reflection, using an inflater
 * themed like the app. It checks that every public field holds either the root or the view that
 * findViewById on the root returns for that view's id. Failures are collected as names instead of
 * thrown, so one run reports every broken binding and field at once.
 */
package com.lorrilio.ys;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorrilio.ys.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /**
     * A layout's binding is checked only if its class is listed here.
     */
    private static final Class<?>[] BINDINGS = {
            CropNoCropActivityBinding.class, CropWriteLabelBinding.class, CustomViewPagerBinding.class,
            DownloadAppActivityBinding.class, FeedsExpanderBinding.class, FeedsRowBinding.class,
            FragmentBinding.class, FragmentMainBinding.class, GoProActivityBinding.class,
            ImageViewerBinding.class, ListRowBinding.class, LoginBinding.class, MainBinding.class,
            MediaViewerBinding.class, ViewMessagesRowBinding.class, WaListActivityBinding.class,
            WaListRowBinding.class};

    @Test
    public void everyBindingInflatesItsLayoutIntoItsFields() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the app's theme from the manifest, as its screens have it
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        List<String> failures = new ArrayList<>();
        for (Class<?> type : BINDINGS) {
            try {
                // inflate is static, so the receiver is null.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                View root = binding.getRoot();
                for (Field field : type.getFields()) {
                    // The cast requires every public field of a binding to be a View.
                    View view = (View) field.get(binding);
                    // each field is the root or the view the layout holds under that field's id
                    if (view != root && root.findViewById(view.getId()) != view) {
                        failures.add(type.getSimpleName() + "." + field.getName());
                    }
                }
            } catch (InvocationTargetException e) {
                // The cause carries the inflation error; the reflective wrapper adds nothing to
                // it.
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing with an empty list, rather than asserting emptiness, makes the failure message
        // print every entry.
        assertEquals(new ArrayList<String>(), failures);
    }
}
