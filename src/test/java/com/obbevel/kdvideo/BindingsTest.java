package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import host.HostRunner;

@RunWith(HostRunner.class)
public class BindingsTest {
    private static final String PACKAGE = "com.obbevel.kdvideo.databinding";

    /** Every compiled binding class, found on the class path, so bindings added later count too. */
    private static List<String> bindingClasses() {
        // Works only while the classes sit in a directory on disk, because the URL's path is
        // listed as a folder.
        URL folder = BindingsTest.class.getClassLoader().getResource(PACKAGE.replace('.', '/'));
        assertNotNull(folder);
        List<String> names = new ArrayList<>();
        for (String file : new File(folder.getPath()).list()) {
            // Skips nested classes and any class not named like a binding.
            if (file.endsWith("Binding.class") && !file.contains("$")) {
                names.add(PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
            }
        }
        return names;
    }

    /**
     * Each binding inflates its own layout through its inflate, which looks up every view it binds
     * and casts it (a <merge> layout into a parent); a missing view or a view of another type throws.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> names = bindingClasses();
        // A floor, so a scan that finds almost nothing fails instead of passing over an empty
        // list.
        assertTrue(names.size() > 200);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName(name);
            // A fresh parent for each binding, so merge layouts don't pile into one.
            ViewGroup parent = new FrameLayout(activity);
            try {
                ViewBinding inflated;
                try {
                    // Normal layouts have this three-argument inflate. Merge layouts only have the
                    // two-argument one, which attaches to the parent.
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflated = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflated = (ViewBinding) inflate.invoke(null, inflater, parent);
                }
                assertNotNull(inflated.getRoot());
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside inflate are collected. Anything else fails the
                // test at once.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Compared with an empty list, so one failure message names every binding that broke.
        assertEquals("bindings that don't inflate", new ArrayList<String>(), failures);
    }
}
