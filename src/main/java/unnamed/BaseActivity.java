package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: the billing listeners (PurchaseManager) and the dialogs that are shown
 * over a screen (RateDialog, BillingQuitDialog, ImageFragment, CreditFragment) take any BaseActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
