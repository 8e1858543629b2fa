// Stand-in for Google's analytics library's Tracker: it holds nothing and sends nothing anywhere.
package com.google.android.gms.analytics;

/**
 * Empty, unlike the real Tracker, which sends hits.
 */
public class Tracker {
}
