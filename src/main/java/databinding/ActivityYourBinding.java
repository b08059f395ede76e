/*
 * Holds the continue and toggle buttons, the email field and the view that the toggle shows and
 * hides, next to the root that getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_your that YourActivity and its listeners read.
 */
public final class ActivityYourBinding implements ViewBinding {
    private final View root;

    public final Button btnContinue;
    public final Button btnToggle;
    /**
     * Typed as EditText so its text can be read without a cast.
     */
    public final EditText emailInput;
    // Shown and hidden by ScreenActionClickListener's toggle.
    public final View toggledView;

    public ActivityYourBinding(View root, Button btnContinue, Button btnToggle, EditText emailInput, View toggledView) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.btnToggle = btnToggle;
        this.emailInput = emailInput;
        this.toggledView = toggledView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
