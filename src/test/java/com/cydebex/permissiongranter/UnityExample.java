/*
 * Runs one GrantPermission call the way a game would and prints what a player would see: every
 * Unity answer, the dialog message and its visible buttons, and any system request. Device state
 * and every argument come from system properties, each with a default. When a system request was
 * made, a resume follows, so the denial answer is printed too.
 */
package com.cydebex.permissiongranter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does a Unity game's part once: one GrantPermission call on an Activity, with the device's state
 * and the arguments taken from system properties (see README.md). Not run by the default tests.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
    @Test
    public void grantPermission()
    {
        // Sends log output to the console, so each answer UnityPlayer.UnitySendMessage logs under
        // "Unity" is printed.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String permission = System.getProperty("permission", "android_permission_RECORD_AUDIO");
        // Boolean.getBoolean is true only when the property is set to "true". The name is mapped
        // first, so the property may be a game name or a manifest string.
        if (Boolean.getBoolean("granted"))
        {
            shadowOf(activity.getApplication()).grantPermissions(PermissionGranter.getPermissionStringFromEnumInt(permission));
        }
        if (Boolean.getBoolean("rationale"))
        {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PermissionGranter.getPermissionStringFromEnumInt(permission), true);
        }

        // Without properties this asks for RECORD_AUDIO with a rationale dialog allowed and
        // firstTime "false".
        PermissionGranter.GrantPermission(activity, permission,
                System.getProperty("settingsName", "Microphone"),
                System.getProperty("message", "The game records your voice for the team talk."),
                System.getProperty("dialog", "true"),
                System.getProperty("firstTime", "false"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is printed; one already dismissed is ignored.
        if (dialog != null && dialog.isShowing())
        {
            System.out.println("Dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
            for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE })
            {
                Button button = ((android.support.v7.app.AlertDialog) dialog).getButton(which);
                // Null or hidden buttons are skipped, so only the buttons a player can tap are
                // listed.
                if (button != null && button.getVisibility() == Button.VISIBLE)
                {
                    System.out.println("Button: " + button.getText());
                }
            }
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null)
        {
            System.out.println("System request: " + String.join(", ", request.requestedPermissions));
            // The player declines the system prompt; the game resumes and calls OnApplicationResume.
            PermissionGranter.OnApplicationResume();
        }
    }
}
