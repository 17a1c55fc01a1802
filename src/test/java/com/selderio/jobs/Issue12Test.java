package com.selderio.jobs;

import android.app.Activity;

import com.selderio.testing.AppDriver;
import com.selderio.testing.StubBackend;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Issue12Test {
    @ClassRule
    public static StubBackend backend = new StubBackend();

    @Test
    public void explore() {
        Activity home = AppDriver.login("EG3001", "Egypt#2024");
        System.out.println("HOME " + home.getClass().getName());
        AppDriver.settle(3000, 60_000);
        System.out.println("TEXTS\n" + AppDriver.texts(home));
        System.out.println("REQ " + StubBackend.requests());
    }
}
