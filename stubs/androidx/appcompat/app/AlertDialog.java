package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/** Stand-in for the support alert dialog: a plain Dialog showing the builder's view. */
public class AlertDialog extends Dialog
{
    public AlertDialog(Context context)
    {
        super(context);
    }

    public static class Builder
    {
        public final Params a;

        public Builder(Context context)
        {
            this.a = new Params(context);
        }

        /** Creates the dialog from the view (b) and the cancelable flag (a_12). */
        public AlertDialog a()
        {
            AlertDialog dialog = new AlertDialog(a.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (a.b != null)
            {
                dialog.setContentView(a.b);
            }
            dialog.setCancelable(a.a_12);
            return dialog;
        }
    }

    public static class Params
    {
        public final Context context;
        public View b;
        public boolean a_12;

        public Params(Context context)
        {
            this.context = context;
        }
    }
}
