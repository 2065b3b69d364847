// Stand-in for com.hss01248.dialog.interfaces.MyDialogListener (DialogUtil): button callbacks of an alert dialog.
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {

    public abstract void onFirst();

    public abstract void onSecond();
}
