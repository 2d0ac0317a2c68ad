/*
 * Starts the app from its manifest and follows the startup chain: instance is set, a session
 * carrying the app token is queued, and a Firebase token is logged.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;

import android.app.Activity;

import com.adjust.sdk.ActivityKind;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: README's start command runs this test with its log lines on the console. */
public class StartTest extends AppTest {
    @Test
    public void startsFromTheManifest() throws Exception {
        GameApplication app = start();
        // start returns the app Robolectric created, which onCreate stored in instance.
        assertSame(app, GameApplication.instance);
        Robolectric.buildActivity(Activity.class).setup().pause();
        assertEquals("aj0123456789", queued(ActivityKind.SESSION).get("app_token"));
        // The push log line holds two spaces after firebase, and the match must include both.
        await(() -> logged("Focus-Push", "firebase  token = "));
    }
}
