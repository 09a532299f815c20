/*
 * Holds a deferred UI update as a Runnable. The constructor stores an owner, up to three values
 * and a kind, and run() casts those fields by kind before using them. For kind 0 the owner is a
 * BillingPromotionActivity, first and second are price strings, and third is an optional
 * PricingPhase; all of them are written into the promotion screen's price and policy views.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import android.os.RemoteException;
import android.text.method.LinkMovementMethod;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import plant.master.ui.activity.vip.BillingPromotionActivity;

// Runs one of several deferred actions; kind selects the action and how the other fields are read.
public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object owner;

    public ActionRunnable3(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same fields as the other constructor, but third comes second in the argument list
     * and first and second are typed as String, which matches the String casts in kind 0.
     */
    public ActionRunnable3(Object owner, Object third, String first, String second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.kind;
        byte[] bArr = null;
        // Any kind not listed below does nothing (the library kinds are kept in ActionRunnable3LibraryCases).
        switch (i) {
            case 0:
                BillingPromotionActivity act = (BillingPromotionActivity) this.owner;
                act.yearlyPriceView.setText((String) this.first);
                act.yearlyOldPriceView.setText(act.getResources().getString(plant.identifier.identify.flower.diagnosis.R.string.billing_intro_renews_after, (String) this.second));
                PricingPhase yearlyWeek = (PricingPhase) this.third;
                // third may be null; the weekly price view then keeps whatever text it already
                // had.
                if (yearlyWeek != null) {
                    act.yearlyWeekPriceView.setText(BillingPromotionActivity.formatPricePerUnit(yearlyWeek, 52));
                }
                // setText replaces the whole policy text first, so the two appends below build on
                // fresh text instead of growing it on each run.
                act.policyView.setText(act.getResources().getString(plant.identifier.identify.flower.diagnosis.R.string.billing_desc));
                act.policyView.append(act.getResources().getString(plant.identifier.identify.flower.diagnosis.R.string.billing_intro_year_desc, (String) this.first, (String) this.second));
                act.policyView.append(act.getText(plant.identifier.identify.flower.diagnosis.R.string.billing_policy));
                // Without LinkMovementMethod the link spans in the appended policy text would show
                // but not respond to taps.
                act.policyView.setMovementMethod(LinkMovementMethod.getInstance());
                act.policyView.setOnLongClickListener(new LongClickBlocker2(1));
                break;
        }
    }
}
