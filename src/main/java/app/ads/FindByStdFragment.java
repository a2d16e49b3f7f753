package app.ads;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

// SHELL: finished by the STD/ISD issue.
public class FindByStdFragment extends Fragment {
    public static TextView stdInputText, stateText, cityText, stdCodeText, countryText;
}
