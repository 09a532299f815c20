/*
 * Links a menu dialog to its menu: item clicks run the matching menu action, back and menu keys
 * close the menu, and dismissal tells the presenter the menu closed. The fields dialog, menu and
 * presenter are public and are used without null checks in the click, dismiss and key paths, so
 * they must be set before the dialog is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterCallback {
    public MenuAlertDialog dialog;
    public SubMenuItem menu;
    public ViewModelRef presenter;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        MenuItemsAdapter currentAdapter;
        z5 subMenuItem = this.menu;
        ViewModelRef viewModelRef = this.presenter;
        // The presenter's adapter is created lazily, so getItem(which) works even on the first
        // click; which indexes that adapter's items.
        currentAdapter = viewModelRef.adapter;
        if (currentAdapter == null) {
            viewModelRef.adapter = new MenuItemsAdapter(viewModelRef);
        }
        subMenuItem.performItemAction(viewModelRef.adapter.getItem(which), null, 0);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.presenter.onCloseMenu(this.menu, true);
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        z5 subMenuItem = this.menu;
        // Keycodes 82 and 4 are KEYCODE_MENU and KEYCODE_BACK.
        if (keyCode == 82 || keyCode == 4) {
            // On the first ACTION_DOWN (action 0, no repeat), tracking starts so that the matching
            // key-up can be recognised later.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        android.view.KeyEvent.DispatcherState state = decor.getKeyDispatcherState();
                        if (state != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    View decor2 = window2.getDecorView();
                    if (decor2 != null) {
                        android.view.KeyEvent.DispatcherState state2 = decor2.getKeyDispatcherState();
                        if (state2 != null) {
                            if (state2.isTracking(event)) {
                                // The menu is closed before the dialog is dismissed; onDismiss
                                // then reports the close to the presenter.
                                subMenuItem.closeMenu(true);
                                dialog.dismiss();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Any other key, or a back or menu event that was not tracked or had no window, is offered
        // to the menu as a shortcut.
        return subMenuItem.performShortcut(keyCode, event, 0);
    }

    @Override
    public final void onCloseMenu(z5 menu, boolean allMenusAreClosing) {
        BaseDialog shownDialog;
        // The dialog is dismissed when every menu is closing or when the closed menu is this one;
        // a closing submenu alone leaves it open.
        if (allMenusAreClosing || menu == this.menu) {
            shownDialog = this.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(z5 subMenu) {
        // Returning false means this helper never handles submenu opening itself.
        return false;
    }
}
