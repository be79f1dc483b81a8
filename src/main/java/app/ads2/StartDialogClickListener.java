/*
 * Shared, stateless dialog button handler whose onClick does nothing with the dialog or the button
 * index.
 */
package app.ads2;

import android.content.DialogInterface;

public final class StartDialogClickListener implements DialogInterface.OnClickListener {
    public static final StartDialogClickListener INSTANCE = new StartDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // No action needed.
    }
}
