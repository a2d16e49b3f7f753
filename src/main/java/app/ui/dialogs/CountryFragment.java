package app.ui.dialogs;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

// SHELL: finished by the STD/ISD issue.
public class CountryFragment extends Fragment {
    public static TextView searchInput, nameText, codeText, regionText, detailText;

    public void handleClick() {
    }
}
