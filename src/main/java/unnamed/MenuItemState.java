/*
 * Holds the attributes parsed for one menu item and copies them onto a MenuItem in applyTo.
 * applyTo first sets the checked, visible, enabled and checkable flags, the condensed title and
 * the icon. It then optionally wires an onClick method found by reflection on the inflater's real
 * owner, marks exclusive checkability, and sets an action view (class before resource) and an
 * action provider. Content description, tooltip, shortcuts and icon tint follow, using
 * SupportMenuItem methods when the item implements that interface and MenuItemHelper otherwise.
 * The inflater context supplies the class loader, the constructor arguments and the cached owner.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.lang.reflect.Constructor;

public final class MenuItemState {
    /**
     * Zero marks the group and order fields as unset.
     */
    private static final int NO_ID = 0;

    public final Menu menu;

    public int groupId;
    public int categoryOrder;
    public int orderId;
    public int ordering;
    public CharSequence title;
    public CharSequence titleCondensed;
    public int icon;
    public char alphabeticShortcut;
    public char numericShortcut;
    public int numericModifiers;
    public int alphabeticModifiers;
    /**
     * Negative values leave the item's show-as-action setting untouched in applyTo.
     */
    public int showAsAction;
    /**
     * 0: not checkable, 1: checkable, 2 and above: exclusively checkable.
     */
    public int checkableBehavior;
    public boolean checked;
    public boolean visible;
    public boolean enabled;
    public boolean itemAdded;
    public int itemCount;
    public int itemCategory;

    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public boolean addItemsVisible;
    /**
     * Name of a method on the real owner, looked up with MenuItemClickListener.PARAM_TYPES, that
     * applyTo wires up as the click handler.
     */
    public String itemClickMethod;

    public String actionViewClass;
    /**
     * Used only when actionViewClass is null and the value is above 0.
     */
    public int actionViewRes;
    public boolean addItemsEnabled;
    public MenuActionProvider actionProvider;
    public CharSequence contentDescription;
    public CharSequence tooltipText;

    /**
     * Supplies the context and its class loader, the action-view constructor arguments, and the
     * real owner cached across items.
     */
    public final InflaterContext mInflater;

    public MenuItemState(InflaterContext inflater, Menu menu) {
        mInflater = inflater;
        // Tints start null so applyTo skips them until set; both add-items flags start true.
        iconTintList = null;
        iconTintMode = null;
        this.menu = menu;

        groupId = NO_ID;
        categoryOrder = NO_ID;
        orderId = NO_ID;
        ordering = NO_ID;
        addItemsEnabled = true;
        addItemsVisible = true;
    }

    /**
     * Loads className through the context's class loader without initializing it, finds the public
     * constructor matching the given signature and calls it with the given arguments. Any
     * exception yields null instead of failing.
     */
    public Object instantiate(String className, Class[] futorSignature, Object[] location) {
        try {
            Constructor<?> constructor = Class.forName(className, false, mInflater.context.getClassLoader())
                    .getConstructor(futorSignature);
            constructor.setAccessible(true);
            return constructor.newInstance(location);
        } catch (Exception e) {
            return null;
        }
    }

    public void applyTo(MenuItem item) {
        // Checkable is on for any checkableBehavior of 1 or more; for example, 2 makes the item
        // checkable here and also exclusive further down.
        item.setChecked(checked)
                .setVisible(visible)
                .setEnabled(enabled)
                .setCheckable(checkableBehavior >= 1)
                .setTitleCondensed(titleCondensed)
                .setIcon(icon);
        if (showAsAction >= 0) {
            item.setShowAsAction(showAsAction);
        }
        if (itemClickMethod != null) {
            // A restricted context rejects onClick handlers outright, before any reflection is
            // attempted.
            if (mInflater.context.isRestricted()) {
                throw new IllegalStateException(
                        "The android:onClick attribute cannot "
                                + "be used within a restricted context");
            }
            // The owner is resolved once and stored on the inflater, so later items applied
            // through the same inflater reuse it.
            if (mInflater.realOwner == null) {
                mInflater.realOwner = InflaterContext.findRealOwner(mInflater.context);
            }
            Object owner = mInflater.realOwner;
            MenuItemClickListener listener = new MenuItemClickListener();
            listener.mRealOwner = owner;
            Class<?> ownerClass = owner.getClass();
            try {
                // A missing or inaccessible method becomes an InflateException naming the method
                // and the class, with the reflection error kept as its cause.
                listener.mMethod = ownerClass.getMethod(itemClickMethod, MenuItemClickListener.PARAM_TYPES);
            } catch (Exception e) {
                InflateException ex =
                        new InflateException(
                                "Couldn't resolve menu item onClick handler "
                                        + itemClickMethod
                                        + " in class "
                                        + ownerClass.getName());
                ex.initCause(e);
                throw ex;
            }
            item.setOnMenuItemClickListener(listener);
        }
        if (checkableBehavior >= 2) {
            if (item instanceof MenuItemImpl) {
                // Clearing and then setting bit 4 leaves every other flag bit as it was; for
                // example, flags 3 becomes 7.
                MenuItemImpl menuItem = (MenuItemImpl) item;
                // Flag 4 marks the item as exclusively checkable
                menuItem.flags = (menuItem.flags & ~4) | 4;
            } else if (item instanceof ExclusiveMenuItem) {
                ExclusiveMenuItem wrapper = (ExclusiveMenuItem) item;
                SupportMenuItem wrapped = wrapper.wrappedItem;
                try {
                    // The reflected setExclusiveCheckable method is looked up once per wrapper and
                    // reused on later calls.
                    if (wrapper.setExclusiveCheckableMethod == null) {
                        wrapper.setExclusiveCheckableMethod =
                                wrapped.getClass().getDeclaredMethod("setExclusiveCheckable", boolean.class);
                    }
                    wrapper.setExclusiveCheckableMethod.invoke(wrapped, Boolean.TRUE);
                } catch (Exception e) {
                    // Reflection failures leave the item unchanged
                }
            }
        }
        // If support item has actionViewClass specified, prioritize over actionViewRes.
        boolean actionViewSpecified = false;
        if (actionViewClass != null) {
            // instantiate returns null on failure, so a bad class name sets a null action view and
            // still blocks the actionViewRes fallback.
            View actionView =
                    (View)
                            instantiate(actionViewClass, InflaterContext.CONSTRUCTOR_SIGNATURE, mInflater.constructorArgs);
            item.setActionView(actionView);
            actionViewSpecified = true;
        }
        if (actionViewRes > 0 && !actionViewSpecified) {
            item.setActionView(actionViewRes);
        }
        // Action providers are applied only to SupportMenuItem instances; for other items the
        // field has no effect.
        if (actionProvider != null && item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setActionProvider(actionProvider);
        }
        // Each of the next four attributes goes through SupportMenuItem when available and through
        // MenuItemHelper otherwise, and is applied even when null or zero.
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setContentDescription(contentDescription);
        } else {
            MenuItemHelper.setContentDescription(item, contentDescription);
        }
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setTooltipText(tooltipText);
        } else {
            MenuItemHelper.setTooltipText(item, tooltipText);
        }
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setAlphabeticShortcut(alphabeticShortcut, alphabeticModifiers);
        } else {
            MenuItemHelper.setAlphabeticShortcut(item, alphabeticShortcut, alphabeticModifiers);
        }
        if (item instanceof SupportMenuItem) {
            ((SupportMenuItem) item).setNumericShortcut(numericShortcut, numericModifiers);
        } else {
            MenuItemHelper.setNumericShortcut(item, numericShortcut, numericModifiers);
        }
        // Tint mode and tint list are applied only when set, so a null leaves the item's current
        // tint unchanged.
        if (iconTintMode != null) {
            if (item instanceof SupportMenuItem) {
                ((SupportMenuItem) item).setIconTintMode(iconTintMode);
            } else {
                MenuItemHelper.setIconTintMode(item, iconTintMode);
            }
        }
        if (iconTintList != null) {
            if (item instanceof SupportMenuItem) {
                ((SupportMenuItem) item).setIconTintList(iconTintList);
            } else {
                MenuItemHelper.setIconTintList(item, iconTintList);
            }
        }
    }
}
