package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Views of activity_your that YourActivity and its listeners read.
 */
public final class ActivityYourBinding {
    public final Button btnContinue;
    public final Button btnToggle;
    public final EditText emailInput;
    // Shown and hidden by ScreenActionClickListener's toggle.
    public final View toggledView;

    public ActivityYourBinding(Button btnContinue, Button btnToggle, EditText emailInput, View toggledView) {
        this.btnContinue = btnContinue;
        this.btnToggle = btnToggle;
        this.emailInput = emailInput;
        this.toggledView = toggledView;
    }
}
