/*
 * Drives PermissionGranter's static entry points the way a Unity game calls them, on a Robolectric
 * Activity, and checks three outcomes: the answers logged under the "Unity" tag, any dialog shown,
 * and any system permission request made. Each test first sets device state (permission held or
 * not, rationale on or off), then calls GrantPermission, ShowAppSettingDialog and
 * OnApplicationResume in a game's order, tapping dialog buttons in between. The helpers read that
 * state back: answers() for messages, shownDialog() and message() for the latest dialog, request()
 * for the last system request.
 */
package com.cydebex.permissiongranter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Calls PermissionGranter as a Unity game does and reads the answers that reach Unity. */
@RunWith(RobolectricTestRunner.class)
public class PermissionGranterTest
{
    /**
     * Expected log lines in the "gameObject.method(message)" form that
     * UnityPlayer.UnitySendMessage writes, here with object PermissionGranter, method
     * permissionRequestCallbackInternal and the result as message.
     */
    private static final String GRANTED = "PermissionGranter.permissionRequestCallbackInternal(PERMISSION_GRANTED)";
    private static final String DENIED = "PermissionGranter.permissionRequestCallbackInternal(PERMISSION_DENIED)";
    /**
     * Permission name in the form a game passes; permissionNamesMapToManifestStrings expects it to
     * map to Manifest.permission.RECORD_AUDIO.
     */
    private static final String AUDIO = "android_permission_RECORD_AUDIO";

    private Activity activity;

