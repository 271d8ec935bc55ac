/*
 * Inflates each layout under Robolectric and checks that data binding returns the expected binding
 * class, with each field holding the view of the matching id. inflate returns a binding only after
 * confirming it is registered on its root, both as the R.id.dataBinding tag and through
 * DataBindingUtil.getBinding. assertView compares resource entry names, so a failure names both
 * ids instead of two numbers.
 */
package com.solsanor.iptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;
import com.solsanor.primegox.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.binding.ActionsBinding;
import ui.binding.BackgroundGridBinding;
import ui.binding.ChannelCardBinding;
import ui.binding.DetailsBinding;
import ui.binding.ListItemBinding;
import ui.binding.ProfilesBinding;
import ui.binding.RowBinding;
import ui.binding.TitleTextBinding;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Material widgets read theme attributes while they are constructed, so layouts are inflated
     * through a context wrapped with Theme_App.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_App));

    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T inflate(int layout) {
        // T is erased, so the unchecked cast happens at the caller's assignment. A layout whose
        // binding is not the declared type fails there with ClassCastException.
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return binding;
    }

    private static void assertView(int id, View view) {
        // A view without an id has View.NO_ID, and looking up its entry name throws instead of
        // failing the assertion.
        assertEquals(view.getResources().getResourceEntryName(id), view.getResources().getResourceEntryName(view.getId()));
    }

    @Test
    public void eachLayoutInflatesToItsBindingWithEveryViewInItsField() {
        ActionsBinding actions = inflate(R.layout.actions);
        assertView(R.id.actions, actions.actions);
        DetailsBinding details = inflate(R.layout.details);
        assertView(R.id.details, details.details);

        BackgroundGridBinding background = inflate(R.layout.background_grid);
        assertView(R.id.categories, background.categories);
        assertView(R.id.channels, background.channels);
        assertView(R.id.profiles, background.profiles);

        ProfilesBinding profiles = inflate(R.layout.profiles);
        assertView(R.id.categories, profiles.categories);
        assertView(R.id.channels, profiles.channels);
        assertView(R.id.divider, profiles.divider);
        assertView(R.id.profiles, profiles.profiles);

        ChannelCardBinding card = inflate(R.layout.channel_card);
        assertView(R.id.card, card.card);
        assertView(R.id.image, card.image);
        assertView(R.id.logo, card.logo);
        assertView(R.id.progress, card.progress);
        assertView(R.id.title, card.title);
        assertView(R.id.subtitle, card.subtitle);

        RowBinding row = inflate(R.layout.row);
        assertView(R.id.grid, row.grid);
        assertView(R.id.rowTitle, row.rowTitle);
        // Here the container field is the layout's root itself, not a child found by id.
        assertSame(row.getRoot(), row.container);

        TitleTextBinding title = inflate(R.layout.title_text);
        assertSame(title.getRoot(), title.titleText);

        // No field is checked for list_item. The binding tag and getBinding checks inside inflate
        // are the whole test of it.
        ListItemBinding item = inflate(R.layout.list_item);
    }
}
