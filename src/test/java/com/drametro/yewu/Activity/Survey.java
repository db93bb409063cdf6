package com.drametro.yewu.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drametro.yewu.Main.BaseActivity;
import com.drametro.yewu.Stub;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the survey tests share: photos handed back as the picker would, choosing in a picker dialog. */
class Survey {
    /** Waits until the screen's loading dialog is gone, i.e. its request has been answered. */
    static void waitLoaded(BaseActivity screen) throws Exception {
        Stub.waitFor(() -> screen.dialog == null || !screen.dialog.isShowing());
    }

    /** Opens the survey hub as its callers do and waits for the saved parts' status. */
    static PowerSurveyInfo_Activity hub(Intent intent) throws Exception {
        PowerSurveyInfo_Activity hub = Stub.open(PowerSurveyInfo_Activity.class, intent);
        waitLoaded(hub);
        return hub;
    }

    /** Taps the tile, which must open the picker, and hands back n new photo files as picked. */
    static void pick(Activity screen, int tile, int n) throws Exception {
        Stub.pick(screen, screen.findViewById(tile), Stub.photos(n));
        waitLoaded((BaseActivity) screen);
    }

    /** Taps the field and chooses the label in the options dialog that opens. */
    static void choose(Activity screen, int field, String label) {
        Stub.click(screen.findViewById(field));
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < options.getCount(); i++) {
            if (label.equals(options.getItemAtPosition(i))) {
                shadowOf(options).performItemClick(i);
            }
        }
        Stub.idle();
        assertEquals(label, text(screen, field));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
