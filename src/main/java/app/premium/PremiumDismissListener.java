/*
 * Shows a long premium-message toast, using the host's context, when the dialog this listener is
 * registered on is dismissed.
 */
package app.premium;

import android.content.DialogInterface;
import android.widget.Toast;

import com.solsanor.primegox.R;

public final class PremiumDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Read only at dismissal time, for its context.
     */
    public final PremiumHost host;

    public PremiumDismissListener(PremiumHost host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The message shows on every dismissal, whatever closed the dialog.
        Toast.makeText(host.context, R.string.snack_message_premium_vod, Toast.LENGTH_LONG).show();
    }
}
