/*
 * Groups a price amount, its currency, a Bundle of extras and the ProductData it belongs to into
 * one object whose references are fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PriceInfo {
    public final BigDecimal amount;
    public final Currency currency;
    public final Bundle extras;
    public final ProductData product;

    public PriceInfo(BigDecimal amount, Currency currency, Bundle extras, ProductData product) {
        this.amount = amount;
        this.currency = currency;
        this.extras = extras;
        this.product = product;
    }
}
