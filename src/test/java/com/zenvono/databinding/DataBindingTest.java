/*
 * Checks the app's data binding against its layouts, inflating through an inflater themed with
 * AppTheme so theme attributes in the layouts resolve. One test sets a variable on
 * search_item_view and reads it back from the view. The other inflates every layout id listed in
 * the generated mapper, plus activity_intro from the second package, and requires each final view
 * or nested binding field to be non-null. Koin is stopped after each test.
 */
package com.zenvono.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvono.DataBinderMapperImpl;
import com.zenvono.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BindingVariables;

/** The data binding runtime (stand-in) with the app's two mappers and their layouts. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @After
    public void stopApp() {
        // Ends the global Koin context, so the next test's application does not find one already
        // running when it starts Koin.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void variableSetOnAnInflatedBindingReachesItsView() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_item_view, null, false);
        binding.setVariable(BindingVariables.mainContent, "apple");
        // Applies the pending variable now; without it the text is written on a later frame and
        // the assertion sees the old value.
        binding.executePendingBindings();
        assertEquals("apple", ((TextView) binding.getRoot().findViewById(R.id.main_field)).getText().toString());
    }

    /** Each layout that the mappers name binds through DataBindingUtil with all its binding's views found. */
    @Test
    public void everyMappedLayoutBindsWithItsViews() throws IllegalAccessException {
        // Only the ids in sKeys' values are used, and the TreeSet drops duplicates and sorts them,
        // so each layout is inflated once in a fixed order.
        Set<Integer> layouts = new TreeSet<>(DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values());
        layouts.add(com.lanvitro.indengsafety.R.layout.activity_intro);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (int layout : layouts) {
            String name = resources.getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            // getFields returns public fields, inherited ones included; only final fields of a
            // View or ViewDataBinding type are checked, so mutable fields are skipped.
            for (Field field : binding.getClass().getFields()) {
                Class<?> type = field.getType();
                if (Modifier.isFinal(field.getModifiers())
                        && (View.class.isAssignableFrom(type) || ViewDataBinding.class.isAssignableFrom(type))) {
                    // The message joins layout and field name, so a failure shows which layout
                    // lacks the view that field expects.
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
