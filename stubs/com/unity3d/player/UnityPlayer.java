/*
 * A plain stand-in for Unity's UnityPlayer, not Unity itself: Unity is the host that loads this
 * plug-in and is not rebuilt here. It only writes each message to the Android log under the tag
 * "Unity", where the example and the tests read it. It is left out of the packaged jar.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
