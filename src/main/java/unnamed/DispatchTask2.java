/*
 * Runs one of several jobs, chosen by an integer kind; only kind 0 is handled here. Kind 0 fills
 * the billing screen's yearly-plan texts, taking a BillingActivity and two price strings. The
 * price string is shown with its unit part at half size. The description is rebuilt from string
 * resources that include the yearly price, and a policy text follows it, with link handling turned
 * on.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.vip.BillingActivity;

/**
 * One Runnable that does many jobs, chosen by kind. What first, second and third must hold depends
 * on kind, and a wrong type throws ClassCastException. Any kind not listed, negative ones too,
 * does nothing here (the library kinds R8 merged in are kept in DispatchTask2LibraryCases).
 */
public final class DispatchTask2 implements Runnable {
  /**
   * The fields are set once and only read inside run, so the same task can be posted and run more
   * than once.
   */
  public final int kind; public final Object first; public final Object second;
  public final Object third;
  public DispatchTask2(Object first2, Object second2, Object third2, int kind2) {
    kind = kind2; first = first2; second = second2; third = third2;
  }
		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public final void run() {
			switch (kind) {
				case 0:	{
					BillingActivity activity = (BillingActivity) first;
					String price = (String) second;
final String yearlyPrice = (String) third;
        ((BillingBinding) activity.getBinding()).yearlyLabel.setText(R.string.yearly);
        TextView priceTextView = ((BillingBinding) activity.getBinding()).priceText;

        CharSequence priceCharSequence = price;

        // Finds the first slash with a case-sensitive search, and gives -1 when the string has
        // none.
        int unitIdx = StringsKt.indexOf(priceCharSequence, '/', 0, false);
        // Styling needs a slash after position 0, so a price with no slash, or one that starts
        // with a slash, is shown as is. For "$29.99/year" the slash is at 6, so the span from 6 to
        // 11 shrinks "/year".
        if (unitIdx > 0) {
          SpannableString spannable = new SpannableString(priceCharSequence);
          spannable.setSpan(
              new RelativeSizeSpan(0.5f),
              unitIdx,
              price.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          priceCharSequence = spannable;
        }

        priceTextView.setText(priceCharSequence);
        ((BillingBinding) activity.getBinding()).yearPriceText.setText(activity.getResources().getString(R.string.year_price_desc, yearlyPrice));
        ((BillingBinding) activity.getBinding()).descText.setText(activity.getResources().getString(R.string.billing_desc));
        ((BillingBinding) activity.getBinding()).descText.append(activity.getResources().getString(R.string.billing_year_desc, yearlyPrice));
        ((BillingBinding) activity.getBinding()).descText.append(activity.getText(R.string.billing_policy));
        ((BillingBinding) activity.getBinding()).descText.setMovementMethod(LinkMovementMethod.getInstance());
        ((BillingBinding) activity.getBinding()).descText.setOnLongClickListener(new LongClickBlocker2(0));
        ((BillingBinding) activity.getBinding()).descText.setVisibility(View.VISIBLE);
        return;
				}
			}
		}
}
