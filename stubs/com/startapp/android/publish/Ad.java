// Stand-in for the Startapp ad SDK, written for this project: it shows no ad.
package com.startapp.android.publish;

public class Ad {
}
