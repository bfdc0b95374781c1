/*
 * Checks data binding across every layout. inflateAll goes through the fields of R.layout and
 * keeps those whose layout/<name>_0 tag the generated DataBinderMapperImpl maps. inflate builds
 * each one through DataBindingUtil and asserts that a binding came back. assertFieldsSet then
 * asserts every public instance field is non-null, and it recurses into included bindings. The
 * qualifier tests switch Robolectric's configuration so the same layout id resolves to its
 * landscape or tablet variant.
 */
package org.dorrolio.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout the data-binding mapper knows inflates through DataBindingUtil, as the screens inflate
 * them, into its own binding class with every view field set (included bindings too).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Any bound layout added to or dropped from the mapper changes this count and fails the
        // test.
        assertEquals(64, inflateAll("layout/"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeMainScreenBinds() throws Exception {
        // Under the land qualifier, activity_main inflates into the landscape Impl class.
        // assertSame checks that exact class, not a supertype.
        assertSame(org.dorrolio.idcard.databinding.ActivityMainBindingLandImpl.class, inflate(R.layout.activity_main).getClass());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletIdCardBinds() throws Exception {
        assertSame(org.dorrolio.idcard.databinding.ECardBindingSw600dpImpl.class, inflate(R.layout.e_card).getClass());
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void largeTabletIdCardBinds() throws Exception {
        assertSame(org.dorrolio.idcard.databinding.ECardBindingSw720dpImpl.class, inflate(R.layout.e_card).getClass());
    }

    /** Inflates every R.layout whose "layout/<name>_0" tag the app's mapper knows; returns how many. */
    private int inflateAll(String tagPrefix) throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // getLayoutId returns 0 for a tag the mapper doesn't know, so plain layouts without
            // binding are neither inflated nor counted.
            if (mapper.getLayoutId(tagPrefix + layout.getName() + "_0") != 0) {
                inflate(layout.getInt(null));
                count++;
            }
        }
        return count;
    }

    /**
     * Shared by all inflations in one test method, and replaced only once it holds fragments.
     */
    private AppCompatActivity activity;

    private ViewDataBinding inflate(int layout) throws Exception {
        // A layout with a map fragment needs an activity of its own (fragment ids are per activity).
        if (activity == null || !activity.getSupportFragmentManager().getFragments().isEmpty()) {
            activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        }
        // Passing a detached FrameLayout as parent with attach false gives the root its layout
        // params without adding it anywhere.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, new FrameLayout(activity), false);
        assertNotNull(activity.getResources().getResourceEntryName(layout), binding);
        assertFieldsSet(binding, activity.getResources().getResourceEntryName(layout));
        return binding;
    }

    private static void assertFieldsSet(ViewDataBinding binding, String layout) throws IllegalAccessException {
        // Public view fields may be declared on the Impl class or on the binding class above it,
        // so each class up to ViewDataBinding is searched.
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    Object value = field.get(binding);
                    assertNotNull(layout + "." + field.getName(), value);
                    // An included layout appears as a nested binding, so its fields are checked
                    // too, with the field path lengthened for the failure message.
                    if (value instanceof ViewDataBinding) {
                        assertFieldsSet((ViewDataBinding) value, layout + "." + field.getName());
                    }
                }
            }
        }
    }
}
