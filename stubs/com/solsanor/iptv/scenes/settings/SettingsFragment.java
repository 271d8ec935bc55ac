package com.solsanor.iptv.scenes.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for the settings screens of the larger app, which are not in this repository. It
 * shows the label of the destination that opened it, so that the navigation can be seen.
 */
public class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setTextSize(28);
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(48, 48, 48, 48);
        text.setText(NavHostFragment.findNavController(this).getCurrentDestination().getLabel());
        return text;
    }
}
