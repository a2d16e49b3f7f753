/*
 * Forwards each view click to the CountryFragment it was built with by calling handleClick,
 * whichever view was clicked.
 */
package app.ui.dialogs;

import android.view.View;

public class DialogClickListener implements View.OnClickListener {
    public final CountryFragment dialog;

    public DialogClickListener(CountryFragment countryFragment) {
        this.dialog = countryFragment;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.handleClick();
    }
}