    @Before
    public void setUp()
    {
        // Resets two static fields of PermissionGranter before each test, so a request or Settings
        // tap left over from an earlier test cannot change what ShowAppSettingDialog or
        // OnApplicationResume does here.
        ReflectionHelpers.setStaticField(PermissionGranter.class, "isPermissionRequested", false);
        ReflectionHelpers.setStaticField(PermissionGranter.class, "isAppSettingsBtnClicked", false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Collects every message logged under the "Unity" tag, in order, so a test can compare the
     * full sequence of answers and catch duplicates, not just the last one.
     */
    private List<String> answers()
    {
        List<String> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
        {
            answers.add(item.msg);
        }
        return answers;
    }

    /**
     * Both flags are passed as strings, as a game sends them; only the flags vary between tests,
     * while the settings name "Microphone" and message "Record your voice" stay fixed.
     */
    private void grant(String flagDialog, String flagFirstTime)
    {
        PermissionGranter.GrantPermission(activity, AUDIO, "Microphone", "Record your voice", flagDialog, flagFirstTime);
    }

    private void setRationale(boolean rationale)
    {
        // Sets what the package manager reports for showing a rationale; PermissionGranter's
        // choice between a dialog, a request and an immediate denial depends on it.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, rationale);
    }

    private AlertDialog shownDialog()
    {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails the test when no dialog was created or when the latest one was dismissed.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static String message(AlertDialog dialog)
    {
        // android.R.id.message is the view that holds an AlertDialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void tap(AlertDialog dialog, int which)
    {
        // The button's listener is delivered as a message on the main looper, so idling it runs
        // the listener before the test checks requests, answers or started activities.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowActivity.PermissionsRequest request()
    {
        // Returns null when no system request was made, which tests use to assert that
        // PermissionGranter did not ask the system.
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void isPermissionGrantedChecksAndAnswersOnlyWhenHeld()
    {
        // Not held: the test expects -1 and no answer sent to Unity.
        assertEquals(-1, PermissionGranter.IsPermissionGranted(activity, AUDIO));
        assertEquals(Collections.emptyList(), answers());
        // An unmapped name (mapped to "" below) also gives -1.
        assertEquals(-1, PermissionGranter.IsPermissionGranted(activity, "android_permission_CAMERA"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Once held: 0 is returned and exactly one GRANTED answer is sent.
        assertEquals(0, PermissionGranter.IsPermissionGranted(activity, AUDIO));
        assertEquals(Collections.singletonList(GRANTED), answers());
    }

    @Test
    public void permissionNamesMapToManifestStrings()
    {
        assertEquals(Manifest.permission.RECORD_AUDIO, PermissionGranter.getPermissionStringFromEnumInt(AUDIO));
        // A name already in manifest form passes through unchanged; an unmapped one becomes "",
        // and null throws.
        assertEquals(Manifest.permission.RECORD_AUDIO, PermissionGranter.getPermissionStringFromEnumInt(Manifest.permission.RECORD_AUDIO));
        assertEquals("", PermissionGranter.getPermissionStringFromEnumInt("android_permission_CAMERA"));
        assertThrows(NullPointerException.class, () -> PermissionGranter.getPermissionStringFromEnumInt(null));
    }

    @Test
    public void grantPermissionAnswersGrantedWithoutAskingBelowApi23()
    {
        // SDK_INT is saved and restored in finally so later tests run at the runner's level even
        // if grant throws; below 23 Android has no runtime permissions, so the test expects
        // GRANTED with no dialog and no request.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try
        {
            grant("true", "true");
        }
        finally
        {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Collections.singletonList(GRANTED), answers());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(request());
    }

    @Test
    public void grantPermissionWhenHeldAnswersOnceWithoutRequest()
    {
        // Already held: one GRANTED answer, with no system request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        grant("true", "true");
        assertEquals(Collections.singletonList(GRANTED), answers());
        assertNull(request());
    }

    @Test
    public void grantPermissionFirstTimeMakesSystemRequestAndAnswersDenialOnResume()
    {
        // firstTime "true" asks the system at once with request code 0 and sends no answer until
        // the game resumes.
        grant("true", "true");
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request().requestedPermissions));
        assertEquals(0, request().requestCode);
        assertEquals(Collections.emptyList(), answers());

        // Two resumes with the permission still not held send only one DENIED; the second resume
        // adds nothing.
        PermissionGranter.OnApplicationResume();
        PermissionGranter.OnApplicationResume();
        assertEquals(Collections.singletonList(DENIED), answers());
    }

    @Test
    public void grantPermissionWithRationaleShowsDialogWhoseOkRequests()
    {
        // Rationale on, dialog "true", firstTime "false": the dialog shows the given message, and
        // only its positive button makes the system request.
        setRationale(true);
        grant("true", "false");
        AlertDialog dialog = shownDialog();
        assertEquals("Record your voice", message(dialog));
        assertNull(request());

        tap(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request().requestedPermissions));
        assertEquals(Collections.emptyList(), answers());

        // The player is taken to accept; the next resume reports GRANTED.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionGranter.OnApplicationResume();
        assertEquals(Collections.singletonList(GRANTED), answers());
    }

    @Test
    public void grantPermissionWithRationaleAndNoDialogRequestsAtOnce()
    {
        // dialog "false" skips the rationale dialog and requests at once; the resume then reports
        // DENIED because the permission is still not held.
        setRationale(true);
        grant("false", "false");
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request().requestedPermissions));
        assertEquals(Collections.emptyList(), answers());
        assertNull(ShadowDialog.getLatestDialog());

        PermissionGranter.OnApplicationResume();
        assertEquals(Collections.singletonList(DENIED), answers());
    }

    @Test
    public void grantPermissionAfterDontAskAgainAnswersDeniedWithoutRequest()
    {
        // Rationale off and not first time: DENIED is sent immediately, with neither request nor
        // dialog.
        setRationale(false);
        grant("true", "false");
        assertEquals(Collections.singletonList(DENIED), answers());
        assertNull(request());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void grantPermissionWithNullFlagAnswersDenied()
    {
        // A null dialog flag ends in DENIED rather than an exception.
        grant(null, "false");
        assertEquals(Collections.singletonList(DENIED), answers());
    }

    @Test
    public void appSettingDialogAnswersOrShowsAfterLaterRequest()
    {
        // Rationale is left at its default here, and the grant call itself sends the first DENIED.
        grant("true", "false");
        // With false, no dialog is shown and a second DENIED is sent.
        PermissionGranter.ShowAppSettingDialog(false);
        assertEquals(Arrays.asList(DENIED, DENIED), answers());

        PermissionGranter.ShowAppSettingDialog(true);
        AlertDialog dialog = shownDialog();
        // The settings dialog message is the given text, a newline, then a hint built around the
        // settings name "Microphone".
        assertEquals("Record your voice\n Tap Settings > Permissions, and turn Microphone on.", message(dialog));
        assertEquals("Settings", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Not now", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // "Not now" sends a third DENIED and starts no activity.
        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(DENIED, DENIED, DENIED), answers());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appSettingDialogDoesNothingAfterFirstTimeRequest()
    {
        // After a first-time system request, neither argument shows a dialog or sends an answer.
        grant("true", "true");
        PermissionGranter.ShowAppSettingDialog(true);
        PermissionGranter.ShowAppSettingDialog(false);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Collections.emptyList(), answers());
    }

    @Test
    public void settingsOpensAppDetailsAndResumeAsksAgainUntilHeld()
    {
        grant("true", "false");
        PermissionGranter.ShowAppSettingDialog(true);
        tap(shownDialog(), DialogInterface.BUTTON_POSITIVE);
        // Settings opens the app's details screen, addressed by a "package:" URI with this app's
        // package name.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // Resuming after the Settings tap while still not held shows the settings dialog again,
        // without a new answer; the single DENIED is the one from grant.
        PermissionGranter.OnApplicationResume();
        AlertDialog again = shownDialog();
        assertEquals("Record your voice\n Tap Settings > Permissions, and turn Microphone on.", message(again));
        // A second resume without another Settings tap shows no new dialog.
        PermissionGranter.OnApplicationResume();
        assertSame(again, ShadowDialog.getLatestDialog());
        assertEquals(Collections.singletonList(DENIED), answers());

        // Tapping Settings again, granting, then resuming sends GRANTED and shows no further
        // dialog.
        tap(again, DialogInterface.BUTTON_POSITIVE);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionGranter.OnApplicationResume();
        assertEquals(Arrays.asList(DENIED, GRANTED), answers());
        assertSame(again, ShadowDialog.getLatestDialog());
    }

    @Test
    public void resumeWithoutSettingsTapDoesNothing()
    {
        // The dialog is shown but Settings is never tapped, so resuming changes nothing: same
        // dialog, no new answer.
        grant("true", "false");
        PermissionGranter.ShowAppSettingDialog(true);
        AlertDialog dialog = shownDialog();
        PermissionGranter.OnApplicationResume();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(Collections.singletonList(DENIED), answers());
    }
}
