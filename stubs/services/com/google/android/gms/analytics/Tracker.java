// Stand-in for Google Analytics' tracker (the analytics service can't be had here).
package com.google.android.gms.analytics;

public class Tracker {
}
