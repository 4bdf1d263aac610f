/*
 * Lets a Unity game check and request Android runtime permissions and reports each outcome to
 * Unity as the string PERMISSION_GRANTED or PERMISSION_DENIED, sent with UnitySendMessage.
 * GrantPermission is the entry point: it maps the caller's name to a manifest permission, checks
 * it with IsPermissionGranted, and otherwise hands off to ShowPermissionDialog, which saves the
 * request in static fields. ShowAppSettingDialog and OnApplicationResume read those saved fields,
 * so they only make sense after a GrantPermission call that reached ShowPermissionDialog. When the
 * user leaves the game for a system prompt or the Settings screen, the answer is sent only once
 * Unity calls OnApplicationResume.
 */
package com.cydebex.permissiongranter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class PermissionGranter
{
    /**
     * Every result goes to the method named below on the Unity GameObject with this name, so the
     * scene must contain an object with exactly this name.
     */
    private static final String UNITY_CALLBACK_GAMEOBJECT_NAME = "PermissionGranter";
    private static final String UNITY_CALLBACK_METHOD_NAME = "permissionRequestCallbackInternal";

    /**
     * Set by each ShowPermissionDialog call. While true, ShowAppSettingDialog does nothing.
     */
    private static boolean currentPermissionAskingForFirstTime = false;
    /**
     * Set when the Settings button is tapped. OnApplicationResume reads it on the next resume and
     * then clears it.
     */
    private static boolean isAppSettingsBtnClicked = false;
    /**
     * Set right after each requestPermissions call. OnApplicationResume reads it and clears it, so
     * the answer is reported once.
     */
    private static boolean isPermissionRequested = false;
    private String versionNumber = "2.0";
    public void Add() {}

    private static String allPermissionsMessage;
    /**
     * The request last passed to ShowPermissionDialog, kept so that the Settings dialog and the
     * resume check can refer back to it. It is held as a manifest string such as
     * android.permission.RECORD_AUDIO.
     */
    private static String currentPermission;
    private static String currentPermissionAppSettingName;
    private static String currentPermissionTitle;
    private static String currentPermissionMessage;
    private static Activity currentPermissionActivity;

    public static void SetAllPermissionsInfo(String msgWithAllPermissions)
    {
        allPermissionsMessage = msgWithAllPermissions;
    }

    /**
     * Accepts either form of name that getPermissionStringFromEnumInt knows. Sends
     * PERMISSION_GRANTED to Unity only when the permission is granted; a denial is returned but
     * not sent. A null name throws here, because the switch cannot take null.
     */
    public static int IsPermissionGranted(Activity context, String permissionEnumIntString)
    {
        Log.i("NoodlePermissionGranter", "IsPermissionGranted");

        String permission = PermissionGranter.getPermissionStringFromEnumInt(permissionEnumIntString);
        // Stays denied when the name is unknown.
        int permissionCheck = PackageManager.PERMISSION_DENIED;
        if(!permission.equals(""))
        {
            permissionCheck = ContextCompat.checkSelfPermission(context, permission);
            Log.i("NoodlePermissionGranter", "Permission Check : "+permissionCheck);
            if(permissionCheck == PackageManager.PERMISSION_GRANTED)
            {
                UnityPlayer.UnitySendMessage(UNITY_CALLBACK_GAMEOBJECT_NAME, UNITY_CALLBACK_METHOD_NAME, PERMISSION_GRANTED);
            }
        }
        return permissionCheck;
    }

    /**
     * Saves the request in the static fields before branching, so the later Settings dialog and
     * resume check see this call's values even when nothing is shown now.
     */
    private static void ShowPermissionDialog(Activity currentActivity, String permission, String permissionNameInAppSettings, String title, String message, boolean showDefaultDialog, boolean askForFirstTime)
    {
        currentPermissionActivity = currentActivity;
        currentPermissionAskingForFirstTime = askForFirstTime;
        currentPermission = permission;
        currentPermissionAppSettingName = permissionNameInAppSettings;
        currentPermissionTitle = title;
        currentPermissionMessage = message;

        if (askForFirstTime)
        {
            Log.i("NoodlePermissionGranter", "FirstTime Default Request");
            // Request code 0. The user's answer is sent to Unity by OnApplicationResume, when the
            // game comes back from the system prompt.
            ActivityCompat.requestPermissions(currentActivity, new String[]{permission}, 0);
            isPermissionRequested = true;
        }
        else
        {
            // This returns true after an earlier plain denial and false once the user has chosen
            // not to be asked again. In the false case only a system prompt could follow, and it
            // would not appear.
            if (ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, permission))
            {
                Log.i("NoodlePermissionGranter", "Need to show Message");

                // With the default dialog, the explanation is shown first and the system request
                // is made only after OK is tapped; otherwise the request is made at once.
                if(showDefaultDialog)
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
                    AlertDialog alert = builder.create();
                    alert.setCanceledOnTouchOutside(false);

                    // The dialog cannot be cancelled, so OK is its only way out, and the request
                    // and the flag are set from that button.
                    builder.setTitle(title)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int whichButton)
                                {
                                    Log.i("NoodlePermissionGranter", "AlertPopu ok clicked");

                                    ActivityCompat.requestPermissions(currentActivity, new String[]{permission}, 0);
                                    isPermissionRequested = true;
                                }
                            }).show();
                }
                else
                {
                    ActivityCompat.requestPermissions(currentActivity, new String[]{permission}, 0);
                    isPermissionRequested = true;
                }
            }
            else
            {
                // Sends the denial immediately, so Unity can choose its next step, for example
                // calling ShowAppSettingDialog to send the user to Settings.
                Log.i("NoodlePermissionGranter", "Need to show AppSettings Message");
                UnityPlayer.UnitySendMessage
                (
                        UNITY_CALLBACK_GAMEOBJECT_NAME,
                        UNITY_CALLBACK_METHOD_NAME,
                        PERMISSION_DENIED
                );
            }
        }

    }


    /**
     * Uses the activity, title, message and settings name saved by the last ShowPermissionDialog
     * call. With showDefaultDialog false it only reports a denial.
     */
    public static void ShowAppSettingDialog(boolean showDefaultDialog)
    {
        Log.i("NoodlePermissionGranter", "ShowAppSettingDialog. isDialogRequried : " + showDefaultDialog);
        // After a first-time request the outcome comes from OnApplicationResume instead, so
        // nothing is shown or sent here.
        if(currentPermissionAskingForFirstTime)
        {
            return;
        }

        if(!showDefaultDialog)
        {
            UnityPlayer.UnitySendMessage
            (
                    UNITY_CALLBACK_GAMEOBJECT_NAME,
                    UNITY_CALLBACK_METHOD_NAME,
                    PERMISSION_DENIED
            );
        }
        else
        {
            AlertDialog.Builder builderAppsetting = new AlertDialog.Builder(currentPermissionActivity);
            AlertDialog appSettingsDialog = builderAppsetting.create();
            appSettingsDialog.setCanceledOnTouchOutside(false);

            // Example: a saved message "Needs mic" with settings name "Microphone" reads "Needs
            // mic\n Tap Settings > Permissions, and turn Microphone on." The title is empty when
            // the request came through GrantPermission.
            builderAppsetting.setTitle(currentPermissionTitle)
                    .setMessage(currentPermissionMessage+
                            "\n Tap Settings > Permissions, and turn "+
                            currentPermissionAppSettingName+
                            " on.")
                    .setCancelable(false)
                    .setNegativeButton("Not now", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            Log.i("NoodlePermissionGranter", "AppSettingsPopup NotNow clicked");

                            // Not now reports a denial at once. isAppSettingsBtnClicked stays
                            // false, so the next resume sends nothing more.
                            UnityPlayer.UnitySendMessage
                            (
                                    UNITY_CALLBACK_GAMEOBJECT_NAME,
                                    UNITY_CALLBACK_METHOD_NAME,
                                    PERMISSION_DENIED
                            );

                        }
                    }).setPositiveButton("Settings", new DialogInterface.OnClickListener()
                    {

                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            Log.i("NoodlePermissionGranter", "AppSettingsPopup Settings clicked");

                            // Set before leaving the game, so the resume that follows the return
                            // from Settings re-checks the permission.
                            isAppSettingsBtnClicked = true;
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                            // The package URI opens this app's own details page in system
                            // Settings.
                            Uri uri = Uri.fromParts("package", currentPermissionActivity.getPackageName(), null);
                            intent.setData(uri);

                            currentPermissionActivity.startActivity(intent);
                        }
                    }).show();
        }

    }

    /**
     * Unity must call this on resume. After the Settings button was tapped, it re-shows the
     * settings dialog if the permission is still missing; after a system request, it sends the
     * user's answer. It then clears the flag so later resumes skip the check.
     */
    public static void OnApplicationResume()
    {
        if(isAppSettingsBtnClicked)
        {
            Log.i("NoodlePermissionGranter", "OnApplicationResume");
            // Passing the saved manifest string works because getPermissionStringFromEnumInt also
            // accepts full manifest names. If the permission is still missing, the dialog is shown
            // again, and this repeats until it is granted or Not now is tapped.
            int permissionCheck = IsPermissionGranted(currentPermissionActivity, currentPermission);
            if(permissionCheck!=PackageManager.PERMISSION_GRANTED)
            {
                ShowAppSettingDialog(true);
            }
            isAppSettingsBtnClicked = false;
        }
        else if(isPermissionRequested)
        {
            Log.i("NoodlePermissionGranter", "OnApplicationResume after request");
            // IsPermissionGranted sends the granted callback itself.
            int permissionCheck = IsPermissionGranted(currentPermissionActivity, currentPermission);
            if(permissionCheck!=PackageManager.PERMISSION_GRANTED)
            {
                UnityPlayer.UnitySendMessage
                (
                        UNITY_CALLBACK_GAMEOBJECT_NAME,
                        UNITY_CALLBACK_METHOD_NAME,
                        PERMISSION_DENIED
                );
            }
            // Cleared after one report, so later resumes, for example after the app was in the
            // background, send nothing.
            isPermissionRequested = false;
        }
    }

    /**
     * The two flag strings count as true only when they equal "true" exactly, so "True" counts as
     * false. A null flag or name throws inside the try block and is reported as a denial.
     */
    public static void GrantPermission( Activity currentActivity,
                                        String permissionEnumInt,
                                        String pNameInAppSettings,
                                        String pMsg,
                                        String isDialogRequiredString,
                                        String isFirstTimeString)
    {
        Log.i("NoodlePermissionGranter", "grantPermission "+permissionEnumInt);

        // Below API 23 (Android 6.0), permissions are granted at install time, so granted is
        // reported without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            Log.i("NoodlePermissionGranter", "Build.VERSION.SDK_INT < 23 ("+Build.VERSION.SDK_INT+")");

            UnityPlayer.UnitySendMessage
            (
                    UNITY_CALLBACK_GAMEOBJECT_NAME,
                    UNITY_CALLBACK_METHOD_NAME,
                    PERMISSION_GRANTED
            );
            return;
        }
        try
        {
            String permissionString = getPermissionStringFromEnumInt(permissionEnumInt);

            // Passes the caller's original name rather than permissionString, and
            // IsPermissionGranted maps it again.
            int checkStatus = IsPermissionGranted(currentActivity, permissionEnumInt);
            if (checkStatus == PackageManager.PERMISSION_GRANTED)
            {
                // IsPermissionGranted has already sent the granted callback.
                Log.i("NoodlePermissionGranter","already granted");
                return;
            }

            // An empty title is passed, so the explanation dialog and the Settings dialog show
            // only the message.
            ShowPermissionDialog(currentActivity, permissionString, pNameInAppSettings, "", pMsg, isDialogRequiredString.equals("true"), isFirstTimeString.equals("true"));
        }
        catch (Exception error)
        {
            // Any exception during mapping, checking or requesting ends here with a warning log
            // and a denial, so Unity still gets exactly one answer for this call.
            Log.w(TAG, String.format("Unable to request permission: %s", error.getMessage()));

            UnityPlayer.UnitySendMessage
            (
                    UNITY_CALLBACK_GAMEOBJECT_NAME,
                    UNITY_CALLBACK_METHOD_NAME,
                    PERMISSION_DENIED
            );
        }
    }

    /**
     * Maps either the underscore form or the full manifest name to the manifest constant. For
     * example, "android_permission_RECORD_AUDIO" and "android.permission.RECORD_AUDIO" both return
     * android.permission.RECORD_AUDIO. Matching is exact and case-sensitive.
     */
    public static String getPermissionStringFromEnumInt(String permissionEnum)
    {
        switch(permissionEnum)
        {
            case "android_permission_ACCESS_FINE_LOCATION" :
            case Manifest.permission.ACCESS_FINE_LOCATION : return Manifest.permission.ACCESS_FINE_LOCATION;

            case "android_permission_ACCESS_COARSE_LOCATION" :
            case Manifest.permission.ACCESS_COARSE_LOCATION : return Manifest.permission.ACCESS_COARSE_LOCATION;

            case "android_permission_WRITE_EXTERNAL_STORAGE" :
            case Manifest.permission.WRITE_EXTERNAL_STORAGE : return Manifest.permission.WRITE_EXTERNAL_STORAGE;

            case "android_permission_CALL_PHONE" :
            case Manifest.permission.CALL_PHONE : return Manifest.permission.CALL_PHONE;

            case "android_permission_RECORD_AUDIO" :
            case Manifest.permission.RECORD_AUDIO : return Manifest.permission.RECORD_AUDIO;

            case "android_permission_READ_PHONE_STATE" :
            case Manifest.permission.READ_PHONE_STATE : return Manifest.permission.READ_PHONE_STATE;

            case "android_permission_ACCESS_NETWORK_STATE" :
            case Manifest.permission.ACCESS_NETWORK_STATE : return Manifest.permission.ACCESS_NETWORK_STATE;

            case "android_permission_ACCESS_WIFI_STATE" :
            case Manifest.permission.ACCESS_WIFI_STATE : return Manifest.permission.ACCESS_WIFI_STATE;

            case "android_permission_READ_EXTERNAL_STORAGE" :
            case Manifest.permission.READ_EXTERNAL_STORAGE : return Manifest.permission.READ_EXTERNAL_STORAGE;

            case "android_permission_SYSTEM_ALERT_WINDOW" :
            case Manifest.permission.SYSTEM_ALERT_WINDOW : return Manifest.permission.SYSTEM_ALERT_WINDOW;


            // An unknown name gives an empty string, which IsPermissionGranted treats as denied
            // without asking the system.
            default:
                {
                    Log.e("NoodlePermissionGranter", "Error. Unknown permissionEnum "+permissionEnum);
                    return "";
                }
        }
    }

    /**
     * These two strings are the only payloads sent to the Unity callback, so the receiving script
     * must compare against these exact values.
     */
    private static final String PERMISSION_GRANTED = "PERMISSION_GRANTED";
    private static final String PERMISSION_DENIED = "PERMISSION_DENIED";

    private static final String TAG = "[PermissionGranterMain]";
}
