// Stand-in for the Dialogs library's InputDialog (and CustomLayoutDialog): AlertDialogs that raise
// Dialog_Ready(Panel) and Dialog_Result(Int) with the object returned by ShowAsync as sender.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.FrameLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;

public class InputDialog {
    private String input = "";

    public String getInput() { return input; }

    public Object ShowAsync(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon, boolean cancelable) {
        Context c = ba.getActivity() != null ? ba.getActivity() : ba.context;
        final EditText et = new EditText(c);
        et.setSingleLine(true);
        et.setText(input);
        FrameLayout box = new FrameLayout(c);
        int pad = Common.DipToCurrent(20);
        box.setPadding(pad, 0, pad, 0);
        box.addView(et);
        AlertDialog.Builder b = builder(c, title, icon, cancelable).setMessage(message).setView(box);
        show(b, ba, this, positive, cancel, negative, () -> input = et.getText().toString());
        return this;
    }

    static AlertDialog.Builder builder(Context c, String title, Bitmap icon, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(c).setCancelable(cancelable);
        if (title != null && title.length() > 0) b.setTitle(title);
        if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
        return b;
    }

    /** Adds the buttons (empty text = no button) and shows; the result is raised once on ba. */
    static AlertDialog show(AlertDialog.Builder b, final BA ba, final Object sender, String positive, String cancel, String negative, final Runnable before) {
        final boolean[] done = {false};
        final java.util.function.IntConsumer result = r -> {
            if (done[0]) return;
            done[0] = true;
            if (before != null) before.run();
            ba.raiseEvent(sender, "dialog_result", r);
        };
        DialogInterface.OnClickListener l = (d, which) -> result.accept(which == DialogInterface.BUTTON_POSITIVE ? DialogResponse.POSITIVE
                : which == DialogInterface.BUTTON_NEGATIVE ? DialogResponse.NEGATIVE : DialogResponse.CANCEL);
        if (positive != null && positive.length() > 0) b.setPositiveButton(positive, l);
        if (cancel != null && cancel.length() > 0) b.setNeutralButton(cancel, l);
        if (negative != null && negative.length() > 0) b.setNegativeButton(negative, l);
        b.setOnCancelListener(d -> result.accept(DialogResponse.CANCEL));
        AlertDialog d = b.create();
        d.show();
        return d;
    }

    /** A dialog whose content is a panel the caller fills after Dialog_Ready. */
    public static class CustomLayoutDialog {
        private AlertDialog dialog;
        private int width = -1, height = -1;

        public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba, Bitmap icon, boolean cancelable) {
            Context c = ba.getActivity() != null ? ba.getActivity() : ba.context;
            final BALayout panel = new BALayout(c);
            dialog = show(builder(c, title, icon, cancelable).setView(panel), ba, this, positive, cancel, negative, null);
            BA.post(() -> {
                android.util.DisplayMetrics dm = c.getResources().getDisplayMetrics();
                int w = (width > 0 ? width : dm.widthPixels * 9 / 10) - Common.DipToCurrent(32);
                int h = (height > 0 ? height : Common.DipToCurrent(400)) - Common.DipToCurrent(130);
                panel.setLayoutParams(new FrameLayout.LayoutParams(Math.max(1, w), Math.max(1, h)));
                ba.raiseEvent(CustomLayoutDialog.this, "dialog_ready", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) panel));
            }, 0);
            return this;
        }

        public void SetSize(int w, int h) {
            width = w; height = h;
            if (dialog != null && dialog.getWindow() != null) dialog.getWindow().setLayout(w, h);
        }
    }
}
