package app.ads2;

import android.content.DialogInterface;

public final class StartCancelDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Shared stateless instance. cancel() also fires any cancel listener set on the dialog.
     */
    public static final StartCancelDialogClickListener INSTANCE = new StartCancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
