package app.ui.dialogs;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

// SHELL: finished by the STD/ISD issue.
public class IsdFragment extends Fragment {
    public static TextView searchInput, nameText, codeText, regionText, detailText;

}
