package app.ads;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

// SHELL: finished by the STD/ISD issue.
public class FindByCityFragment extends Fragment {
    public static TextView stdCodeText, stateText, cityText, searchCityText, searchStateText;
}
